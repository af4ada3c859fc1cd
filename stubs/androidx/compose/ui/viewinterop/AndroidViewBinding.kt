// Stand-in for androidx.compose.ui:ui-viewbinding's AndroidViewBinding (that artifact is not served
// by the package registries). Built on the real androidx.compose.ui.viewinterop.AndroidView: the
// binding is inflated once with a FrameLayout parent made from the context (attachToParent false),
// its root becomes the view, and update runs on the binding after inflation and on recomposition.
// Needs androidx.viewbinding:viewbinding (ViewBinding) on the class path.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {}
) {
    val holder = remember { BindingHolder<T>() }
    // Leaving the composition removes no fragments here, unlike ui-viewbinding, which removes the
    // fragments held in a FragmentContainerView.
    AndroidView(
        factory = { context ->
            val binding = factory(LayoutInflater.from(context), FrameLayout(context), false)
            holder.binding = binding
            binding.root
        },
        modifier = modifier,
        update = { holder.binding?.update() }
    )
}

private class BindingHolder<T : ViewBinding> {
    var binding: T? = null
}

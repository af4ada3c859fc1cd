/*
 * DialogFragment whose view is a ComposeView that renders a composable passed in by the caller,
 * with an empty full-width Box as the default.
 */
package com.jalvibex.easyad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/**
 * When the framework recreates the fragment it uses the no-argument constructor, so a custom
 * dialogContent falls back to the default.
 */
class ExitDialog(val dialogContent: @Composable () -> Unit = { DefaultDialogContent() }) : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning a ComposeView stands in for an inflated layout; the composition is built again
        // whenever the view is created.
        return ComposeView(requireContext()).apply {
            setContent {
                val showDialogState = remember {
                    mutableStateOf(false)
                }
                dialogContent()
            }
        }
    }
}

/**
 * A Box with no children has no height of its own, so the default dialog body takes up no vertical
 * space.
 */
@Composable
fun DefaultDialogContent() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
    )
}

/*
 * Offers two dialogs. The rate prompt gates a continuation, running it either at once or after the
 * popup closes. The Compose exit dialog inflates dialog_exit through view binding and wires its
 * buttons to the caller's callbacks.
 */
package com.bridatro.offlinemap.radarapp.utils

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.compose.ui.window.Dialog
import com.bridatro.offlinemap.radarapp.databinding.DialogExitBinding
import com.jalvibex.designrear.RearRatePopup

/**
 * Kept in memory only, so "once a session" means once per process. Nothing persists it.
 */
private var rateDialogShown = false

/**
 * Asks for a rating once a session, then continues when the dialog closes; after that, and when
 * the user has already been to the store, it continues at once.
 */
fun showRateDialog(context: Context, onContinue: () -> Unit) {
    // This function only reads the flag.
    val wentToMarket = context.getSharedPreferences("dialogPrefs", Context.MODE_PRIVATE)
        .getBoolean("went_to_market_before", false)
    if (rateDialogShown || wentToMarket) {
        onContinue()
        return
    }
    // Set before the popup opens, so a second call while it is showing continues at once instead
    // of opening another.
    rateDialogShown = true
    RearRatePopup(context, context.packageName).showRateDialog(false) { onContinue() }
}

/**
 * The exit dialog of layout dialog_exit: Explore closes it, Exit leaves the app; its frame is
 * handed to [showRearNative] for a native ad.
 */
@Composable
fun showExitDialog(
    activity: Activity,
    showRearNative: (FrameLayout) -> Unit,
    onExitListener: () -> Unit,
    onDismissDialog: () -> Unit
) {
    // A back press or outside tap also calls onDismissDialog, just as Explore does.
    Dialog(onDismissRequest = onDismissDialog) {
        AndroidViewBinding(DialogExitBinding::inflate) {
            // The update block runs after inflation and again on recomposition, so showRearNative
            // and the listeners may be applied more than once.
            showRearNative(frameLayout9)
            btnExplore.setOnClickListener { onDismissDialog() }
            btnExit.setOnClickListener { onExitListener() }
        }
    }
}

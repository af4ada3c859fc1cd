/*
 * Shows a modal exit confirmation as a Compose dialog with a colored header (icon, title and
 * message), a confirm row, a cancel row and an ad container inflated from a view layout. The
 * dialog keeps no visibility state. Taps and dismissals only report back through onApproved or
 * onCancel, so the caller decides whether it stays on screen. Button labels and colors come in as
 * parameters, while the header texts and icons are fixed resources.
 */
package com.jalvibex.designrear

import android.widget.LinearLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.jalvibex.designrear.ui.theme.ExitDialogTopBarColor
import com.jalvibex.designrear.ui.theme.Gray
import com.jalvibex.easyad.databinding.AdContainerBinding

@Composable
fun RearExitDialog(
    topBarColor: Color = ExitDialogTopBarColor,
    yesText: Int = R.string.yes,
    yesColor: Color = Gray,
    cancelText : Int = R.string.cancel,
    cancelColor: Color = Gray,
    onAdContainer: (LinearLayout.()->Unit)? = null,
    onCancel: ()->Unit,
    onApproved: ()->Unit
) {
    // Back presses and outside taps both go to onCancel, the same callback as the cancel row,
    // because DialogProperties(true) keeps back-press dismissal enabled.
    Dialog(onDismissRequest = { onCancel() }, properties = DialogProperties(true)) {
        // The clip comes before the background so the white fill follows the 5dp rounded corners.
        // Swapping the two would paint square corners.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(Dp(5f)))
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(topBarColor)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painterResource(R.drawable.ic_exit),
                    contentDescription = null
                )
                Text(
                    text = stringResource(R.string.leave),
                    fontSize = 21.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = stringResource(R.string.leave_text)
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The row wraps its content, so only the icon and label area is clickable. Tapping
                // it calls onApproved but does not close the dialog itself.
                Row(
                    modifier = Modifier.clickable { onApproved() },
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painterResource(R.drawable.ic_yes),
                        contentDescription = null
                    )
                    // yesText is a string resource id, not text. The resolved label is uppercased
                    // with Kotlin's locale-independent uppercase().
                    Text(
                        text = stringResource(yesText).uppercase(),
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Medium,
                        color = yesColor
                    )
                }
                Row(
                    modifier = Modifier.clickable { onCancel() },
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painterResource(R.drawable.ic_cancel),
                        contentDescription = null
                    )
                    Text(
                        text = stringResource(cancelText).uppercase(),
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Medium,
                        color = cancelColor
                    )
                }
            }
            // The ad layout is inflated through view binding, and the update block passes its
            // adContainer LinearLayout to onAdContainer. This block can run again on
            // recomposition, so the lambda may be called more than once. When the lambda is null,
            // the empty container is still inflated.
            AndroidViewBinding(AdContainerBinding::inflate) {
                onAdContainer?.invoke(adContainer)
            }
        }
    }
}

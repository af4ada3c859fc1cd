/*
 * Builds the content of a download button: the download icon, then the localized label. Callers
 * use the RowScope instance lambda, which forwards to the private content(). That function lays
 * the two elements out in their own Row, so their spacing and alignment stay fixed whatever the
 * enclosing row does.
 */
package com.bridatro.offlinemap.radarapp.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.bridatro.offlinemap.radarapp.R

object DownloadButtonComposable {
    internal val instance: @Composable RowScope.() -> Unit = { content() }

    @Composable
    private fun RowScope.content() {
        // Keeps icon and label together at the start, centred vertically against each other.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null description leaves the icon out of accessibility output, since the label
            // already names the action.
            Image(
                painter = painterResource(id = R.drawable.ic_download),
                contentDescription = null
            )
            // Styled at 16 sp and medium weight, matching the cancel and choose-area labels.
            Text(
                text = stringResource(id = R.string.download),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

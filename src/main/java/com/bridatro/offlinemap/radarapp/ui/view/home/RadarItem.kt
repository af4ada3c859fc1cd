/*
 * Draws the wide Radar card on the home screen. A background image fills the card's width, with
 * the radar icon, a white label and a white chevron laid over it. Any tap always reports
 * Module.Radar through onClick, so callers get no other module from this card.
 */
package com.bridatro.offlinemap.radarapp.ui.view.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bridatro.offlinemap.radarapp.R
import com.bridatro.offlinemap.radarapp.model.Module

@Composable
internal fun RadarItem(onClick: (Module) -> Unit) {
    // No height is set, so the card's height comes from the scaled background image; clip is
    // placed before clickable so the touch ripple stays inside the 16dp corners.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .clickable { onClick(Module.Radar) }
    ) {
        // FillWidth scales the image to the card's width and keeps its aspect ratio, so its height
        // follows that ratio.
        Image(
            painter = painterResource(id = R.drawable.btn_radar),
            modifier = Modifier.fillMaxWidth(),
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )
        // matchParentSize takes the outer box's size after the image is measured, so this overlay
        // can never make the card larger; the 20dp padding insets all three children.
        Box(modifier = Modifier
            .matchParentSize()
            .padding(20.dp)) {
            Image(
                painter = painterResource(id = R.drawable.ic_radar),
                contentDescription = null
            )
            Text(
                stringResource(id = R.string.radar),
                modifier = Modifier.align(Alignment.BottomStart),
                fontSize = 22.sp,
                fontWeight = FontWeight.Black,
                color = Color.White,
            )
            Image(
                painter = painterResource(id = R.drawable.chevron_white),
                contentDescription = null,
                modifier = Modifier.align(Alignment.BottomEnd)
            )
        }
    }
}

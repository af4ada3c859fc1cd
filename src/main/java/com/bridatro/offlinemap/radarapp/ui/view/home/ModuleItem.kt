/*
 * Draws one home-screen card for a Module and reports taps on it. The card is a 180dp-high rounded
 * box that shows the module's icon at the top left, its title at the bottom left with one word per
 * line, and a grey chevron at the bottom right. A tap passes the same Module back through
 * onModuleClick.
 */
package com.bridatro.offlinemap.radarapp.ui.view.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bridatro.offlinemap.radarapp.R
import com.bridatro.offlinemap.radarapp.model.Module
import com.bridatro.offlinemap.radarapp.ui.theme.ModuleBackgroundColor
import com.bridatro.offlinemap.radarapp.ui.theme.ModuleBorderColor

@Composable
fun ModuleItem(
    module: Module,
    onModuleClick: (Module) -> Unit,
) {
    var itemState by remember { mutableStateOf(0) }
    val density = LocalDensity.current
    // Each word of the title goes on its own line
    val titleSplit =
        buildAnnotatedString {
            stringResource(id = module.title)
                .split(" ").forEachIndexed { index, s ->
                    if (index != 0) append("\n")
                    append(s)
                }
        }
    // Modifier order matters here: clip comes before background so the fill keeps the 20dp
    // corners, and clickable comes before padding so the whole card, including its 16dp inset,
    // takes taps.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .border(BorderStroke(1.dp, ModuleBorderColor), RoundedCornerShape(20.dp))
                .background(ModuleBackgroundColor)
                .height(180.dp)
                .clickable { onModuleClick(module) }
                .padding(16.dp)
    ) {
        // With no alignment the icon sits at the top start of the padded box, and a null
        // contentDescription keeps it out of accessibility readouts.
        Image(
            painter = painterResource(id = module.icon),
            contentDescription = null
        )
        Text(
            titleSplit,
            modifier = Modifier.align(Alignment.BottomStart),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
        Image(
            painter = painterResource(id = R.drawable.chevron_grey),
            contentDescription = null,
            modifier = Modifier.align(Alignment.BottomEnd)
        )
    }
}

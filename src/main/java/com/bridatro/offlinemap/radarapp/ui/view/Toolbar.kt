/*
 * Draws the top bar of a screen as one row with three parts: a back arrow on the left, a title or
 * the current address in the middle, and action icons on the right. The `titleRes` value does two
 * jobs: it supplies the title text, and it picks which icons are active. Comparing it with
 * `radar_maps`, `downloaded_maps` and `settings` swaps live icons for invisible ones. The paywall
 * flag and the subscription flag are read once on first composition, and together with
 * `showPremium` they decide whether the premium icon appears.
 */
package com.bridatro.offlinemap.radarapp.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.easy.subscription.EasySubscription
import com.jalvibex.easyadutils.utilities.FBRemoteConfigUtils
import com.bridatro.offlinemap.radarapp.R
import com.bridatro.offlinemap.radarapp.model.Screen
import com.bridatro.offlinemap.radarapp.ui.MainViewModel
import com.bridatro.offlinemap.radarapp.ui.theme.LightText
import com.bridatro.offlinemap.radarapp.ui.theme.PrimaryColor
import com.bridatro.offlinemap.radarapp.ui.theme.TextColor
import com.bridatro.offlinemap.radarapp.utils.onClickPremium

@Composable
fun Toolbar(
    navController: NavController,
    showCurrentLocation: Boolean,
    titleRes: Int?,
    viewModel: MainViewModel,
    showPremium: Boolean
){
    val context = LocalContext.current
    // Collection starts at null, so the address line stays empty until the view model's flow emits
    // a location.
    val currentLocation by viewModel.currentLocation.collectAsState(null)

    // Both flags start false, so the premium icon is hidden on the first frame and can only appear
    // after the effect below has run.
    var showPaywall by remember { mutableStateOf(false) }
    var isSubscribed by remember { mutableStateOf(false) }

    // The constant key makes this effect run once per time the composable enters composition, so a
    // later change to the remote flag or the subscription does not show up until the bar is
    // recomposed from scratch.
    LaunchedEffect(true) {
        showPaywall = FBRemoteConfigUtils.getBoolean("enable_paywall")
        isSubscribed = EasySubscription.subscribed
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Invisible placeholder keeps the title centered when there is no back action
        if (titleRes == R.string.radar_maps) {
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_back),
                modifier = Modifier.alpha(0f),
                contentDescription = null
            )
        } else {
            // When `titleRes` is null or names any other screen, the arrow pops one destination
            // off the navigation stack.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_back),
                modifier = Modifier.clickable {
                    navController.navigateUp()
                },
                contentDescription = null
            )
        }

        if (showCurrentLocation) {
            // The weight lets the address column take all width the side icons leave over, and the
            // ellipsis keeps a long address to one line.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp, vertical = 0.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.current_location),
                    color = LightText,
                    fontSize = 12.sp
                )
                Text(
                    text = currentLocation?.getAddressLine(0) ?: "",
                    color = PrimaryColor,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        } else {
            // A null `titleRes` gives an empty title, but the bar still shows the back arrow and
            // the settings icon.
            val text = titleRes?.let { stringResource(it) } ?: ""
            Text(
                text = text,
                color = TextColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The premium icon shows only when the caller allows it, remote config enables the
            // paywall, and the user is not subscribed.
            if (showPremium && showPaywall && !isSubscribed) {
                Image(
                    painter = painterResource(id = R.drawable.ic_premium_img),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .clickable {
                            onClickPremium(context)
                        }
                )
            }

            if (titleRes == R.string.downloaded_maps) {
                Image(
                    painter = painterResource(id = R.drawable.ic_home),
                    modifier = Modifier.clickable {
                        // With `inclusive` set to false, this pops back to the Home destination
                        // and keeps it on the stack, so it does not navigate to a new copy of
                        // Home.
                        navController.popBackStack(Screen.Home.route, false, false)
                    },
                    contentDescription = null
                )
            } else if (titleRes != R.string.settings) {
                Image(
                    painter = painterResource(id = R.drawable.ic_settings),
                    modifier = Modifier.clickable {
                        navController.navigate(Screen.Settings.route)
                    },
                    contentDescription = null
                )
            } else {
                // The transparent icon keeps the right-hand group the same width on the settings
                // screen, so the title does not shift.
                Image(
                    painter = painterResource(id = R.drawable.ic_settings),
                    modifier = Modifier.alpha(0f),
                    contentDescription = null
                )
            }
        }
    }
}

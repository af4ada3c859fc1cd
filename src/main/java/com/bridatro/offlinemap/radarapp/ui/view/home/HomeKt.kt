/*
 * Builds the home screen as a two-column Compose grid of feature tiles and routes a tapped tile to
 * its feature. Home places Radar in a full-width first row, the other filtered Module values two
 * per row, and CountryInfo in a full-width last row, all sharing one click handler. A click is
 * handed as a callback to showRateDialog, then to IntersAdManager.showWithFrequency through
 * showModuleWithAd, and from there reaches launchModule. launchModule logs an analytics event,
 * then either navigates with the NavController or starts an activity through EasyAdModule. The
 * grid is forced to left-to-right layout.
 */
package com.bridatro.offlinemap.radarapp.ui.view.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvibex.countryinfo.activities.CountryInfoActivity
import com.jalvibex.easyadutils.utilities.EasyAdModule
import com.jalvibex.easyadutils.utilities.FBRemoteConfigUtils
import com.jalvibex.locationfinder.LocationFinderActivity
import com.jalvibex.radar.RadarActivity
import com.bridatro.offlinemap.radarapp.R
import com.bridatro.offlinemap.radarapp.ads.IntersAdManager
import com.bridatro.offlinemap.radarapp.model.Module
import com.bridatro.offlinemap.radarapp.model.Screen
import com.bridatro.offlinemap.radarapp.ui.theme.OfflineMapsTheme
import com.bridatro.offlinemap.radarapp.ui.theme.ModuleBackgroundColor
import com.bridatro.offlinemap.radarapp.ui.theme.ModuleBorderColor
import com.bridatro.offlinemap.radarapp.utils.Constants
import com.bridatro.offlinemap.radarapp.utils.ModuleIntegrationListener
import com.bridatro.offlinemap.radarapp.utils.cancelFullScreen
import com.bridatro.offlinemap.radarapp.utils.showRateDialog

/**
 * Draws one full-width tile with an icon, a title, a flexible gap and a chevron, and passes its
 * own module back on click. The clip comes before background so the fill gets the rounded corners,
 * and clickable comes before padding so the padded area is tappable too.
 */
@Composable
fun CountryInfoItem(
    module: Module,
    onModuleClick: (Module) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .border(
                border = BorderStroke(1.dp, ModuleBorderColor),
                shape = RoundedCornerShape(20.dp)
            )
            .background(ModuleBackgroundColor)
            .clickable { onModuleClick(module) }
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(painter = painterResource(id = module.icon), contentDescription = null)
            Text(
                text = stringResource(id = module.title),
                modifier = Modifier.padding(horizontal = 16.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            // The weighted box takes all width left in the row, which pushes the chevron to the
            // far edge.
            Box(modifier = Modifier.fillMaxWidth().weight(1f))
            Image(
                painter = painterResource(id = R.drawable.chevron_grey),
                contentDescription = null
            )
        }
    }
}

@Composable
fun Home(navController: NavController) {
    val view = LocalView.current
    val context = LocalContext.current
    // The host context must be an Activity, or this cast throws ClassCastException.
    val activity = context as Activity
    // Nothing is remembered here, so a new listener is built on each recomposition and captured by
    // onModuleClick.
    val moduleListener = ModuleIntegrationListener(activity)

    // Radar and CountryInfo get their own full-width cells in the grid
    val modules = remember {
        mutableStateOf(
            Module.values().filter {
                it != Module.Radar && it != Module.CountryInfo
            }
        )
    }

    // SideEffect runs after every successful composition, so HOME_VIEWED is logged on each
    // recomposition, not only on first display.
    SideEffect {
        cancelFullScreen(view)
        FirebaseAnalytics.getInstance(context).logEvent(
            "HOME_VIEWED",
            null
        )
    }

    val onModuleClick: (Module) -> Unit = { module ->
        showRateDialog(context) {
            showModuleWithAd(
                context = context,
                module = module,
                navController = navController,
                listener = moduleListener
            )
        }
    }

    // Fixing the direction to LTR keeps the tile order and the chevron side from mirroring in
    // right-to-left locales.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            item(span = { GridItemSpan(2) }) {
                RadarItem(onModuleClick)
            }

            // The filtered modules fill two cells per row, so if five remain, they take three rows
            // and the last row holds one tile.
            items(modules.value) { module ->
                ModuleItem(module, onModuleClick)
            }

            item(span = { GridItemSpan(2) }) {
                CountryInfoItem(Module.CountryInfo, onModuleClick)
            }
        }
    }
}

/**
 * The launch is passed as a callback, so whether and when it runs is left to
 * IntersAdManager.showWithFrequency.
 */
private fun showModuleWithAd(
    context: Context,
    module: Module,
    navController: NavController,
    listener: ModuleIntegrationListener
) {
    IntersAdManager.showWithFrequency {
        launchModule(context, module, navController, listener)
    }
}

private fun launchModule(
    context: Context,
    module: Module,
    navController: NavController,
    listener: ModuleIntegrationListener
) {
    // The event name comes from the enum constant, so Module.OfflineMaps logs "home_OfflineMaps".
    FirebaseAnalytics.getInstance(context).logEvent(
        "home_${module.name}",
        null
    )

    when (module) {
        Module.OfflineMaps -> navController.navigate(Screen.Map.route)
        Module.LocationFinder -> {
            val intent = Intent(context, LocationFinderActivity::class.java)
            // The base URL is read from remote config at click time and handed over under the
            // "base_url" extra.
            intent.putExtra("base_url", FBRemoteConfigUtils.getString(Constants.LOCATION_FINDER_BASE_URL))
            EasyAdModule.start(context, intent, listener)
        }

        // These three modules share RadarActivity. Radar opens it with no extra, while HUD puts
        // "HUD" under the "module" key, and SATELLITE puts "SATELLITE" there.
        Module.Radar, Module.HUD, Module.SATELLITE -> {
            val intent = Intent(context, RadarActivity::class.java)
            if (module != Module.Radar) {
                intent.putExtra("module", module.name)
            }
            EasyAdModule.start(context, intent, listener)
        }

        // This uses the overload that takes an activity class instead of an Intent, so no extras
        // are sent.
        Module.CountryInfo -> EasyAdModule.start(context, CountryInfoActivity::class.java, listener)
        else -> Unit
    }
}

/**
 * The preview renders only the theme with no content inside it.
 */
@Preview(showBackground = true)
@Composable
fun HomePreview() {
    OfflineMapsTheme {
    }
}

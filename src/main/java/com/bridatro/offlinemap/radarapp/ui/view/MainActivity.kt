/*
 * Hosts the app's main Compose UI. On creation it asks for notification permission, sets up menu
 * interstitial ads and keeps the screen on, then hands the consent dialog to ConsentManager and
 * composes the themed layout: a toolbar, the navigation host filling the remaining height, and an
 * optional native ad container at the bottom. The toolbar title, its flags and the ad's visibility
 * all come from the route of the nav controller's current back stack entry, so they follow
 * navigation. Back first pops the back stack and opens the exit dialog only when there is nothing
 * left to pop.
 */
package com.bridatro.offlinemap.radarapp.ui.view

import android.Manifest.permission.POST_NOTIFICATIONS
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.jalvibex.designrear.RearConsentPopup
import com.jalvibex.easyad.consent.ConsentManager
import com.jalvibex.easyad.databinding.AdContainerBinding
import com.jalvibex.easyadadmost.dialogs.AdmostConsentDialog
import com.jalvibex.notification.NotificationBuilder
import com.jalvibex.permission.createPermissionHandler
import com.jalvibex.radar.helper.PermissionHelper
import com.bridatro.offlinemap.radarapp.R
import com.bridatro.offlinemap.radarapp.StartActivity
import com.bridatro.offlinemap.radarapp.ads.IntersAdManager
import com.bridatro.offlinemap.radarapp.model.Screen
import com.bridatro.offlinemap.radarapp.ui.MainViewModel
import com.bridatro.offlinemap.radarapp.ui.Navigation
import com.bridatro.offlinemap.radarapp.ui.theme.OfflineMapsTheme
import com.bridatro.offlinemap.radarapp.utils.showExitDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    /**
     * The same activity-scoped instance is passed to both Toolbar and Navigation, so both work on
     * one shared state.
     */
    private val viewModel: MainViewModel by viewModels()


    /**
     * Routes not listed here, such as the map route, look up null, so the toolbar then gets a null
     * titleRes.
     */
    private val routeTitleMap = mapOf(
        Screen.DownloadedMaps.route to R.string.downloaded_maps,
        Screen.Home.route to R.string.radar_maps,
        Screen.Settings.route to R.string.settings,
    )

    /**
     * Routes where the bottom native ad may appear; the map route is not included, so the ad never
     * shows there.
     */
    private val nativeAdRoutes = listOf(
        Screen.Settings.route,
        Screen.DownloadedMaps.route,
        Screen.Home.route,
    )
    private val permissionHandler = createPermissionHandler()

    /**
     * Requests POST_NOTIFICATIONS under the "notification" key. Only when the callback reports
     * granted is the notification built, reading its enable flag, title, text and hour from the
     * named remote config keys, with StartActivity as its pending activity. On denial nothing is
     * built.
     */
    private fun setNotification() {
        permissionHandler.request(
            this,
            "notification",
            arrayOf(POST_NOTIFICATIONS)
        )
        { granted ->
            if (granted) {
                NotificationBuilder(applicationContext)
                    .withRemoteConfigKeys(
                        enableKey = "periodic_notification_enable",
                        titleKey = "periodic_notification_title",
                        messageKey = "periodic_notification_text",
                        frequencyKey = "periodic_notification_hour"
                    )
                    .icons(R.drawable.notif_icon)
                    .pendingActivity(StartActivity::class.java)
                    .show()
            }
        }

    }

    /**
     * The permission, notification and ad setup run outside setContent, so they happen once per
     * activity creation rather than on every recomposition.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PermissionHelper.register(this)
        setNotification()
        IntersAdManager.initMenuInters(this)
        // Keeps the display from sleeping while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContent {
            // apply returns AdmostConsentDialog itself, so also passes that object, with its popup
            // design listener already set, to ConsentManager.showDialog.
            AdmostConsentDialog.apply {
                setConsentPopupDesignListener(RearConsentPopup(this@MainActivity))
            }.also {
                ConsentManager.showDialog(it, this, false)
            }
            // Counts resumes; the native ad is shown only after the first one
            val resumeCount = remember { mutableStateOf(0) }
            val lifecycleOwner = LocalLifecycleOwner.current
            DisposableEffect(lifecycleOwner) {
                // Only ON_RESUME is counted. The first composition happens during onCreate, before
                // any resume, so the count is 0 at first, 1 after the first start and 2 after
                // returning from the background.
                val observer = androidx.lifecycle.LifecycleEventObserver { _, event ->
                    if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                        resumeCount.value++
                        println("FLAG : ${resumeCount.value}")
                    }
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                // Runs when the owner changes or the effect leaves composition, so no stale
                // observer keeps changing resumeCount.
                onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }
            OfflineMapsTheme {
                val navController = rememberNavController()
                val backStackEntryState = navController.currentBackStackEntryAsState()
                val navigationBackStackEntry = backStackEntryState.value
                val navigationDestination = navigationBackStackEntry?.destination

                // remember has no keys, but derivedStateOf reads backStackEntryState, so it
                // recomputes when the entry changes and notifies readers only when the Boolean
                // flips.
                val isMapScreen = remember {
                    derivedStateOf {
                        backStackEntryState.value?.destination?.route == Screen.Map.route
                    }
                }
                // Keyed on the destination, so the title state is rebuilt on each navigation. For
                // example, the Home route gives R.string.radar_maps and the Map route gives null.
                val toolbarTitle = remember(navigationDestination) {
                    mutableStateOf(routeTitleMap[navigationDestination?.route])
                }
                val showNativeAd = remember {
                    derivedStateOf {
                        nativeAdRoutes.contains(backStackEntryState.value?.destination?.route)
                    }
                }

                val isHomeScreen = remember {
                    derivedStateOf {
                        backStackEntryState.value?.destination?.route == Screen.Home.route
                    }
                }

                val showExitDialog = remember {
                    mutableStateOf(false)
                }
                // navigateUp returns false when there is no destination to go up to, as on the
                // start screen; in that case the exit dialog opens instead of the activity
                // closing.
                BackHandler {
                    if (!navController.navigateUp()) {
                        showExitDialog.value = true
                    }
                }

                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    Column(Modifier.fillMaxSize()) {
                        Toolbar(
                            navController = navController,
                            showCurrentLocation = isMapScreen.value,
                            titleRes = toolbarTitle.value,
                            viewModel = viewModel,
                            showPremium = isHomeScreen.value
                        )
                        // weight(1f) gives the navigation host whatever height the toolbar and the
                        // optional ad leave, so the ad shrinks this area rather than covering it.
                        Box(modifier = Modifier.weight(1f)) {
                            Navigation(navController, viewModel)
                        }
                        // The native ad needs three things: at least one ON_RESUME seen, a route
                        // listed in nativeAdRoutes, and no exit dialog open. It is hidden while
                        // the dialog shows.
                        if (resumeCount.value > 0 && showNativeAd.value && !showExitDialog.value) {
                            println("NATIVE VIEWED")
                            // Inflates the ad container layout with an empty update block; nothing
                            // here binds content into it.
                            AndroidViewBinding(AdContainerBinding::inflate) {
                            }
                        }
                    }
                    // Composed after the Column inside the Surface, so it is drawn above the
                    // content. Exiting calls finish() on this activity, and dismissing clears the
                    // flag so the native ad can come back.
                    if (showExitDialog.value) {
                        showExitDialog(
                            activity = this@MainActivity,
                            showRearNative = {
                            },
                            onExitListener = {
                                finish() // Exit the app
                            },
                            onDismissDialog = {
                                showExitDialog.value = false // Close dialog
                            }
                        )
                    }
                }
            }
        }
    }
}

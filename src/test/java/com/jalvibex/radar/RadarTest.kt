package com.jalvibex.radar

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.jalvibex.radar.model.Trip
import com.jalvibex.radar.repository.RadarRepository
import com.jalvibex.radar.repository.TripRepository
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The radar module as the app's Home starts it: RadarActivity without a "module" extra. */
@HiltAndroidTest
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class)
class RadarTest {
    @get:Rule val hilt = HiltAndroidRule(this)

    @Inject lateinit var radars: RadarRepository
    @Inject lateinit var trips: TripRepository

    private val app get() = androidx.test.core.app.ApplicationProvider.getApplicationContext<HiltTestApplication>()

    @Before fun setUp() {
        hilt.inject()
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(500, 0) }
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    private fun start(module: String? = null): RadarActivity = Robolectric.buildActivity(RadarActivity::class.java,
        Intent(app, RadarActivity::class.java).putExtra("module", module)).setup().get()

    /** Runs the main looper until [done] holds; Room and the view models answer on other threads. */
    private fun <T> await(what: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            runCatching(what).getOrNull()?.takeIf { it != false }?.let { return it }
            Thread.sleep(10)
        }
        error("condition not met")
    }

    private fun RadarActivity.nav() = (supportFragmentManager.findFragmentById(R.id.rd_fragmentContainerView) as NavHostFragment).navController
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    private fun saveTrips(): Trip {
        val image = File(app.filesDir, "route.png")
        image.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        runBlocking {
            trips.insert(Trip(1_000, 1_500, 10, 15, 600_000, null))
            trips.insert(Trip(2_000, 2_500, 20, 25, 1_200_000, image.path))
        }
        return runBlocking { trips.getTrips().last() }
    }

    @Test fun installsTheRadarDatabaseAndReadsItsRadars() {
        val activity = start()
        assertEquals(R.id.rd_radarDetectorFragment, activity.nav().currentDestination?.id)
        assertTrue(app.getDatabasePath("rs_database").exists())
        assertEquals(6, runBlocking { radars.getAllRadars().first() }.size)
        val nearest = runBlocking { radars.getNearestRadar(13.4049, 52.5201) }
        assertEquals(listOf(3, 4, 2, 1), nearest.map { it.id })
        assertEquals(60, nearest.first().speed)
    }

    @Test fun routesByTheModuleExtraWithoutHome() {
        mapOf("HUD" to R.id.HUDStyleFragment, "SATELLITE" to R.id.rd_satelliteMapsFragment).forEach { (module, screen) ->
            val nav = start(module).nav()
            assertEquals(screen, nav.currentDestination?.id)
            assertEquals(null, nav.previousBackStackEntry)
        }
    }

    @Test fun dashboardShowsTheLastTripAndTheTotals() {
        saveTrips()
        val activity = start()
        await { activity.text(R.id.totalDistanceTextV) == "4.00 KM" }
        assertEquals("8 KM/H", activity.text(R.id.totalSpeedTextV))
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        await { list.childCount == 1 }
        assertEquals("2.5 KM", list.getChildAt(0).findViewById<TextView>(R.id.tripDistanceTextV).text.toString())
        assertEquals("72 KM/H", list.getChildAt(0).findViewById<TextView>(R.id.tripSpeedTextV).text.toString())
    }

    @Test fun historyListsOpensInTheBriefAndClears() {
        saveTrips()
        val activity = start()
        activity.click(R.id.historyBtn)
        val list = await { activity.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount == 2 } }
        list.getChildAt(1).performClick()
        await { activity.nav().currentDestination?.id == R.id.rd_briefFragment }
        await { activity.text(R.id.briefDistanceTextV) == "2.5 KM" }
        assertEquals("72 KM/H", activity.text(R.id.briefSpeedTextV))
        await { activity.findViewById<android.widget.ImageView>(R.id.briefRouteImageV).drawable }
        activity.click(R.id.imageView9)
        await { activity.nav().currentDestination?.id == R.id.rd_historyFragment }
        activity.click(R.id.imageView19)
        await { activity.findViewById<View>(R.id.emptyTextV).visibility == View.VISIBLE }
        assertTrue(runBlocking { trips.getTrips() }.isEmpty())
    }

    @Test fun briefSharesTheRouteImage() {
        val trip = saveTrips()
        val activity = start()
        activity.nav().navigate(R.id.action_radarDetectorFragment_to_briefFragment, androidx.core.os.bundleOf("tripId" to trip.id))
        await { activity.text(R.id.briefDistanceTextV) == "2.5 KM" }
        activity.click(R.id.imageView16)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/png", send.type)
        assertNotNull(activity.contentResolver.openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!))
    }

    @Test fun mileSettingChangesTheShownUnits() {
        saveTrips()
        val activity = start()
        await { activity.text(R.id.totalDistanceTextV) == "4.00 KM" }
        activity.click(R.id.settingsBtn)
        await { activity.findViewById<View>(R.id.radioButtonMile) }.performClick()
        activity.click(R.id.imageView9)
        await { activity.text(R.id.totalDistanceTextV) == "2.49 MIL" }
        assertEquals("4 MPH", activity.text(R.id.totalSpeedTextV))
    }

    @Test fun deniedLocationShowsThePrePermissionThenTheDeniedDialog() {
        val packageManager = shadowOf(app.packageManager)
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .forEach { packageManager.setShouldShowRequestPermissionRationale(it, true) }
        val activity = start()
        activity.click(R.id.goToTripBtn)
        val prePermission = await { ShadowAlertDialog.getLatestAlertDialog() }
        prePermission.findViewById<View>(R.id.buttonContinue).performClick()
        val request = await { shadowOf(activity).lastRequestedPermission }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        val denied = await { ShadowAlertDialog.getLatestAlertDialog().takeIf { it != prePermission && it.isShowing } }
        assertEquals(View.GONE, denied.findViewById<View>(R.id.buttonGoToSettings).visibility)
    }

    @Test fun gpsOffShowsItsDialog() {
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val activity = start()
        activity.click(R.id.goToTripBtn)
        val dialog = await { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.buttonGoToSettings).visibility)
    }
}

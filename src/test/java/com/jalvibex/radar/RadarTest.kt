/*
 * Runs the radar module inside a Hilt test application under Robolectric and checks what each
 * screen shows for seeded or simulated data. start() builds RadarActivity with an optional
 * "module" extra, and nav() reads the current destination of its NavHostFragment. Room and the
 * view models answer on other threads, so nearly every check goes through await(), which idles the
 * main looper until a condition holds. saveTrips() seeds two known trips for the dashboard,
 * history, brief and unit tests. The live-trip tests grant location permission, feed GPS fixes
 * through drive() and read the speed, limit, alert colour, notifications, map and saved trip.
 * hilt.inject() must run in setUp before the injected repositories are touched.
 */
package com.jalvibex.radar

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.jalvibex.radar.helper.RadarAlertHelper
import com.jalvibex.radar.model.Trip
import com.jalvibex.radar.repository.RadarRepository
import com.jalvibex.radar.repository.TripRepository
import com.jalvibex.radar.ui.trip.TripFragment
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import java.io.File
import java.time.Duration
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

/** The radar module as the app's Home starts it: RadarActivity without a "module" extra, or with "HUD" / "SATELLITE". */
@HiltAndroidTest
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class)
class RadarTest {
    @get:Rule val hilt = HiltAndroidRule(this)

    /**
     * Used directly to read the bundled radars, to seed trips and to check what the screens saved
     * or cleared.
     */
    @Inject lateinit var radars: RadarRepository
    @Inject lateinit var trips: TripRepository

    /**
     * A getter, so each use asks ApplicationProvider again instead of holding the context in a
     * field.
     */
    private val app get() = androidx.test.core.app.ApplicationProvider.getApplicationContext<HiltTestApplication>()

    @Before fun setUp() {
        hilt.inject()
        // Every media source reports a 500 ms duration and no preparation delay. The alert sound
        // can therefore finish within the looper time that drive() advances, which the live-trip
        // test relies on when it expects PLAYBACK_COMPLETED.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(500, 0) }
        // GPS is on by default. gpsOffShowsItsDialog turns it off again for its own case.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * With module null the extra is stored as a null String, so the activity reads no module.
     * setup() runs the activity through create, start, resume and visible.
     */
    private fun start(module: String? = null): RadarActivity = Robolectric.buildActivity(RadarActivity::class.java,
        Intent(app, RadarActivity::class.java).putExtra("module", module)).setup().get()

    /** Runs the main looper until [done] holds; Room and the view models answer on other threads. */
    private fun <T> await(what: () -> T?): T {
        // At most 1000 rounds with 10 ms sleeps, about 10 s of waiting, before the test fails.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            // A round succeeds when the lambda returns a value that is neither null nor false. An
            // exception, for example from a view not yet inflated, counts as not yet. Boolean
            // conditions return true; other lambdas return the found object, so a wait can also
            // fetch a view or dialog.
            runCatching(what).getOrNull()?.takeIf { it != false }?.let { return it }
            Thread.sleep(10)
        }
        error("condition not met")
    }

    /**
     * The navigation host lives in rd_fragmentContainerView. Its controller tells which screen is
     * showing.
     */
    private fun RadarActivity.nav() = (supportFragmentManager.findFragmentById(R.id.rd_fragmentContainerView) as NavHostFragment).navController
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    private fun saveTrips(): Trip {
        // A 40×30 PNG written to filesDir becomes the second trip's route image. The brief screen
        // has a picture to load, and sharing has a real file behind its URI.
        val image = File(app.filesDir, "route.png")
        image.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        runBlocking {
            // As the assertions read these trips, they cover 1,500 m in 600,000 ms and 2,500 m in
            // 1,200,000 ms at 10 and 20 m/s on average. The totals are then 4,000 m in half an
            // hour, shown as 4.00 KM and 8 KM/H, and the last trip shows 2.5 KM and 20 × 3.6 = 72
            // KM/H.
            trips.insert(Trip(1_000, 1_500, 10, 15, 600_000, null))
            trips.insert(Trip(2_000, 2_500, 20, 25, 1_200_000, image.path))
        }
        // The last trip returned is expected to be the 2,500 m one with the image, and its
        // generated id is used for navigation.
        return runBlocking { trips.getTrips().last() }
    }

    @Test fun installsTheRadarDatabaseAndReadsItsRadars() {
        val activity = start()
        // Without a module extra, the activity opens on the radar detector screen.
        assertEquals(R.id.rd_radarDetectorFragment, activity.nav().currentDestination?.id)
        // Starting the activity is expected to create the radar database file on disk. The
        // repository then reads six radars from it.
        assertTrue(app.getDatabasePath("rs_database").exists())
        assertEquals(6, runBlocking { radars.getAllRadars().first() }.size)
        // Arguments are longitude then latitude. The result lists radars nearest first, here ids
        // 3, 4, 2, 1, with radar 3 carrying a 60 km/h limit.
        val nearest = runBlocking { radars.getNearestRadar(13.4049, 52.5201) }
        assertEquals(listOf(3, 4, 2, 1), nearest.map { it.id })
        assertEquals(60, nearest.first().speed)
    }

    @Test fun routesByTheModuleExtraWithoutHome() {
        mapOf("HUD" to R.id.HUDStyleFragment, "SATELLITE" to R.id.rd_satelliteMapsFragment).forEach { (module, screen) ->
            val nav = start(module).nav()
            assertEquals(screen, nav.currentDestination?.id)
            // A module start opens its screen as the first entry, with no detector screen beneath
            // it to go back to.
            assertEquals(null, nav.previousBackStackEntry)
        }
    }

    @Test fun dashboardShowsTheLastTripAndTheTotals() {
        saveTrips()
        val activity = start()
        // Totals use two decimals (4.00 KM) while the per-trip row below uses one (2.5 KM).
        await { activity.text(R.id.totalDistanceTextV) == "4.00 KM" }
        assertEquals("8 KM/H", activity.text(R.id.totalSpeedTextV))
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The dashboard list holds only the last trip, so exactly one row is expected.
        await { list.childCount == 1 }
        assertEquals("2.5 KM", list.getChildAt(0).findViewById<TextView>(R.id.tripDistanceTextV).text.toString())
        assertEquals("72 KM/H", list.getChildAt(0).findViewById<TextView>(R.id.tripSpeedTextV).text.toString())
    }

    @Test fun historyListsOpensInTheBriefAndClears() {
        saveTrips()
        val activity = start()
        activity.click(R.id.historyBtn)
        // History lists both trips. The second row is expected to be the 2,500 m trip, as the
        // brief check below shows.
        val list = await { activity.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount == 2 } }
        list.getChildAt(1).performClick()
        await { activity.nav().currentDestination?.id == R.id.rd_briefFragment }
        await { activity.text(R.id.briefDistanceTextV) == "2.5 KM" }
        assertEquals("72 KM/H", activity.text(R.id.briefSpeedTextV))
        // The route image loads asynchronously, so the wait is for a non-null drawable.
        await { activity.findViewById<android.widget.ImageView>(R.id.briefRouteImageV).drawable }
        // imageView9 acts as the back button here and in the settings test.
        activity.click(R.id.imageView9)
        await { activity.nav().currentDestination?.id == R.id.rd_historyFragment }
        activity.click(R.id.imageView19)
        // Clearing is checked twice: the empty label on screen and an empty table in the
        // repository.
        await { activity.findViewById<View>(R.id.emptyTextV).visibility == View.VISIBLE }
        assertTrue(runBlocking { trips.getTrips() }.isEmpty())
    }

    @Test fun briefSharesTheRouteImage() {
        val trip = saveTrips()
        val activity = start()
        // Opens the brief directly with the trip id, skipping the history list.
        activity.nav().navigate(R.id.action_radarDetectorFragment_to_briefFragment, androidx.core.os.bundleOf("tripId" to trip.id))
        await { activity.text(R.id.briefDistanceTextV) == "2.5 KM" }
        activity.click(R.id.imageView16)
        // Sharing must start a chooser that wraps an image/png ACTION_SEND. Its EXTRA_STREAM URI
        // must be readable through the content resolver, not just present.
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
        // The settings screen builds its radio button asynchronously, so it is awaited before
        // clicking.
        await { activity.findViewById<View>(R.id.radioButtonMile) }.performClick()
        activity.click(R.id.imageView9)
        // 4 km is 2.485 miles, shown as 2.49 MIL. 8 km/h is 4.97 mph, which is expected to show as
        // 4 MPH, without rounding up.
        await { activity.text(R.id.totalDistanceTextV) == "2.49 MIL" }
        assertEquals("4 MPH", activity.text(R.id.totalSpeedTextV))
    }

    @Test fun deniedLocationShowsThePrePermissionThenTheDeniedDialog() {
        val packageManager = shadowOf(app.packageManager)
        // With a rationale flagged for both location permissions, pressing the trip button first
        // shows the pre-permission dialog rather than the system request.
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .forEach { packageManager.setShouldShowRequestPermissionRationale(it, true) }
        val activity = start()
        activity.click(R.id.goToTripBtn)
        val prePermission = await { ShadowAlertDialog.getLatestAlertDialog() }
        assertEquals(app.getString(R.string.rd_continue), prePermission.word(R.id.buttonContinue))
        prePermission.findViewById<View>(R.id.buttonContinue).performClick()
        val request = await { shadowOf(activity).lastRequestedPermission }
        // Robolectric records the permission request without answering it, so the test delivers a
        // denial of every requested permission itself.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // Waits for a showing dialog other than the pre-permission one.
        val denied = await { ShadowAlertDialog.getLatestAlertDialog().takeIf { it != prePermission && it.isShowing } }
        // The denied dialog hides its settings button, while the GPS-off dialog below shows the
        // same button id.
        assertEquals(View.GONE, denied.findViewById<View>(R.id.buttonGoToSettings).visibility)
    }

    @Test fun gpsOffShowsItsDialog() {
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val activity = start()
        activity.click(R.id.goToTripBtn)
        val dialog = await { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.buttonGoToSettings).visibility)
        assertEquals(app.getString(R.string.rd_go_to_settings), dialog.word(R.id.buttonGoToSettings))
    }

    /** The visible word a dialog's bar button shows. */
    private fun Dialog.word(id: Int) = (findViewById<ViewGroup>(id).getChildAt(0) as TextView).text.toString()

    private val locationManager get() = app.getSystemService(LocationManager::class.java)
    /**
     * A getter, so each read returns the shadow's current list of posted notifications.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** Starts the module with location (and notification) permission granted. */
    private fun startLocated(module: String? = null): RadarActivity {
        // POST_NOTIFICATIONS is granted too, since the first live-trip test counts the radar alert
        // notifications.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS)
        return start(module)
    }

    /** A GPS fix at [lon], [lat] moving at [speed] m/s, then 2 s of the trip go by. */
    private fun drive(lon: Double, lat: Double, speed: Float) {
        // Each fix has 5 m accuracy and timestamps taken now, on both the wall clock and the
        // elapsed-realtime clock.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            it.longitude = lon; it.latitude = lat; it.speed = speed; it.accuracy = 5f
            it.time = System.currentTimeMillis(); it.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        // Moves the main looper's clock 2 s ahead, so delayed work such as the trip timer and the
        // alert sound can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Then gives background threads about 200 ms, idling after each sleep so the results they
        // post to the main thread are handled.
        repeat(20) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun Activity.map(id: Int): GoogleMap {
        var map: GoogleMap? = null
        // getMapAsync may call back later, so the map is awaited rather than read at once.
        findViewById<MapView>(id).getMapAsync { map = it }
        return await { map }
    }

    /** The colours the alert box shows over 0.9 s: red and gray while it flashes. */
    private fun Activity.alertColors() = (1..3).map {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        (findViewById<View>(R.id.alertContainer).background as ColorDrawable).color
    }.toSet()

    @Test fun liveTripPastRadarsAlertsFlashesAndSavesTheTrip() {
        // Colour resources resolved to the ints that ColorDrawable.color returns.
        val (red, gray) = listOf(R.color.rd_alert, R.color.gray).map { androidx.core.content.ContextCompat.getColor(app, it) }
        val activity = startLocated()
        activity.click(R.id.goToTripBtn)
        await { activity.nav().currentDestination?.id == R.id.rd_tripFragment }
        val map = activity.map(R.id.mapView)
        // 12 m/s × 3.6 = 43.2 km/h, shown as 43.
        drive(13.3960, 52.5180, 12f) // 490 m before radar 2 (30 km/h), at 43 km/h
        await { activity.text(R.id.radarLimitSpeed) == "30" }
        assertEquals("43", activity.text(R.id.textView10))
        // At 490 m the limit already shows, but the box stays gray and nothing is posted, although
        // 43 km/h is over 30.
        assertEquals(setOf(gray), activity.alertColors())
        assertTrue(notifications.isEmpty())
        drive(13.3930, 52.5175, 12f) // 280 m before it: flashes, and 43 km/h is over its limit
        await { notifications.size == 1 }
        assertEquals(setOf(red, gray), activity.alertColors())
        val trip = activity.supportFragmentManager.findFragmentById(R.id.rd_fragmentContainerView)!!.childFragmentManager.fragments[0] as TripFragment
        // Reads the private mediaPlayer field of the fragment's alert helper by reflection. With
        // the 500 ms media set up in setUp, the sound has finished after drive()'s 2 s.
        val player = RadarAlertHelper::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(trip.radarAlertHelper) as MediaPlayer
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(player).state)
        drive(13.3889, 52.5170, 12f)
        drive(13.3840, 52.5166, 12f) // 330 m past radar 2: no flashing
        await { activity.alertColors() == setOf(gray) }
        // Flashing depends only on the distance to the radar. A notification also needs the speed
        // over the limit, and 43 is under 50, so the count stays at one.
        drive(13.3790, 52.5164, 12f) // 90 m before radar 1 (50 km/h): flashes again, no alert
        await { activity.text(R.id.radarLimitSpeed) == "50" }
        assertEquals(setOf(red, gray), activity.alertColors())
        assertEquals(1, notifications.size)
        // Radar 2 and radar 1 are expected among the map markers, given as latitude then
        // longitude.
        assertTrue(map.markers.map { it.position }.containsAll(listOf(LatLng(52.5170, 13.3889), LatLng(52.5163, 13.3777))))
        // The camera follows the latest fix.
        assertEquals(LatLng(52.5164, 13.3790), map.cameraPosition.target)
        // Three lines match the three gaps between the second and fifth fixes, the path the saved
        // trip covers.
        assertEquals(3, map.polylines.size)
        // Stopping asks for confirmation. Answering yes saves the trip and opens its brief.
        activity.click(R.id.materialButton2)
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.buttonYes).performClick()
        await { activity.nav().currentDestination?.id == R.id.rd_briefFragment }
        val saved = runBlocking { trips.getTrips() }.single() // the path from the second fix on, speeds in m/s
        // The distance of 959 m is the sum of those three gaps. Both speeds are the 12 m/s of
        // every fix, stored as whole m/s.
        assertEquals(listOf(959, 12, 12), listOf(saved.distanceInMeter, saved.averageSpeed, saved.maxSpeed))
        assertTrue(saved.duration > 0 && File(saved.routeImagePath!!).length() > 0)
        // 959 m is shown as 0.96 KM, and 12 m/s as 43 KM/H.
        await { activity.text(R.id.briefDistanceTextV) == "0.96 KM" }
        assertEquals("43 KM/H", activity.text(R.id.briefSpeedTextV))
    }

    @Test fun liveTripWhereNoRadarIsNearShowsNoneAndNeverAlerts() {
        val activity = startLocated()
        activity.click(R.id.goToTripBtn)
        val map = activity.run { await { nav().currentDestination?.id == R.id.rd_tripFragment }; map(R.id.mapView) }
        // 25 m/s is 90 km/h. No radar is near, so even this speed must not trigger an alert.
        drive(11.5755, 48.1374, 25f) // Munich, 90 km/h, over every limit of the database
        drive(11.5800, 48.1380, 25f)
        await { activity.text(R.id.textView10) == "90" }
        assertEquals(LatLng(48.1380, 11.5800), map.cameraPosition.target)
        // With no radar near, the alert box is hidden, not just gray.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.alertContainer).visibility)
        assertTrue(notifications.isEmpty())
    }

    @Test fun liveTripShowsTheRadarNearestInMetres() {
        val activity = startLocated()
        activity.click(R.id.goToTripBtn)
        await { activity.nav().currentDestination?.id == R.id.rd_tripFragment }
        // Radar 3 (60 km/h) is 693 m away and radar 4 (70 km/h) 838 m, though 4 is nearer in degrees.
        drive(13.4101, 52.5146, 10f)
        // Radar 3's limit must show, so the nearest radar is chosen by distance in metres, not
        // degrees.
        await { activity.text(R.id.radarLimitSpeed) == "60" }
    }

    @Test fun headUpDisplayShowsSpeedNeedleNearestLimitAndMirrors() {
        val activity = startLocated("HUD")
        // The HUD module first shows a list of two styles. The first one leads to the head-up
        // display.
        await { activity.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount == 2 } }.getChildAt(0).performClick()
        await { activity.nav().currentDestination?.id == R.id.rd_headUpDisplayFragment }
        // 20 m/s × 3.6 = 72 km/h.
        drive(13.4040, 52.5198, 20f) // beside radar 3 (60 km/h), at 72 km/h
        await { activity.text(R.id.textView24) == "60" }
        assertEquals("72", activity.text(R.id.textView22))
        val needle = activity.findViewById<View>(R.id.needleImageV)
        // Gauge rotation is -120 + 72 = -48 degrees.
        assertEquals(-48f, needle.rotation, 0.1f) // gauge: -120 deg at 0, 1 deg per km/h
        activity.click(R.id.toggleMirror)
        shadowOf(Looper.getMainLooper()).idle()
        // Mirroring flips the needle's parent view upside down with scaleY -1.
        assertEquals(-1f, (needle.parent as View).scaleY)
    }

    @Test fun satelliteMapShowsThePinZoomsAndReturnsToMyLocation() {
        val activity = startLocated("SATELLITE")
        val map = activity.map(R.id.mMapView)
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.mapType)
        // A standing fix at speed 0 is enough to place the location pin and centre the camera.
        drive(13.4050, 52.5200, 0f)
        val here = LatLng(52.5200, 13.4050)
        await { map.cameraPosition.target == here }
        assertEquals(listOf(here), map.markers.map { it.position })
        val zoomIn = ArrayList<View>().also {
            // The MapView's own zoom-in control, found by its content description.
            activity.findViewById<MapView>(R.id.mMapView).findViewsWithText(it, "Zoom in", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        }.single()
        zoomIn.performClick()
        // One zoom step lands on 16, one above the 15 that the my-location button restores below.
        assertEquals(16f, map.cameraPosition.zoom)
        // Moves the camera away from the pin so the button's return can be seen.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(52.0, 13.0), 10f)) // as a drag would
        activity.click(R.id.myLocationBtn)
        assertEquals(here, map.cameraPosition.target)
        assertEquals(15f, map.cameraPosition.zoom)
    }
}

package com.bridatro.offlinemap.radarapp

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bridatro.offlinemap.radarapp.ui.MainViewModel
import com.bridatro.offlinemap.radarapp.ui.view.MainActivity
import com.bridatro.offlinemap.radarapp.ui.view.home.HomeLambda
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jalvibex.easyadutils.utilities.FBRemoteConfigUtils
import com.jalvibex.stubs.tiles.TileServer
import com.mikepenz.aboutlibraries.ui.LibsActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.tileprovider.modules.SqlTileWriter
import org.osmdroid.views.MapView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.util.Locale

/** Offline maps from Home's module and the toolbar's settings icon, tiles from the tile server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OfflineMapsTest.Places::class])
class OfflineMapsTest {
    companion object {
        val tiles = TileServer().start()
        const val ALEXANDERPLATZ = "Alexanderplatz, Berlin"
    }

    /** The platform geocoder (Robolectric's keeps results per instance): one known place. */
    @Implements(Geocoder::class)
    class Places {
        companion object {
            val asked = mutableListOf<String>()
        }

        @Implementation
        fun getFromLocationName(name: String, max: Int, listener: Geocoder.GeocodeListener) {
            asked += name
            val place = Address(Locale.US).apply { setAddressLine(0, ALEXANDERPLATZ); latitude = 52.5219; longitude = 13.4132 }
            listener.onGeocode(listOf(place).filter { name in it.getAddressLine(0) })
        }
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Before
    fun pointAtTileServerAndPlaceTheDevice() {
        serveTilesFrom(tiles.url)
        tiles.requests.clear()
        tiles.limit = Int.MAX_VALUE
        SqlTileWriter().purgeCache() // osmdroid keeps its tile cache open across tests
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.8584; longitude = 2.2945 })
    }

    private fun serveTilesFrom(url: String) {
        app.getSharedPreferences(FirebaseRemoteConfig.SERVER_VALUES_PREFS, Context.MODE_PRIVATE).edit()
            .putString("url_map", url).commit()
        FBRemoteConfigUtils.init(app)
    }

    /** Lets time pass (the map animates on the main looper, downloads run on their threads) until [condition]. */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
        condition()
    }

    /** Answers the system's open permission prompt (an activity started for result) as the user would, granting [granted]; returns what it asked. */
    private fun answerPrompt(vararg granted: String): List<String> {
        val names = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        val prompt = generateSequence { shadowOf(compose.activity).nextStartedActivityForResult }
            .first { it.intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" }.intent
        val asked = prompt.getStringArrayExtra(names)!!
        shadowOf(app).grantPermissions(*granted)
        shadowOf(compose.activity).receiveResult(prompt, Activity.RESULT_OK, Intent().putExtra(names, asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { if (asked[it] in granted) 0 else -1 }))
        return asked.toList()
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** Taps after the 500 ms tap filter of the menu interstitial. */
    private fun tap(text: String) {
        Thread.sleep(600)
        compose.onNodeWithText(text, substring = true).performClick()
        compose.waitForIdle()
    }

    /** The icons carry no text: the clickable nodes without text or role on screen, top to bottom. */
    private fun icons() = compose.onAllNodes(SemanticsMatcher("icon") { node ->
        node.config.contains(SemanticsActions.OnClick) && listOf(SemanticsProperties.Text, SemanticsProperties.Role,
            SemanticsProperties.EditableText).none { it in node.config } && !node.boundsInRoot.isEmpty && node.boundsInRoot.top < 470
    }).fetchSemanticsNodes().sortedWith(compareBy<SemanticsNode>({ it.boundsInRoot.top }, { it.boundsInRoot.left }))

    private fun tapIcon(index: Int, icon: SemanticsNode = icons()[index]) {
        Thread.sleep(600)
        compose.onNode(SemanticsMatcher("icon $index") { it.id == icon.id }).performClick()
        compose.waitForIdle()
    }

    private fun openMap() {
        Thread.sleep(600)
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Offline", true))
        tap("Offline")
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.dismiss()
        waitFor { shows("Select map") }
    }

    private fun map(): MapView = compose.activity.findViewById(R.id.mapView)

    /** Robolectric lays the screen out but does not draw it: draw the map as the display would. */
    private fun drawMap() = map().draw(Canvas(Bitmap.createBitmap(map().width, map().height, Bitmap.Config.ARGB_8888)))

    private fun search(query: String) {
        compose.onNode(hasSetTextAction()).performTextReplacement(query)
        waitFor { query in Places.asked }
        compose.waitForIdle()
    }

    private fun progress() = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))
        .fetchSemanticsNodes().single().config[SemanticsProperties.ProgressBarRangeInfo].current

    private fun centre() = compose.activity.findViewById<MapView?>(R.id.mapView)?.mapCenter?.let { "%.2f, %.2f".format(Locale.US, it.latitude, it.longitude) }

    /** Downloads the area on screen ("Reset" starts it) and waits for the downloaded-maps list. */
    private fun downloadHere() {
        tap("Select map")
        tap("Reset")
        waitFor { shows("Downloaded Maps") }
    }

    private fun savedMaps() = runBlocking { ViewModelProvider(compose.activity)[MainViewModel::class.java].downloadedMaps.first() }

    @Test
    fun mapShowsServerTilesSearchesAddressesZoomsAndLocates() {
        val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app).denyPermissions(*location)
        answerPrompt(Manifest.permission.POST_NOTIFICATIONS) // Home's
        openMap()
        assertFalse(centre() == "48.86, 2.29")
        assertEquals(location.toList(), answerPrompt(*location))
        waitFor { centre() == "48.86, 2.29" }
        waitFor { drawMap(); tiles.requests.size >= 4 }
        assertTrue(tiles.requests.all { it.startsWith("/15/") })

        search("Atlantis")
        assertFalse(shows(ALEXANDERPLATZ))
        search("Alexander")
        waitFor { shows(ALEXANDERPLATZ) }
        compose.onNodeWithText(ALEXANDERPLATZ).performClick()
        waitFor { centre() == "52.52, 13.41" }
        compose.onNodeWithText(ALEXANDERPLATZ).assertExists()

        tap("Select map")
        tapIcon(4)
        assertEquals(16.0, map().zoomLevelDouble, 0.01)
        tapIcon(3)
        assertEquals(15.0, map().zoomLevelDouble, 0.01)
        tapIcon(2)
        waitFor { centre() == "48.86, 2.29" }
    }

    @Test
    fun downloadShowsProgressCancelsAndSavesTheAreaWithItsSnapshot() {
        openMap()
        search("Alexander")
        waitFor { shows(ALEXANDERPLATZ) }
        compose.onNodeWithText(ALEXANDERPLATZ).performClick()
        tap("Select map")
        tiles.limit = 20
        tap("Reset")
        waitFor { progress() > 0f }
        assertTrue(progress() < 1f && shows("Downloading map"))
        tap("Cancel Download")
        tiles.limit = Int.MAX_VALUE
        Thread.sleep(500)
        compose.waitForIdle()
        assertTrue(tiles.requests.size <= 31 && savedMaps().isEmpty()) // osmdroid checks every 10 tiles

        tap("Reset")
        waitFor { shows("Downloaded Maps") }
        assertEquals(setOf("15", "16", "17"), tiles.requests.map { it.split("/")[1] }.toSet())
        val saved = savedMaps().single()
        assertEquals(ALEXANDERPLATZ, saved.name)
        assertEquals(52.52, saved.latitude, 0.01)
        assertTrue(File(saved.imagePath).length() > 0)
        waitFor { shows(ALEXANDERPLATZ) }
    }

    @Test
    fun aDownloadWhoseTilesFailIsNotSaved() {
        serveTilesFrom("${tiles.url}gone/") // the tile server answers 404 there
        openMap()
        tap("Select map")
        tap("Reset")
        waitFor { progress() > 0f }
        waitFor { progress() == 0f } // every tile failed: none of the area was saved
        assertTrue(shows("Downloading map") && savedMaps().isEmpty())
    }

    @Test
    fun homeLambdaOpensTheMapFromItsCard() {
        compose.activity.runOnUiThread { compose.activity.setContent { HomeLambda.Instance() } }
        openMap()
    }

    @Test
    fun downloadedMapsListOpensOnTheMapAndDeletesDownToThePlaceholder() {
        openMap()
        tapIcon(3)
        waitFor { shows("No map yet") }
        compose.activity.onBackPressedDispatcher.onBackPressed()
        waitFor { centre() == "48.86, 2.29" }
        downloadHere()
        compose.activity.onBackPressedDispatcher.onBackPressed()
        search("Alexander")
        waitFor { shows(ALEXANDERPLATZ) }
        compose.onNodeWithText(ALEXANDERPLATZ).performClick()
        downloadHere()
        val saved = savedMaps()
        assertEquals(listOf("48.8584, 2.2945", ALEXANDERPLATZ), saved.map { it.name })
        saved.forEach { compose.onAllNodesWithText(it.date).onFirst().assertExists(); assertTrue(File(it.imagePath).exists()) }

        tap(ALEXANDERPLATZ)
        waitFor { shows("Select map") && centre() == "52.52, 13.41" }
        tapIcon(3)
        waitFor { shows("48.8584") }
        tapIcon(2)
        waitFor { !shows("48.8584") && savedMaps().size == 1 }
        tapIcon(2)
        waitFor { shows("No map yet") }
    }

    @Test
    fun settingsRatesSharesShowsLicencesAdPreferencesAndSetsTheMapZoom() {
        tapIcon(-1, icons().last { it.boundsInRoot.top < 100 })
        waitFor { shows("Licences") }
        val dialogs = ShadowDialog.getShownDialogs().size
        tap("Rate")
        assertTrue(ShadowDialog.getShownDialogs().size == dialogs + 1 && ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        tap("Share")
        val share = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(app.packageName))
        tap("Licences")
        val licences = Robolectric.buildActivity(LibsActivity::class.java, shadowOf(compose.activity).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the libraries of res/raw/aboutlibraries.json and the two font licence entries
        assertEquals(15, licences.findViewById<RecyclerView>(com.mikepenz.aboutlibraries.R.id.cardListView).adapter!!.itemCount)
        tap("Ad Preferences")
        assertTrue(ShadowDialog.getShownDialogs().size == dialogs + 2 && ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(0.6f) }
        compose.activity.onBackPressedDispatcher.onBackPressed()
        openMap()
        assertEquals(18.0, map().zoomLevelDouble, 0.01)
        waitFor { drawMap(); tiles.requests.isNotEmpty() }
        assertTrue(tiles.requests.all { it.startsWith("/18/") })
    }
}

/*
 * Tests the country info module against a local stub server, whose address is written into remote
 * config's stored values before each test. start launches the module from a bare activity through
 * EasyAdModule, builds the started CountryInfoActivity and waits until its list shows the expected
 * names. waitFor alternates main-looper idling with real sleeps while HTTP runs in the background.
 * The tests cover the first download and caching, reuse of the cache when the version is
 * unchanged, the warning when no data can be had, search and the detail view.
 */
package com.jalvibex.countryinfo

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jalvibex.countryinfo.activities.CountryInfoActivity
import com.jalvibex.easyadutils.apputils.EncryptHelper
import com.jalvibex.easyadutils.utilities.EasyAdModule
import com.jalvibex.stubs.countryinfo.CountryInfoServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CountryInfoActivityTest {

    companion object {
        // ApiClient keeps the first address it reads, so the tests share one server.
        val server = CountryInfoServer().start()
        /**
         * These are the names in the order the list shows them, so an index here is also a row
         * index.
         */
        val ALL = listOf("Canada", "Germany", "Japan", "Switzerland", "Turkey")
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    /** Stands for the app's screen that starts the module. */
    private val home: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Before
    fun pointAtServer() {
        server.requests.clear()
        app.getSharedPreferences(FirebaseRemoteConfig.SERVER_VALUES_PREFS, Context.MODE_PRIVATE).edit()
            .putString(EncryptHelper.SERVER_URL_KEY, server.url).commit()
        // fetchAndActivate makes the stored server URL the active value before the module starts.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    /** Starts the module as Home does, and waits until the list shows [titles]. */
    private fun start(titles: List<String>? = ALL): CountryInfoActivity {
        EasyAdModule.start(home, CountryInfoActivity::class.java, null)
        val intent = shadowOf(home).nextStartedActivity
        val activity = Robolectric.buildActivity(CountryInfoActivity::class.java, intent).setup().get()
        // Passing titles = null skips the wait, for runs where no list is expected.
        if (titles != null) waitFor { activity.titles() == titles }
        return activity
    }

    private fun CountryInfoActivity.titles(): List<String> {
        val list = findViewById<RecyclerView>(R.id.country_recyclerview) ?: return emptyList()
        // Reads only the rows currently laid out as children; all five countries fit on screen.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.item_title).text.toString() }
    }

    private fun CountryInfoActivity.text(id: Int): String? = findViewById<TextView>(id)?.text?.toString()

    /** Runs the main looper while the HTTP calls go on in the background; about 10 s at most. */
    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    @Test
    fun firstRunDownloadsShowsAndCachesTheList() {
        start()
        assertTrue("/v1/country_info" in server.requests)
        assertTrue(File(app.filesDir, "data.json").exists())
        // After the download, the server's data version is stored under versionNumber.
        assertEquals(server.version, app.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).getInt("versionNumber", 0))
    }

    @Test
    fun laterRunWithTheSameVersionShowsTheCache() {
        start()
        server.requests.clear()
        start()
        // A repeat start with an unchanged version asks only for the version and reads the list
        // from data.json.
        assertEquals(listOf("/v1/country_data_version"), server.requests)
    }

    @Test
    fun serverDownWithoutCacheWarns() {
        // The port is kept so the server restarts at the same address, which ApiClient has already
        // stored.
        val port = server.port
        server.stop()
        try {
            start(titles = null)
            waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.connection_warning) }
            // A cache that an interrupted write left empty warns the same way.
            ShadowToast.reset()
            File(app.filesDir, "data.json").writeText("")
            start(titles = null)
            waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.connection_warning) }
        } finally {
            server.start(port)
        }
    }

    @Test
    fun searchFiltersByTranslatedNameIgnoringCase() {
        val activity = start()
        // tUR matches Turkey although the case differs.
        activity.findViewById<SearchView>(R.id.search_view).setQuery("tUR", false)
        waitFor { activity.titles() == listOf("Turkey") }
    }

    @Test
    fun tappingACountryOpensItsDetail() {
        val activity = start()
        val list = activity.findViewById<RecyclerView>(R.id.country_recyclerview)
        // Switzerland is row 3, its index in ALL.
        list.getChildAt(ALL.indexOf("Switzerland")).performClick()
        waitFor { activity.text(R.id.country_name_text) == "Switzerland" }
        assertEquals("CH", activity.text(R.id.country_letter_code_text))
        assertEquals("+41", activity.text(R.id.international_dialing_text))
        assertEquals("UTC+01:00", activity.text(R.id.country_time_zone_text))
        // The languages text ends with a space after the last name.
        assertEquals("German, French, Italian, Romansh ", activity.text(R.id.official_languages_text))
        assertEquals("Switzerland", activity.text(R.id.toolbar_title))
    }
}

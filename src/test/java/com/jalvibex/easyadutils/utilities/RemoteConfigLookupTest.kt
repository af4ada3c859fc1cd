/*
 * Checks how FBRemoteConfigUtils resolves a key: a stored server value beats a default, an unknown
 * key reads as an empty value, and a primary RCProvider is asked before both. Each test seeds the
 * firebase_remote_config_values preferences as server values, builds the defaults, initializes,
 * and waits on the main looper for the completion callback. The primary provider is static state,
 * so it is cleared after every test.
 */
package com.jalvibex.easyadutils.utilities

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.jalvibex.easyadutils.remoteconfig.RCProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteConfigLookupTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun initWith(defaults: Map<String, Any>, server: Map<String, String>) {
        // Server values are stored as strings, so "9000" has to come back from getLong as 9000.
        context.getSharedPreferences("firebase_remote_config_values", Context.MODE_PRIVATE).edit()
            .apply { server.forEach { (k, v) -> putString(k, v) } }.commit()
        FBRemoteConfigApp.Builder(defaults).build()
        var completed = false
        FBRemoteConfigUtils.init(context) { completed = true }
        shadowOf(Looper.getMainLooper()).idle()
        // Fails the setup if init has not called back by the time the looper is idle.
        check(completed)
    }

    /**
     * Clears the primary provider so it cannot answer lookups in later tests.
     */
    @After
    fun tearDown() = FBRemoteConfigUtils.setPrimaryRCProvider(null)

    @Test
    fun serverValueWinsOverDefaultAndMissingKeysReadEmpty() {
        initWith(mapOf("timeout_inters" to 15000L, "url_map" to "local"), mapOf("timeout_inters" to "9000"))

        assertEquals(9000L, FBRemoteConfigUtils.getLong("timeout_inters"))
        assertEquals("local", FBRemoteConfigUtils.getString("url_map"))
        // A key with neither a server value nor a default reads as 0, the empty string and false.
        assertEquals(0L, FBRemoteConfigUtils.getLong("missing"))
        assertEquals("", FBRemoteConfigUtils.getString("missing"))
        assertFalse(FBRemoteConfigUtils.getBoolean("missing"))
    }

    @Test
    fun primaryProviderAnswersFirstAndFallsThroughOnNull() {
        initWith(mapOf("timeout_inters" to 15000L, "url_map" to "local"), emptyMap())
        FBRemoteConfigUtils.setPrimaryRCProvider(object : RCProvider("test") {
            override fun getString(key: String): String? = null
            override fun getBoolean(key: String): Boolean? = null
            override fun getDouble(key: String): Double? = null
            // Answers only timeout_inters. Returning null for any other key lets the lookup fall
            // through to the defaults, so url_map still reads "local".
            override fun getLong(key: String): Long? = if (key == "timeout_inters") 7L else null
        })

        assertEquals(7L, FBRemoteConfigUtils.getLong("timeout_inters"))
        assertEquals("local", FBRemoteConfigUtils.getString("url_map"))
    }
}

// Stand-in for Adjust v4's Adjust entry point (Adjust is not served by the package registries).
// Called by the project: Adjust.onCreate(config), onResume(), onPause(), trackEvent(event), getAdid().
// Nothing is sent anywhere:
//  - onCreate starts the session: the device id (adid) is made once per install and kept in the
//    app's SharedPreferences file "adjust_stand_in"; the attribution (carrying that adid) is then
//    delivered on the main thread to the config's OnAttributionChangedListener, if one is set by
//    then;
//  - trackEvent keeps every event in memory, in order: tests read Adjust.trackedEvents (and empty
//    it with Adjust.clearTrackedEvents()). Events tracked with an invalid config or before
//    onCreate are kept too, as the real SDK queues them.
package com.adjust.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.UUID

object Adjust {
    private const val TAG = "Adjust"
    private const val PREFS = "adjust_stand_in"
    private const val KEY_ADID = "adid"

    private val events = ArrayList<AdjustEvent>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @Volatile
    private var config: AdjustConfig? = null

    @Volatile
    private var currentAdid: String? = null

    /** True between onResume and onPause. */
    @Volatile
    private var isInForeground = false

    @JvmStatic
    fun onCreate(config: AdjustConfig) {
        if (!config.isValid) {
            Log.e(TAG, "Invalid Adjust config (app token or environment); session not started")
            return
        }
        this.config = config
        val id = installAdid(config.context)
        currentAdid = id
        // Every valid onCreate posts an attribution, even an unchanged one, whereas the Adjust SDK
        // calls this listener only when its servers report a changed attribution.
        mainHandler.post {
            config.attributionListener
                ?.onAttributionChanged(AdjustAttribution(id))
        }
    }

    @JvmStatic
    fun onResume() {
        // Only a flag changes here, and nothing reads it, while the Adjust SDK starts or resumes
        // its session and its sending here.
        isInForeground = true
    }

    @JvmStatic
    fun onPause() {
        isInForeground = false
    }

    @JvmStatic
    fun trackEvent(event: AdjustEvent) {
        synchronized(events) { events.add(event) }
        if (config?.logLevel == LogLevel.VERBOSE) Log.v(TAG, "trackEvent: $event")
    }

    /** The device id, known once onCreate has run with a valid config; null before. */
    @JvmStatic
    fun getAdid(): String? = currentAdid

    /** Every event tracked in this process, oldest first (a snapshot). */
    @JvmStatic
    val trackedEvents: List<AdjustEvent>
        get() = synchronized(events) { events.toList() }

    @JvmStatic
    fun clearTrackedEvents() {
        synchronized(events) { events.clear() }
    }

    private fun installAdid(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.getString(KEY_ADID, null)?.let { return it }
        val id = UUID.randomUUID().toString().replace("-", "")
        prefs.edit().putString(KEY_ADID, id).apply()
        return id
    }
}

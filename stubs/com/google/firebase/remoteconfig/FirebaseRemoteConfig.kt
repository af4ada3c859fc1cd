// Stand-in for Firebase Remote Config (not served by the package registries).
// Called by the project: getInstance(), setDefaultsAsync(Map), setConfigSettingsAsync(...),
// fetchAndActivate(), getString/getLong/getDouble/getBoolean/getValue, getAll() and the
// VALUE_SOURCE_* constants; fetch() and activate() are here for tests.
//
// Where values come from:
//  - defaults: the app's map given to setDefaultsAsync (values kept as their toString() text);
//  - "server" values: the local setting that tests fill, the SharedPreferences file named
//    "firebase_remote_config_values" (string entries) of the running application. It is read on
//    fetch / fetchAndActivate (and by activate when nothing was fetched) and becomes visible once
//    activated. Reading a local file costs nothing, so the minimum fetch interval is kept but not
//    used to skip a fetch.
// A getter answers: activated server value (source REMOTE), else default (DEFAULT), else the static
// value ""/0/0.0/false (STATIC). Tasks are real completed com.google.android.gms.tasks.Task objects.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.StandInContext

class FirebaseRemoteConfig private constructor() {

    private val lock = Any()
    private var defaults: Map<String, String> = emptyMap()
    private var fetched: Map<String, String>? = null
    private var activated: Map<String, String> = emptyMap()
    private var settings: FirebaseRemoteConfigSettings =
        FirebaseRemoteConfigSettings.Builder().build()

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        val asText = LinkedHashMap<String, String>()
        for ((key, value) in defaults) {
            asText[key] = if (value is ByteArray) String(value, Charsets.UTF_8) else value.toString()
        }
        synchronized(lock) { this.defaults = asText }
        return Tasks.forResult(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        synchronized(lock) { this.settings = settings }
        return Tasks.forResult(null)
    }

    /** Reads the "server" values from the local setting; fails when no application is known. */
    fun fetch(): Task<Void?> {
        val context = StandInContext.get()
            ?: return Tasks.forException(IllegalStateException("No application context to fetch from"))
        val values = readServerValues(context)
        synchronized(lock) { fetched = values }
        return Tasks.forResult(null)
    }

    /**
     * Makes the last fetched values active (reading the local setting first when nothing was
     * fetched since the last activation); true when that changed the active values.
     */
    fun activate(): Task<Boolean> {
        val nothingPending = synchronized(lock) { fetched == null }
        if (nothingPending) fetch()
        return Tasks.forResult(activateFetched())
    }

    fun fetchAndActivate(): Task<Boolean> {
        val fetchTask = fetch()
        if (!fetchTask.isSuccessful) {
            return Tasks.forException(fetchTask.exception ?: IllegalStateException("fetch failed"))
        }
        return Tasks.forResult(activateFetched())
    }

    private fun activateFetched(): Boolean = synchronized(lock) {
        val pending = fetched ?: return@synchronized false
        fetched = null
        val changed = pending != activated
        activated = pending
        changed
    }

    fun getValue(key: String): FirebaseRemoteConfigValue = valueOf(key)

    fun getString(key: String): String = valueOf(key).asString()

    fun getLong(key: String): Long = valueOf(key).asLong()

    fun getDouble(key: String): Double = valueOf(key).asDouble()

    fun getBoolean(key: String): Boolean = valueOf(key).asBoolean()

    private fun valueOf(key: String): StandInRemoteConfigValue = synchronized(lock) {
        activated[key]?.let { return@synchronized StandInRemoteConfigValue(it, VALUE_SOURCE_REMOTE) }
        defaults[key]?.let { return@synchronized StandInRemoteConfigValue(it, VALUE_SOURCE_DEFAULT) }
        StandInRemoteConfigValue("", VALUE_SOURCE_STATIC)
    }

    /** Every key that has a default or an active server value. */
    val all: Map<String, FirebaseRemoteConfigValue>
        get() {
            val keys = synchronized(lock) { LinkedHashSet(defaults.keys + activated.keys) }
            val result = LinkedHashMap<String, FirebaseRemoteConfigValue>()
            for (key in keys) result[key] = getValue(key)
            return result
        }

    private fun readServerValues(context: Context): Map<String, String> {
        val prefs = context.getSharedPreferences(SERVER_VALUES_PREFS, Context.MODE_PRIVATE)
        val values = LinkedHashMap<String, String>()
        for ((key, value) in prefs.all) {
            if (value != null) values[key] = value.toString()
        }
        return values
    }

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2

        /** Name of the SharedPreferences file that plays the server (string entries). */
        const val SERVER_VALUES_PREFS = "firebase_remote_config_values"

        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

/*
 * Resolves remote-config values from three sources: an optional primary RCProvider, Firebase
 * Remote Config, and the local default map taken from FBRemoteConfigApp. A lazily created
 * singleton holds the Firebase handle, the local defaults and the debug flag, and the static
 * getters route every read through it. init must run after FBRemoteConfigApp.Builder.build(),
 * because initialize reads that map and throws otherwise; it pushes the defaults to Firebase, sets
 * the fetch interval, then fetches and activates, calling whenCompleted either right away or after
 * the fetch or a 10-second timer. Fetch outcomes are logged as Analytics events and, on success,
 * dumped to standard output.
 */
package com.jalvibex.easyadutils.utilities

import android.util.Log
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Pair
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.jalvibex.easyadutils.remoteconfig.RCProvider

/**
 * Log tags are built from this, e.g. "EASYAD_RC - ERROR" for logError.
 */
const val LOG_TAG: String = "EASYAD_RC"

/**
 * The suppression covers only logInfo; each helper returns the Int that android.util.Log returns.
 */
@Suppress("unused")
internal fun logInfo(msg: String): Int { return Log.i("${LOG_TAG} - INFO",  msg)}
internal fun logError(msg: String): Int { return Log.e("${LOG_TAG} - ERROR", msg)}
internal fun logDebug(msg: String): Int { return Log.d("${LOG_TAG} - DEBUG", msg)}

class FBRemoteConfigUtils : RCProvider("firebase") {
    companion object {
        /**
         * Created on the first call to getInstance and never replaced, so init and all getters
         * share one Firebase handle, default map and debug flag.
         */
        private var instance: FBRemoteConfigUtils? = null

        // minimum fetch interval in seconds (1 hour) outside debug mode
        private const val FETCH_INTERVAL = 3600

        /**
         * Consulted first on the non-debug path of getLong, getDouble, getBoolean and getString; a
         * null from it means no value, and the lookup falls through to Firebase.
         */
        private var primaryRCProvider: RCProvider? = null

        /**
         * The first companion call of any kind creates the instance, and
         * FirebaseRemoteConfig.getInstance() runs at that moment.
         */
        private fun getInstance(): FBRemoteConfigUtils {
            if (instance == null) {
                instance = FBRemoteConfigUtils()
            }
            return instance!!
        }

        fun getPrimaryRCProvider(): RCProvider? {
            return primaryRCProvider
        }

        fun setPrimaryRCProvider(provider: RCProvider?) {
            primaryRCProvider = provider
        }

        /**
         * waitForResponse chooses whether whenCompleted waits for the fetch (or the 10-second
         * timer) or runs as soon as config settings are applied.
         */
        fun init(context: Context, waitForResponse: Boolean = true,
                 whenCompleted: (() -> Unit) = {}
        ) {
            getInstance().initialize(context, waitForResponse, whenCompleted)
        }

        fun getLong(key: String): Long {
            // in debug mode the local defaults win; otherwise the primary provider, then remote values
            if (getInstance().isDebugMode) {
                // Debug path: a key present in the local defaults skips Firebase and falls through
                // to the map below. With defaults {"a": 5}, getLong("a") returns 5L from the Int
                // branch, while getLong("b") returns Firebase's value.
                if (getInstance().defaultRemoteConfigValues == null ||
                    getInstance().defaultRemoteConfigValues!!.isEmpty() ||
                    !getInstance().defaultRemoteConfigValues!!.containsKey(key)) {
                    return getInstance().firebaseRemoteConfig.getLong(key)
                }
            } else {
                val primaryValue = getPrimaryRCProvider()?.getLong(key)
                if (primaryValue != null) {
                    return primaryValue
                }
                // Non-debug path: any source other than static, meaning a value set through
                // setDefaultsAsync or fetched from the server, is returned from Firebase; only a
                // static source reaches the local map.
                if (getInstance().firebaseRemoteConfig.getValue(key).source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
                    return getInstance().firebaseRemoteConfig.getLong(key)
                }
            }
            // Shared fallback for both paths. Only Long and Int are accepted, so a default stored
            // as the String "5" ends at 0.
            if (getInstance().defaultRemoteConfigValues != null) {
                val value = getInstance().defaultRemoteConfigValues!![key]
                if (value is Long)
                    return value
                if(value is Int)
                    return value.toLong()
            }
            return 0
        }

        /**
         * Same order as getLong, but the map fallback accepts only Double and Float; an Int
         * default such as 5 yields 0.0.
         */
        fun getDouble(key: String): Double {
            if (getInstance().isDebugMode) {
                if (getInstance().defaultRemoteConfigValues == null ||
                    getInstance().defaultRemoteConfigValues!!.isEmpty() ||
                    !getInstance().defaultRemoteConfigValues!!.containsKey(key)) {
                    return getInstance().firebaseRemoteConfig.getDouble(key)
                }
            } else {
                val primaryValue = getPrimaryRCProvider()?.getDouble(key)
                if (primaryValue != null) {
                    return primaryValue
                }
                if (getInstance().firebaseRemoteConfig.getValue(key).source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
                    return getInstance().firebaseRemoteConfig.getDouble(key)
                }
            }
            if (getInstance().defaultRemoteConfigValues != null) {
                val value = getInstance().defaultRemoteConfigValues!![key]
                if (value is Double)
                    return value
                if(value is Float)
                    return value.toDouble()
            }
            return 0.0
        }

        /**
         * Reads Firebase only, ignoring debug mode, the primary provider and the local map; the
         * second element is Firebase's source constant for the key.
         */
        fun getBooleanWithSource(key: String): android.util.Pair<Boolean, Int> {
            val remoteFirebaseRemoteConfigValue = getInstance().firebaseRemoteConfig.getValue(key)
            val value = getInstance().firebaseRemoteConfig.getBoolean(key)
            val source = remoteFirebaseRemoteConfigValue.source
            return Pair.create(value, source)
        }

        /**
         * ignoreDebugMode = true sends a debug build down the primary-provider and Firebase path.
         * A non-Boolean local default, e.g. the String "true", ends at false.
         */
        fun getBoolean(key: String, ignoreDebugMode: Boolean = false): Boolean {
            if (getInstance().isDebugMode && !ignoreDebugMode) {
                if (getInstance().defaultRemoteConfigValues == null
                    || getInstance().defaultRemoteConfigValues!!.isEmpty() ||
                    !getInstance().defaultRemoteConfigValues!!.containsKey(key)) {
                    return getInstance().firebaseRemoteConfig.getBoolean(key)
                }
            } else {
                val primaryValue = getPrimaryRCProvider()?.getBoolean(key)
                if (primaryValue != null) {
                    return primaryValue
                }
                if (getInstance().firebaseRemoteConfig.getValue(key).source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
                    return getInstance().firebaseRemoteConfig.getBoolean(key)
                }
            }
            if (getInstance().defaultRemoteConfigValues != null) {
                val value = getInstance().defaultRemoteConfigValues!![key]
                if (value is Boolean)
                    return value
            }
            return false
        }

        /**
         * Same lookup order as getBoolean; the map fallback accepts only a String, and the final
         * result is an empty string.
         */
        fun getString(
                key: String,
                ignoreDebugMode: Boolean = false
        ): String {
            if (getInstance().isDebugMode && !ignoreDebugMode) {
                if (getInstance().defaultRemoteConfigValues == null
                    || getInstance().defaultRemoteConfigValues!!.isEmpty() ||
                    !getInstance().defaultRemoteConfigValues!!.containsKey(key)
                ) {
                    return getInstance().firebaseRemoteConfig.getString(key)
                }
            } else {
                val primaryValue = getPrimaryRCProvider()?.getString(key)
                if (primaryValue != null) {
                    return primaryValue
                }
                if (getInstance().firebaseRemoteConfig.getValue(key).source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
                    return getInstance().firebaseRemoteConfig.getString(key)
                }
            }
            if (getInstance().defaultRemoteConfigValues != null) {
                val value = getInstance().defaultRemoteConfigValues!![key]
                if (value is String)
                    return value
            }
            return ""
        }

        /**
         * Raw Firebase value with its source; a null key fails at the !! with a
         * NullPointerException.
         */
        fun getFirebaseRemoteConfigValue(key: String?): FirebaseRemoteConfigValue {
            return getInstance().firebaseRemoteConfig.getValue(key!!)
        }
    }

    /**
     * Obtained once when the singleton is built; every read and both fetch paths go through this
     * handle.
     */
    private var firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Set from FBRemoteConfigApp in initialize; null until then, which makes the map fallbacks in
     * the getters return the zero, false or empty result.
     */
    private var defaultRemoteConfigValues : Map<String,Any>? = null

    /**
     * False until initialize runs, so reads before init take the non-debug path.
     */
    var isDebugMode = false
        private set

    private fun computeExecutionTime(startTime: Long): Long {
        return System.currentTimeMillis() - startTime
    }

    /**
     * Runs whenCompleted at most once, whichever comes first: the 10-second timer or the fetch
     * result. Both lambdas share pendingCallback, and the first one to run sets it to null. The
     * timer is never cancelled; if it fires after the fetch, it finds null and does nothing.
     * Looper.myLooper()!! throws if the calling thread has no Looper.
     */
    private fun fetchAndActivateWithTimeout(context: Context, whenCompleted: (() -> Unit)) {
        var pendingCallback: (() -> Unit)? = whenCompleted

        logDebug("remote config fetching with timeout")

        //Add timer to RC. Calls whenCompleted if fetching has not finished in time
        Handler(Looper.myLooper()!!).postDelayed({
            pendingCallback?.let {
                FirebaseAnalytics.getInstance(context).logEvent("remote_config_timeout", null)
                logInfo("remote config execution is timed out")
                it.invoke()
            }
            pendingCallback = null
        }, 10000) //10 seconds

        //Automatically calls onCompleteListener with given parameters
        var startTime = System.currentTimeMillis()
        // Task listeners added without an executor run on the main thread, as does the timer when
        // posted from initialize's listener, so both lambdas read and clear pendingCallback on one
        // thread.
        firebaseRemoteConfig
                .fetchAndActivate()
                .addOnCompleteListener { task ->
                    this.logEventsWhenConfigFetched(task, context, startTime)

                    if (pendingCallback == null) {
                        logInfo("Callback is already executed")
                    } else {
                        pendingCallback?.let {
                            it.invoke()
                        }
                        pendingCallback = null
                    }
                }
    }

    /**
     * Used when the caller does not wait: the result only logs events, and fetched values are
     * activated for later reads.
     */
    private fun fetchAndActivate(context: Context) {
        logDebug("remote config fetching without timeout")

        //Automatically calls onCompleteListener with given parameters
        var startTime = System.currentTimeMillis()
        firebaseRemoteConfig
                .fetchAndActivate()
                .addOnCompleteListener { this.logEventsWhenConfigFetched(it, context, startTime) }
    }

    /**
     * Must follow FBRemoteConfigApp.Builder.build(): FBRemoteConfigApp.getInstance() throws
     * IllegalStateException before that, and the built map is never null, which the !! below
     * relies on.
     */
    private fun initialize(context: Context, waitForResponse: Boolean = true, whenCompleted: (() -> Unit)) {

        // set default values for all keys
        defaultRemoteConfigValues = FBRemoteConfigApp.getInstance()?.remoteConfigDefaultValues
        // Not awaited. Until it completes Firebase reports these keys as static, so the non-debug
        // getters read them from defaultRemoteConfigValues instead.
        firebaseRemoteConfig.setDefaultsAsync(
                defaultRemoteConfigValues!!).addOnCompleteListener { logDebug("remote configs default values has been set...") }

        isDebugMode = EasyAdUtils.isDebugMode(context)
        // Zero in debug makes every fetch reach the server; otherwise a fetch within 3600 seconds
        // of the last successful one reuses cached values.
        val interval = (if (this.isDebugMode)
            0
        else
            FETCH_INTERVAL).toLong()

        firebaseRemoteConfig.setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(interval)
                        .setFetchTimeoutInSeconds(10) //RC will wait 10 seconds for fetching
                        .build())
                .addOnCompleteListener {
                    // This listener runs on the main thread, so Looper.myLooper() inside
                    // fetchAndActivateWithTimeout finds the main looper. With waitForResponse =
                    // false, whenCompleted runs before the fetch starts, against whatever values
                    // are already active.
                    if (waitForResponse) {
                        fetchAndActivateWithTimeout(context, whenCompleted)
                    } else {
                        if (!waitForResponse) {
                            whenCompleted.invoke()
                            fetchAndActivate(context)
                        }
                    }
                }
    }

    /**
     * Logs remote_config_loaded or remote_config_failed with the elapsed time; task.result is true
     * only when this call activated newly fetched values.
     */
    private fun logEventsWhenConfigFetched(task: Task<Boolean>, context: Context, startTime: Long) = if (task.isSuccessful) {
        val executionTime = computeExecutionTime(startTime)
        FirebaseAnalytics.getInstance(context).logEvent("remote_config_loaded", putIntoBundle(executionTime))

        val updated = task.result
        printAllValues()

        logInfo("remote config values updated: $updated")
        logInfo("remote config fetch and activate succeeded...")
    } else {
        val executionTime = computeExecutionTime(startTime)
        FirebaseAnalytics.getInstance(context).logEvent("remote_config_failed", putIntoBundle(executionTime))

        logInfo("remote config fetch and activate failed!")
        // task.exception?.message.toString() prints "null" when there is no exception or no
        // message.
        logError(task.exception?.message.toString())
    }

    /**
     * Debug aid writing to standard output rather than Logcat. Local keys missing from the remote
     * map print under ONLY IN LOCAL; each remote-sourced key prints under ONLY IN REMOTE, and
     * again under DIFFERS or SAME when a non-null local default exists, compared by toString().
     */
    private fun printAllValues() {
        //all values also contain the local defaults because 'setDefaults' adds them to firebaseRemoteConfig.
        val all: Map<String, FirebaseRemoteConfigValue> = firebaseRemoteConfig.all


        //This loop keeps only the values in all whose source is remote.
        val remoteValuesMap = LinkedHashMap<String, FirebaseRemoteConfigValue>()
        all.forEach { (key, value) ->
            if (value.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) {
                remoteValuesMap[key] = value
            }
        }


        //local default values, or an empty map if none were set
        val defaultValuesMap: MutableMap<String, Any> = defaultRemoteConfigValues?.toMutableMap() ?: LinkedHashMap()


        //keys that exist in the local defaults but have no remote value
        val onlyInLocalKeys = ArrayList<String>()
        for ((key, _) in defaultValuesMap) {
            if(!remoteValuesMap.containsKey(key))
                onlyInLocalKeys.add(key)
        }

        println("ONLY IN LOCAL")
        val onlyLocalValuesMap = defaultValuesMap.filter { onlyInLocalKeys.contains(it.key) }
        onlyLocalValuesMap.forEach { entry: Map.Entry<String, Any> ->
            println("${entry.key} : ${entry.value}")
        }


        //values whose source is remote
        println("ONLY IN REMOTE")
        remoteValuesMap.forEach { (key: String, value: FirebaseRemoteConfigValue) ->
            println("$key : $value")
        }




        println("DIFFERS IN REMOTE AND LOCAL")
        remoteValuesMap.forEach { (key: String, value: FirebaseRemoteConfigValue) ->
            val localValue = defaultRemoteConfigValues?.get(key)
            if (localValue != null) {
                if (localValue.toString() != value.toString()) {
                    println("$key : $value(remote) ${localValue}(local)")
                }
            }
        }


        println("SAME IN REMOTE AND LOCAL")
        remoteValuesMap.forEach { (key: String, value: FirebaseRemoteConfigValue) ->
            val localValue = defaultRemoteConfigValues?.get(key)
            if (localValue != null) {
                if (localValue.toString() == value.toString()) {
                    println("$key : $value(remote) ${localValue}(local)")
                }
            }
        }
    }

    private fun putIntoBundle(executionTime: Long) = Bundle().apply {
        // Caps the reported time at 120000 ms; a 150000 ms fetch is logged as 120000.
        putLong("time", executionTime.coerceAtMost(120000))
    }

    /**
     * Instance overrides read Firebase directly, with none of the companion getters' fallbacks.
     */
    override fun getBoolean(key: String): Boolean {
        return firebaseRemoteConfig.getBoolean(key)
    }

    override fun getDouble(key: String): Double {
        return firebaseRemoteConfig.getDouble(key)
    }

    override fun getLong(key: String): Long {
        return firebaseRemoteConfig.getLong(key)
    }

    override fun getString(key: String): String {
        return firebaseRemoteConfig.getString(key)
    }


}

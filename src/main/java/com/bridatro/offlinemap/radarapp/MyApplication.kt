/*
 * Prepares the process at startup: on Android 11 and newer it points osmdroid's base path at a
 * folder inside the app's private files directory, then builds remote config from the shared
 * defaults, then starts subscriptions. Hilt generates the base class.
 */
package com.bridatro.offlinemap.radarapp

import android.app.Application
import android.content.ContextWrapper
import android.os.Build
import com.easy.revenuecat.RevenueCatProvider
import com.easy.subscription.EasySubscription
import com.jalvibex.adjust.AdjustManager
import com.jalvibex.easyadutils.utilities.FBRemoteConfigApp
import com.bridatro.offlinemap.radarapp.utils.ADJUST_SECRET_AND_INFO
import com.bridatro.offlinemap.radarapp.utils.REVENUE_MAP
import com.bridatro.offlinemap.radarapp.utils.defaultValues
import dagger.hilt.android.HiltAndroidApp
import java.io.File
import org.osmdroid.config.Configuration

@HiltAndroidApp(Application::class)
class MyApplication : Hilt_MyApplication() {
    private fun useScopedOsmdroidStorage( wrapper: ContextWrapper) {

        // if running on android 11+,
        // put osmdroid data in app's scoped storage
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The folder sits under filesDir, so it needs no storage permission and is deleted
            // with the app.
            val osmdroidDataDir = File(wrapper.filesDir, "osmdroid")
            osmdroidDataDir.mkdirs()
            // This must run before any map view reads osmdroid's configuration, or tiles use the
            // default location.
            Configuration.getInstance().setOsmdroidBasePath(osmdroidDataDir)
        }

    }
    override fun onCreate() {
        super.onCreate()
        useScopedOsmdroidStorage(this)
        FBRemoteConfigApp.Builder(defaultValues).build()

        // AdjustManager.init is an argument, so Adjust is set up first and its result is handed to
        // the subscription setup.
        EasySubscription.init(
            this, RevenueCatProvider,
            getString(R.string.revenuecat_api_key),AdjustManager.init(
                this,
                "YOUR_ADJUST_APP_TOKEN",
                false,
                REVENUE_MAP,ADJUST_SECRET_AND_INFO),
            false
        )


    }
}

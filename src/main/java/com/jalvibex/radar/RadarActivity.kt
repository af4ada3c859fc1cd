/*
 * Hosts the radar app's navigation graph and sets up shared app state when the screen is created.
 * onCreate prepares the window, a notification channel, the two view models, the bundled database
 * and the preferences. It then picks the first screen from the "module" intent extra and pops the
 * home destination off the back stack. The activity registers itself as a destination listener so
 * that atHome tracks the current screen, and onBackPressed reads that flag to decide whether to
 * ask for exit confirmation through showExitDialog. sharedPreferences is assigned in onCreate and
 * must be set before any back press or dialog click reads it.
 */
package com.jalvibex.radar

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.button.MaterialButton
import com.jalvibex.radar.databinding.RdActivityMainBinding
import com.jalvibex.radar.db.RadarDao
import com.jalvibex.radar.helper.SettingsManager
import com.jalvibex.radar.helper.SetupDataBaseHelper
import com.jalvibex.radar.repository.RadarRepository
import com.jalvibex.radar.ui.LocationViewModel
import com.jalvibex.radar.ui.settings.SettingsViewModel
import com.jalvibex.radar.utils.CHANNEL_ID
import com.jalvibex.radar.utils.coverStatusBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class RadarActivity : Hilt_RadarActivity(), NavController.OnDestinationChangedListener {

    /**
     * Drawable id read from the "customMarkerResId" extra at the end of onCreate; it stays -1 when
     * the launching intent has no such extra.
     */
    @DrawableRes
    var customMarkerResId = -1
    private lateinit var binding: RdActivityMainBinding
    private lateinit var navController: NavController
    private val locationViewModel: LocationViewModel by viewModels()
    /**
     * True only while the home destination is shown; onDestinationChanged updates it on every
     * navigation.
     */
    private var atHome = false

    @Inject
    lateinit var radarDao: RadarDao
    private lateinit var sharedPreferences: SharedPreferences
    private fun createNotificationChannel() {
        // Notification channels are only available OREO and higher.
        // So, add a check on SDK version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val channelId = CHANNEL_ID
            val channelName = "Notifications"
            val importance = NotificationManager.IMPORTANCE_HIGH

            val notificationChannel = NotificationChannel(channelId, channelName, importance)

            // Register the channel with the system by passing
            // it to the createNotificationChannel() method
            this.getSystemService(NotificationManager::class.java)
                .createNotificationChannel(notificationChannel)
        }
    }

    @Inject
    lateinit var radarRepository: RadarRepository
    private val settingsViewModel by viewModels<SettingsViewModel>()


    private fun initDatabase() {
        // The file path is resolved inside the app's own database directory, so a retry through
        // the failure callback reuses the same path.
        val dbPath = getDatabasePath("rs_database").absolutePath
        // Progress and completion callbacks do nothing; a failure retries the setup
        val setupDataBaseHelper = SetupDataBaseHelper({}, {}) { initDatabase() }
        setupDataBaseHelper.initDataBase(this@RadarActivity, dbPath)
    }

    override fun onBackPressed() {
        // On the home screen, back never leaves directly: the activity closes only through the
        // dialog's confirm button. On any other screen, back pops navigation normally.
        if (atHome) {
            if (sharedPreferences.getBoolean("FIRST_EXIT", true))
                showExitDialog {
                    super.onBackPressed()
                }
            else {
                showExitDialog {
                    super.onBackPressed()
                }
            }
        } else
            super.onBackPressed()
    }

    private fun showExitDialog(onConfirmed: Runnable) {
        val view = LayoutInflater.from(this).inflate(R.layout.rd_dialog_exit, null, false)
        val dialog = AlertDialog.Builder(this)
            .setView(view)
            .create()
        // Clears the dialog window's default background so that only the inflated layout is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val yesBtn = view.findViewById<MaterialButton>(R.id.yesBtn)
        val noBtn = view.findViewById<MaterialButton>(R.id.noBtn)
        noBtn.setOnClickListener {
            // Either button records that the exit dialog has been answered at least once.
            sharedPreferences.edit().putBoolean("FIRST_EXIT", false).apply()
            dialog.dismiss()
        }

        yesBtn.setOnClickListener {
            sharedPreferences.edit().putBoolean("FIRST_EXIT", false).apply()
            // The dialog is dismissed before the callback runs, so its window is gone before the
            // activity may finish.
            dialog.dismiss()
            onConfirmed.run()

        }
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        coverStatusBar()
        binding = DataBindingUtil.setContentView(this, R.layout.rd_activity_main)
        createNotificationChannel()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Seeds an empty list so that observers get a non-null value; postValue delivers it later
        // on the main thread.
        locationViewModel.locations.postValue(ArrayList())
        settingsViewModel.settingsConfig.postValue(SettingsManager.init(this))

        initDatabase()
        sharedPreferences = getSharedPreferences("shared_pref", MODE_PRIVATE)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.rd_fragmentContainerView) as NavHostFragment
        navController = navHostFragment.navController
        navController.addOnDestinationChangedListener(this)
        sharedPreferences.edit().putBoolean("onboarding_showed", true).apply()
        // A "module" value that matches neither enum name triggers no navigation, which leaves the
        // graph's start destination in place.
        if (intent.getStringExtra("module") != null) {
            when (intent.getStringExtra("module")) {
                Module.HUD.name -> {
                    // popUpTo with inclusive true also removes the home destination from the back
                    // stack, so back from this screen does not return to home.
                    navController.navigate(
                        R.id.HUDStyleFragment, null,
                        NavOptions.Builder().setPopUpTo(R.id.rd_homeFragment, true).build()
                    )
                }

                Module.SATELLITE.name -> {
                    navController.navigate(
                        R.id.rd_satelliteMapsFragment, null,
                        NavOptions.Builder().setPopUpTo(R.id.rd_homeFragment, true).build()
                    )
                }
            }
        } else {
            navController.navigate(
                R.id.rd_radarDetectorFragment, null,
                NavOptions.Builder().setPopUpTo(R.id.rd_homeFragment, true).build()
            )
        }

        customMarkerResId = intent.getIntExtra("customMarkerResId", -1)

    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        atHome = (destination.id == R.id.rd_homeFragment)
    }

    /**
     * onCreate compares these names with the "module" extra, which must equal HUD or SATELLITE
     * exactly to select a screen.
     */
    enum class Module {
        HUD,
        SATELLITE
    }


}

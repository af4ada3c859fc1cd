/*
 * Provides an abstract Hilt fragment base that checks GPS and location permission, then streams
 * GPS fixes to the subclass, which implements the LocationListenerCompat callbacks. Each onResume
 * checks GPS first, then permission. When permission is missing, it shows a custom pre-permission
 * dialog whose dismissal triggers the runtime request. A second denial after a rationale is saved
 * in shared preferences, so later resumes only show the denied dialog. Updates are registered on
 * the main looper while resumed and removed in onPause, results reach the host through
 * onPermissionDialogDismissed, and a polling coroutine watches for GPS being switched off after a
 * grant.
 */
package com.jalvibex.radar.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.location.LocationListenerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.jalvibex.permission.Permissions
import com.jalvibex.permission.createPermissionHandler
import com.jalvibex.radar.R

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
abstract class LocationAwareFragment : Hilt_LocationAwareFragment(), LocationListenerCompat {
    private val TAG = LocationAwareFragment::class.java.simpleName
    /**
     * Used by startLocationUpdates to run the runtime request for both location permissions
     * together.
     */
    val permissionHandler: Permissions = createPermissionHandler()
    /**
     * Host callback: it gets false whenever a denied dialog closes, and otherwise the grant result
     * of a request made while the two-denial flag is unset.
     */
    var onPermissionDialogDismissed: ((granted: Boolean) -> Unit)? =
        null

    // Checks every two seconds that GPS is still on; shows the denied dialog and stops once it is turned off.
    val gpsJob: Job by lazy {
        // The first read of gpsJob launches this loop in the fragment's lifecycle scope, so it
        // also ends when that lifecycle is destroyed; a later start() on the running job does not
        // start a second loop.
        lifecycleScope.launch {
            while (isActive) {
                if (!isGpsProviderEnabled(requireContext())) {
                    // The dialog below still opens after this cancel, because
                    // showPermissionDeniedDialog does not suspend.
                    this.cancel()
                    showPermissionDeniedDialog {
                        onPermissionDialogDismissed?.invoke(false)
                    }
                    return@launch
                }
                delay(2000)
            }
        }
    }

    /**
     * True only when both coarse and fine permissions are granted; either one alone counts as
     * missing.
     */
    private fun checkLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun isGpsProviderEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun locationManager(): LocationManager {
        return requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    private fun promptEnableGps(context: Context) {
        try {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            context.startActivity(intent)
        } catch (e: Exception) {
            // Ignored when the location settings screen cannot be opened.
        }
    }

    private fun shouldShowRationale(): Boolean {
        // Below API 23 this is always false; otherwise both permissions must report that a
        // rationale should be shown, which Android does after an earlier denial.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (
                shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
                        && shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    /**
     * Lazy because requireContext needs the fragment to be attached; this store holds only the
     * two-denial flag.
     */
    private val sharedPref: SharedPreferences by lazy {
        requireContext().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
    }

    /**
     * Registers this fragment for GPS fixes at least UPDATE_INTERVAL (1000 ms) and 10 metres
     * apart, delivered on the main thread. With checkGps true and GPS off, it opens location
     * settings and registers nothing. The lint suppression relies on callers checking permission
     * first, as onResume and startLocationUpdates do.
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdate(checkGps: Boolean = false) {
        if (checkGps) {
            if (!isGpsProviderEnabled(requireContext())) {
                promptEnableGps(requireContext())

                return
            }
        }
       locationManager().requestLocationUpdates(LocationManager.GPS_PROVIDER,
            UPDATE_INTERVAL,
            10f,this,
            Looper.getMainLooper())

    }

    /**
     * Both buttons only dismiss, and the dismiss listener runs onDismiss, so closing, continuing
     * or cancelling the dialog all lead to the same permission request.
     */
    private fun showPrePermissionDialog(
            onDismiss: () -> Unit
        ) {
            val dialogBuilder = AlertDialog.Builder(requireContext())
            val inflater = LayoutInflater.from(requireContext())
            val dialogView = inflater.inflate(R.layout.rd_dialog_prepermisson, null, true)
            dialogBuilder.setView(dialogView)
            val buttonClose = dialogView.findViewById<android.widget.ImageView>(R.id.button_close)
            val buttonContinue =
                dialogView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.buttonContinue)

            val alertDialog = dialogBuilder.create();
            // The transparent window lets the inflated layout draw its own shape, while the
            // content behind is dimmed to 80%.
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            alertDialog.window?.setDimAmount(0.8f)
            alertDialog.setOnDismissListener {
                onDismiss()
            }
            buttonClose.setOnClickListener {
                alertDialog.dismiss()

            }
            buttonContinue.setOnClickListener {
                alertDialog.dismiss()
            }
            alertDialog.show()

         }



    /**
     * onResult sees the grant result before updates are registered, so the caller's handling runs
     * first.
     */
    private fun startLocationUpdates(onResult: ((granted: Boolean) -> Unit)? = null) {
        permissionHandler.request(
            requireContext(),
            tag = "location",
            permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION),
            callback = {
                onResult?.invoke(it)
                if (it) {
                    requestLocationUpdate()
                }
            }
        )


    }

    private fun stopLocationUpdates() {
        locationManager().removeUpdates(this@LocationAwareFragment)
    }

    /**
     * Set after a denied dialog is shown and cleared when it is dismissed, so repeated resumes or
     * the GPS poller cannot stack copies.
     */
    var isDeniedDialogOpen = false
    fun isPermissionDeniedTwoTimes(): Boolean {
        return sharedPref.getBoolean("location_permission_denied_two_times", false)
    }

    /**
     * Pairs with the registration in onResume, so no fixes arrive while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        stopLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        // GPS is checked before permission: with GPS off, the denied dialog offers its settings
        // button and no permission request is made on this resume.
        if (!isGpsProviderEnabled(requireContext())) {
            showPermissionDeniedDialog( ) {
                onPermissionDialogDismissed?.invoke(false)
            }
            return
        }
        if (checkLocationPermission()) {
            requestLocationUpdate()
        } else {
            // Once the two-denial flag is set, no request is ever made again; the denied dialog
            // shows without its settings button.
            if(isPermissionDeniedTwoTimes()){
                showPermissionDeniedDialog(false) {
                    onPermissionDialogDismissed?.invoke(false)
                }
                return
            }
            // Read before the request, because the answer changes once the user responds. Example:
            // a first denial starts with this false, so nothing is stored; on the next resume it
            // is true, and a second denial saves the flag.
            val showRationale = shouldShowRationale()
            showPrePermissionDialog {
                startLocationUpdates { granted ->
                    if (showRationale && !granted) {
                        Log.d(TAG, "onResume: saving as denined 2 times")
                        sharedPref.edit().putBoolean("location_permission_denied_two_times",true).apply()

                    }
                    // Also true when the flag was saved on an earlier launch, so after a denial of
                    // this kind the host gets false only from the dialog's dismissal.
                    if (isPermissionDeniedTwoTimes()) {
                        Log.d(TAG, "onResume: denied 2 times")
                        showPermissionDeniedDialog(false) {
                            onPermissionDialogDismissed?.invoke(false)
                        }
                        return@startLocationUpdates
                    }
                    // Reached only while the flag is unset; a grant also starts the GPS-off
                    // poller.
                    onPermissionDialogDismissed?.invoke(granted)
                    if (granted) {
                        gpsJob.start()
                    }
                }
            }

        }


    }


    /**
     * Returns at once if a copy is already showing, and onDismiss is then not called for that
     * attempt. The settings button opens the location source settings screen, the same screen
     * promptEnableGps opens.
     */
    fun showPermissionDeniedDialog(showSettingsButton: Boolean = true, onDismiss: () -> Unit) {
        if (isDeniedDialogOpen) {
            return
        }
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        val dialogView = inflater.inflate(R.layout.rd_dialog_denied_permisson, null, true)
        dialogBuilder.setView(dialogView)
        val buttonClose = dialogView.findViewById<android.widget.ImageView>(R.id.button_close)
        val buttonGoToSettings =
            dialogView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.buttonGoToSettings)
        if (!showSettingsButton) {
            buttonGoToSettings.visibility = View.GONE
        }
        val alertDialog = dialogBuilder.create();
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        alertDialog.window?.setDimAmount(0.8f)
        alertDialog.setOnDismissListener {
            isDeniedDialogOpen = false
            onDismiss()
        }
        buttonClose.setOnClickListener {
            alertDialog.dismiss()
        }
        buttonGoToSettings.setOnClickListener {
            alertDialog.dismiss()
            promptEnableGps(requireContext())
        }
        alertDialog.show()
        // Set after show(); the dismiss listener resets it.
        isDeniedDialogOpen = true
    }
}

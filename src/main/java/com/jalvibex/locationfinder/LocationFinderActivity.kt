/*
 * Hosts the location-finder screens in one navigation graph and ties the shared toolbar to it.
 * onCreate needs a base URL extra, which it stores in ApiUtils before anything else runs. It then
 * optionally starts the location service, creates the notification channel, registers the helpers,
 * wires the action bar to the NavController and sends a user with a stored number to the main
 * screen. Each destination change records currentDestinationId, which back press and the toolbar
 * arrow read to choose where to go, and switches the app bar and settings menu on or off. Every
 * update to the permission query list asks the requests view model for pending permissions again.
 */
package com.jalvibex.locationfinder

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.onNavDestinationSelected
import com.google.android.material.appbar.MaterialToolbar
import com.jalvibex.locationfinder.api.ApiUtils
import com.jalvibex.locationfinder.databinding.LfActivityMainBinding
import com.jalvibex.locationfinder.helper.ContactHelper
import com.jalvibex.locationfinder.helper.PermissionHelper
import com.jalvibex.locationfinder.repository.ContactRepository
import com.jalvibex.locationfinder.repository.PermissionRepository
import com.jalvibex.locationfinder.repository.RealTimeRepository
import com.jalvibex.locationfinder.service.LocationService
import com.jalvibex.locationfinder.ui.auth.RegisterFragment
import com.jalvibex.locationfinder.ui.map.MapViewModel
import com.jalvibex.locationfinder.ui.requests.RequestsViewModel
import com.jalvibex.locationfinder.util.CHANNEL_ID
import com.jalvibex.locationfinder.util.START_LOCATION_SERVICE_ACTION
import com.jalvibex.easyadutils.apputils.AnimationBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class LocationFinderActivity : Hilt_LocationFinderActivity(), NavController.OnDestinationChangedListener {

    private lateinit var binding: LfActivityMainBinding
    private lateinit var navController: NavController
    private lateinit var requestsViewModel: RequestsViewModel
    private lateinit var mapViewModel: MapViewModel

    /**
     * Only the main screen is top level, so it alone shows no up arrow.
     */
    private val topLevelDestinations = setOf(R.id.mainFragment)
    private val hideAppBarFragments: List<Int> = listOf(R.id.registerFragment, R.id.activateFragment, R.id.firstPrivacyPolicyFragment)

    private val hideSettingsMenu: List<Int> = listOf(
            R.id.settingsFragment,
            R.id.changeUsernameFragment,
            R.id.privacyPolicyFragment,
            R.id.contactsFragment)

    val nativeAdFragments: List<Int> = listOf(R.id.mainFragment)

    private lateinit var realTimeRepository: RealTimeRepository

    private lateinit var toolbar: MaterialToolbar
    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Stays 0 until the first destination callback; resource ids are never 0, so until then back
     * press takes the default path.
     */
    private var currentDestinationId = 0

    @Inject
    lateinit var contactRepository: ContactRepository

    @Inject
    lateinit var permissionRepository: PermissionRepository

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26, so older versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel =
                    NotificationChannel(CHANNEL_ID, "Notifications", importance)
            val notificationManager =
                    getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun isProfileExist(): Boolean {
        // True only when MY_NUMBER holds a non-empty string; a missing key and "" both count as no
        // profile.
        return !(getSharedPreferences(RegisterFragment.SHARED_PREF, Context.MODE_PRIVATE)
                .getString(RegisterFragment.MY_NUMBER, null)
                .isNullOrEmpty())
    }

    private fun observeRequest() {
        // An empty list also clears locationRequests through postValue, which is safe off the main
        // thread; pending permissions are fetched again in both cases.
        requestsViewModel.permissionQueryResponseList.observe(this) {
            if (it.isEmpty()) {
                requestsViewModel.locationRequests.postValue(emptyList())
            }
            requestsViewModel.getPendingPermissions(this)
        }
    }

    /**
     * Settings moves forward to main instead of popping, main closes the activity, and every other
     * screen uses the default back behaviour.
     */
    override fun onBackPressed() {
        if (currentDestinationId == R.id.settingsFragment) {
            navController.navigate(R.id.mainFragment)
        } else {
            if (currentDestinationId == R.id.mainFragment)
                finish()
            else super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.lf_activity_main)

        // Without this extra, creation throws here, so any launcher of this activity must put
        // BASE_URL in the intent.
        val baseUrl = intent.getStringExtra(BASE_URL) ?: throw  IllegalArgumentException("You must provide BASE_URL to LocationFinderActitiy")

        // Set before the helpers and view models are created, so later API calls see this URL.
        ApiUtils.base_url = baseUrl

        if (intent?.action == START_LOCATION_SERVICE_ACTION) {
            LocationService.start(this@LocationFinderActivity)
        }
        createNotificationChannel()
        PermissionHelper.register(this)
        ContactHelper.register(this);

        toolbar = binding.includedAppBar.root.findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val navHostFragment = supportFragmentManager
                .findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navController = navHostFragment.navController

        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations).build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)

        // Registered after the toolbar is assigned, because the callback writes to the toolbar and
        // its menu.
        navController.addOnDestinationChangedListener(this)

        requestsViewModel = ViewModelProvider(this).get(RequestsViewModel::class.java)
        mapViewModel = ViewModelProvider(this).get(MapViewModel::class.java)
        realTimeRepository = RealTimeRepository(this)

        // Only a user with a stored number is moved to the main screen on a fresh start. Otherwise
        // the graph's start destination, or the restored screen, stays in place.
        if (savedInstanceState == null && isProfileExist()) {
            navController.navigate(R.id.mainFragment, null, AnimationBuilder.toRightAnimations)
        }

        // Behaves like onBackPressed for settings; every other screen pops one entry.
        toolbar.setNavigationOnClickListener {
            if (currentDestinationId == R.id.settingsFragment)
                navController.navigate(R.id.mainFragment)
            else
                navController.popBackStack()
        }

        observeRequest()

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_settings, menu)
        return true
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        currentDestinationId = destination.id
        // hideAppBar is a binding variable, so the layout decides how the app bar is hidden.
        binding.hideAppBar = hideAppBarFragments.contains(destination.id)
        // The settings group is hidden on settings and its sub-screens, such as contactsFragment,
        // and shown everywhere else.
        toolbar.menu.setGroupVisible(R.id.settingsMenuGroup, !hideSettingsMenu.contains(destination.id))
        if (destination.id == R.id.mapFragment)
            // The title shows the contact's displayName, or username when displayName is null or
            // empty.
            mapViewModel.showingContact.observe(this) {
                val displayName = it.displayName
                toolbar.title = if (displayName.isNullOrEmpty()) it.username else it.displayName
            };
    }

    /**
     * Handles a start request that reaches an already running activity; the base URL is not read
     * again here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            if (intent.action == START_LOCATION_SERVICE_ACTION) {
                LocationService.start(this)
            }
        }
    }

    /**
     * A menu item whose id matches a destination navigates there; otherwise the default handling
     * runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = item.onNavDestinationSelected(navController) || super.onOptionsItemSelected(item)

    /**
     * Returns false at the top-level main screen, which hands control to super.
     */
    override fun onSupportNavigateUp(): Boolean = NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()

    companion object {
        // Intent extra key that onCreate requires for the API base URL.
        const val BASE_URL = "base_url"
    }

}

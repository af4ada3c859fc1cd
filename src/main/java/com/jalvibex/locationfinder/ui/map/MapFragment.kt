/*
 * Shows one contact's location, picked by the userId navigation argument, on a MapView and keeps a
 * real-time follow request going while the fragment is started. Each lifecycle callback is
 * forwarded to the binding's MapView. Once the map is ready, the contact's live data drives
 * ContactMapCallback. A coroutine loop keeps calling follow for that user. It starts in
 * onViewCreated, restarts in onStart and is cancelled in onStop, which also sends unfollow. A
 * button asks the permission repository for a new permission for the contact's number.
 */
package com.jalvibex.locationfinder.ui.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.model.LatLng
import com.jalvibex.locationfinder.databinding.LfFragmentMapBinding
import com.jalvibex.locationfinder.helper.MapHelper
import com.jalvibex.locationfinder.model.Contact
import com.jalvibex.locationfinder.repository.ContactRepository
import com.jalvibex.locationfinder.repository.PermissionRepository
import com.jalvibex.locationfinder.repository.RealTimeRepository
import com.jalvibex.locationfinder.service.EventorService
import com.jalvibex.locationfinder.util.exceptionHandler
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class MapFragment : Hilt_MapFragment() {

    private lateinit var viewModel: MapViewModel
    internal lateinit var binding: LfFragmentMapBinding
    internal lateinit var mapHelper: MapHelper
    /**
     * Holds the current follow loop; onStop cancels it and onStart replaces it with a new one once
     * it is no longer active.
     */
    private lateinit var followJob: Job

    @Inject
    lateinit var contactRepository: ContactRepository

    @Inject
    lateinit var permissionRepository: PermissionRepository

    @Inject
    lateinit var realTimeRepository: RealTimeRepository

    /**
     * ContactMapCallback sets this after the first camera move. onViewCreated resets it, so each
     * new view centres the camera once.
     */
    var firstFocusDone: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapHelper = MapHelper(requireContext())
        // The ViewModel is scoped to the activity, so it outlives this fragment's view and is
        // shared with anything else that uses the activity's provider.
        viewModel = ViewModelProvider(requireActivity()).get(MapViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LfFragmentMapBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The MapView lives in the binding, so this and the forwards below return early until
        // onCreateView has run.
        if (!this::binding.isInitialized) return
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        if (!this::binding.isInitialized) return
        binding.mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        if (!this::binding.isInitialized) return
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (!this::binding.isInitialized) return
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (!this::binding.isInitialized) return
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        if (!this::binding.isInitialized) return
        binding.mapView.onStart()
        // On the first start onViewCreated has already launched the loop, so it is still active.
        // After onStop cancels it, a fresh loop is launched here.
        if (this::followJob.isInitialized && !followJob.isActive) {
            followJob = launchFollow()
        }
    }

    override fun onStop() {
        super.onStop()
        if (this::binding.isInitialized) {
            binding.mapView.onStop()
        }
        followJob.cancel()
        // Unfollows the user of the view model's showingContact, if there is one, on a standalone
        // scope that nothing here cancels.
        viewModel.showingContact.value?.let {
            CoroutineScope(Dispatchers.IO + exceptionHandler(this)).launch {
                realTimeRepository.unfollow(it.userId)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstFocusDone = false
        // MapView.onCreate must receive the saved state before getMapAsync and the other forwarded
        // lifecycle calls.
        binding.mapView.onCreate(savedInstanceState)
        followJob = launchFollow()
        // Runs once the map is ready. Observing with viewLifecycleOwner stops updates when the
        // view is destroyed.
        binding.mapView.getMapAsync { googleMap ->
            val contactLiveData = contactRepository.getLiveContactByUserId(args.userId)
            val contactMapCallback = ContactMapCallback(this, googleMap)
            contactLiveData.observe(viewLifecycleOwner, contactMapCallback::invoke)
        }
        binding.requestButton.setOnClickListener {
            // The lookup and permission request run on the IO dispatcher. If no contact matches
            // userId, nothing is requested.
            CoroutineScope(Dispatchers.IO + exceptionHandler(this)).launch {
                val contact = contactRepository.getContactByUserId(args.userId)
                if (contact != null) {
                    permissionRepository.newPermission(contact.number!!)
                }
            }
        }
    }

    private val args: MapFragmentArgs by navArgs()

    /**
     * If EventorService returns no eventor, the job completes at once and no follow is sent.
     */
    private fun launchFollow(): Job =
        CoroutineScope(Dispatchers.IO + exceptionHandler(this)).launch {
            // Renew the follow request periodically while this job is active (its own isActive:
            // followJob may not be assigned yet when the loop starts on the IO thread)
            with(EventorService.getEventor() ?: return@launch) {
                while (isActive) {
                    realTimeRepository.follow(args.userId)
                    // secondsRequiredPerFollow comes from the eventor, so a value of 30 waits
                    // 30000 ms between follow calls.
                    delay(secondsRequiredPerFollow * 1000L)
                }
            }
        }

    /**
     * Returns null unless both coordinates are set. For example, latitude 51.5 with a null
     * longitude gives null, and ContactMapCallback then draws nothing.
     */
    fun getContactLatLng(contact: Contact): LatLng? {
        val latitude = contact.latitude
        val longitude = contact.longitude
        return if (latitude != null && longitude != null) {
            LatLng(latitude, longitude)
        } else null
    }
}

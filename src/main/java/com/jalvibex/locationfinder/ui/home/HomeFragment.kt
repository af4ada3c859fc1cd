/*
 * Runs the home screen: a MapView, a list of location requests and a flow for inviting a picked
 * contact. Data binding connects the layout to HomeViewModel, the activity-scoped
 * RequestsViewModel and a UiHandler whose methods the layout calls. Each fragment lifecycle
 * callback is forwarded to the MapView, which needs onCreate in onViewCreated before its later
 * calls and onDestroy when the view goes. Reply and delete actions from the list go through the
 * injected ExactLocationRequestHelper and report their outcome in a dialog. The map's location
 * layer loads only after the user switches to map view and location permissions pass.
 */
package com.jalvibex.locationfinder.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.jalvibex.easyadutils.utilities.EasyAdModule
import com.jalvibex.locationfinder.R
import com.jalvibex.locationfinder.databinding.LfDialogSendInvitationBinding
import com.jalvibex.locationfinder.databinding.LfFragmentHomeBinding
import com.jalvibex.locationfinder.helper.ContactHelper
import com.jalvibex.locationfinder.helper.DialogHelper
import com.jalvibex.locationfinder.helper.ExactLocationRequestHelper
import com.jalvibex.locationfinder.helper.MapHelper
import com.jalvibex.locationfinder.helper.PermissionHelper
import com.jalvibex.locationfinder.repository.PermissionRepository
import com.jalvibex.locationfinder.ui.requests.RequestsAdapter
import com.jalvibex.locationfinder.ui.requests.RequestsViewModel
import com.jalvibex.easyadutils.apputils.AnimationBuilder
import com.jalvibex.locationfinder.util.Util
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment() {

    private val viewModel: HomeViewModel by viewModels()
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * request list.
     */
    private val requestsViewModel: RequestsViewModel by activityViewModels()
    private lateinit var binding: LfFragmentHomeBinding

    private lateinit var handler: UiHandler
    /**
     * Replaced on every showSendInvitationDialog call; dismiss calls elsewhere act on the most
     * recently built dialog.
     */
    private lateinit var inviteDialog: AlertDialog
    private lateinit var mapHelper: MapHelper
    private lateinit var dialogHelper: DialogHelper

    @Inject
    lateinit var exactLocationRequestHelper: ExactLocationRequestHelper
    @Inject
    lateinit var permissionRepository: PermissionRepository


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate because requireContext only works once the fragment is attached.
        handler = UiHandler()
        mapHelper = MapHelper(requireContext())
        dialogHelper = DialogHelper(requireContext())
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        binding = LfFragmentHomeBinding.inflate(inflater, container, false)
        binding.handler = handler
        // Starts in list mode; UiHandler.viewOnMap flips this flag when the user switches modes.
        binding.viewOnMap = false
        binding.viewModel = viewModel
        binding.requestViewModel = requestsViewModel
        // Ties LiveData-driven bindings to the view lifecycle, so updates stop once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Each view's map is destroyed with its view, so a view recreated from the back stack
        // leaves no old map alive.
        binding.mapView.onDestroy()
    }


    override fun onLowMemory() {
        super.onLowMemory()
        // This callback can arrive when no view has been inflated, and reading an uninitialized
        // lateinit would throw.
        if (!::binding.isInitialized) return
        binding.mapView.onLowMemory()
    }


    override fun onPause() {
        super.onPause()
        if (!::binding.isInitialized) return
        binding.mapView.onPause()
    }


    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (!::binding.isInitialized) return
        binding.mapView.onSaveInstanceState(outState)
    }


    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }


    override fun onStop() {
        super.onStop()
        if (!::binding.isInitialized) return
        binding.mapView.onStop()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The saved bundle is passed to the MapView so it can restore its own state across
        // recreation.
        binding.mapView.onCreate(savedInstanceState)
        val requestsRecyclerView = binding.requestsRecyclerView

        // The first lambda handles replies, and its Boolean picks the approved or declined
        // message; the second handles deletion.
        val requestsAdapter = RequestsAdapter(
            { requestWithStatus ->
                exactLocationRequestHelper.onReplyRequest(context, requestWithStatus) {
                    dialogHelper.showDialog(
                        if (it) R.string.request_approved else R.string.request_declined, true)
                }
            },
            {
                exactLocationRequestHelper.onDeleteRequest(context, it) {
                    dialogHelper.showDialog(R.string.request_deleted, true)
                }
            })

        // Observing with the view's owner ends the subscription with the view, so a recreated view
        // feeds its own new adapter.
        requestsViewModel.locationRequests.observe(viewLifecycleOwner) {
            requestsAdapter.updateRequests(it)
        }
        requestsRecyclerView.adapter = requestsAdapter
    }

    inner class UiHandler {
        fun navigateToRequests() {
            // Navigation runs only when EasyAdModule.menuClick invokes the callback passed to it.
            EasyAdModule.menuClick(requireContext()) {
                Navigation.findNavController(requireActivity(), R.id.fragmentContainerView)
                    .navigate(R.id.requestsFragment, null, AnimationBuilder.toRightAnimations)
            }
        }

        /**
         * The argument is the current state, not the target. For example, viewOnMap(false) sets
         * the flag to true and loads the map, while viewOnMap(true) sets it to false and returns
         * to the list.
         */
        fun viewOnMap(byStatus: Boolean) {
            binding.viewOnMap = !byStatus
            if (!byStatus) {
                initMap()
            }
        }

        fun sendInvitation() {
            // If READ_CONTACTS is denied, the flow stops silently.
            PermissionHelper.check(Manifest.permission.READ_CONTACTS) { granted ->
                if (!granted) return@check
                Util.checkIfFragmentAttached(this@HomeFragment) {
                    // The pair holds the display name first and the phone number second, as
                    // showSendInvitationDialog reads them.
                    ContactHelper.pickContact { displayNamePhonePair ->
                        showSendInvitationDialog(displayNamePhonePair) {
                            inviteDialog.dismiss()
                            share()
                        }
                    }
                }
            }
        }
    }

    /**
     * Lint cannot see that the location calls run only inside PermissionHelper's permission
     * callback.
     */
    @SuppressLint("MissingPermission")
    private fun initMap() {
        binding.mapView.getMapAsync { googleMap ->
            PermissionHelper.checkLocationPermissions {
                LocationServices.getFusedLocationProviderClient(requireActivity())
                    .lastLocation.addOnSuccessListener {
                        // lastLocation can be null when there is no recent fix; the camera then
                        // stays where it is, but the my-location layer is still enabled below.
                        if (it == null) return@addOnSuccessListener
                        // A zoom of 15 frames the user's position at roughly street level.
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 15f))
                    }
                googleMap.isMyLocationEnabled = true
                googleMap.uiSettings.isMyLocationButtonEnabled = true
            }
        }
    }

    fun share() {
        // The package name is appended directly to the description, with no separator added here.
        val text = resources.getString(R.string.share_app_description) +
                requireActivity().applicationContext.packageName
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // The implicit ACTION_SEND intent lets the system resolve a text-sharing target.
        startActivity(intent)
    }

    fun showSendInvitationDialog(
        displayNamePhonePair: Pair<String, String>,
        onClickInvite: Runnable) {

        // Inflated with no parent because the dialog, not a view hierarchy, will host this root.
        val dialogBinding =
            DataBindingUtil.inflate<LfDialogSendInvitationBinding>(
                requireActivity().layoutInflater,
                R.layout.lf_dialog_send_invitation,
                null,
                false
            )

            dialogBinding.apply {
                phoneNumber = displayNamePhonePair.second
                displayName = displayNamePhonePair.first
            }

            inviteDialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
            // A transparent window background lets only the dialog layout's own background show,
            // not the default window frame.
            inviteDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            dialogBinding.buttonCancel.setOnClickListener { inviteDialog.dismiss() }
            // The invite button does not dismiss the dialog itself; the Runnable is responsible,
            // as sendInvitation's does before sharing.
            dialogBinding.buttonInvite.setOnClickListener { onClickInvite.run() }
        inviteDialog.show()
    }
}

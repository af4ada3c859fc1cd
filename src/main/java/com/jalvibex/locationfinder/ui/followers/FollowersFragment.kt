/*
 * Lists the user's followers and lets the user open a follower on the map or remove them. Each
 * time the fragment starts, it asks the permission repository for followers on a background IO
 * coroutine. The displayed list comes from the view model's followers LiveData, which is pushed
 * into the adapter. Tapping a contact shares it through the activity-scoped map view model and
 * then navigates to the map. Deleting a contact calls the repository and updates local data only
 * when the response is successful.
 */
package com.jalvibex.locationfinder.ui.followers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.jalvibex.locationfinder.R
import com.jalvibex.locationfinder.databinding.LfFragmentFollowersBinding
import com.jalvibex.locationfinder.helper.DialogHelper
import com.jalvibex.locationfinder.repository.ContactRepository
import com.jalvibex.locationfinder.repository.PermissionRepository
import com.jalvibex.locationfinder.ui.home.HomeContactAdapter
import com.jalvibex.locationfinder.ui.main.MainFragmentDirections
import com.jalvibex.locationfinder.ui.map.MapViewModel
import com.jalvibex.locationfinder.util.exceptionHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(Fragment::class)
class FollowersFragment : Hilt_FollowersFragment() {

    lateinit var binding: LfFragmentFollowersBinding
    private val viewModel: FollowersViewModel by viewModels()
    /**
     * Scoped to the activity, so other screens in the same activity share this instance and can
     * read the contact posted here.
     */
    private val mapViewModel: MapViewModel by activityViewModels()

    @Inject
    lateinit var permissionRepository: PermissionRepository

    @Inject
    lateinit var contactRepository: ContactRepository

    private lateinit var dialogHelper: DialogHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created once the fragment is attached, since requireContext needs an attached host; the
        // delete callback uses it later.
        dialogHelper = DialogHelper(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LfFragmentFollowersBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets the binding's LiveData expressions update and stop observing with the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so followers are fetched again whenever the fragment becomes
        // visible; this scope is not cancelled with the fragment.
        CoroutineScope(Dispatchers.IO + exceptionHandler(this)).launch { permissionRepository.getFollowers() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter =
            HomeContactAdapter({ contact ->

                mapViewModel.showingContact.postValue(contact)

                val action = MainFragmentDirections.actionMainFragmentToMapFragment()
                action.userId = contact.userId
                // Looks up the controller of the activity's fragmentContainerView rather than this
                // fragment's own host.
                val navController =
                    Navigation.findNavController(requireActivity(), R.id.fragmentContainerView)
                navController.navigate(action)
            }, { contact ->
                //deleteFollower
                contact.followerPermissionId?.let { id ->
                    CoroutineScope(Dispatchers.IO + exceptionHandler(this)).launch {
                        permissionRepository.deleteRequest(id).apply {
                            // An unsuccessful response leaves local data unchanged and shows
                            // nothing.
                            if (this.isSuccessful) {
                                contactRepository.makeContactUnFollower(contact.userId)
                                // The dialog touches views, so it must switch from IO to the main
                                // thread.
                                withContext(Dispatchers.Main) {
                                    dialogHelper.showDialog(R.string.follower_deleted, true)
                                }
                            }
                        }
                    }
                }
            }).apply {

                // Bound to the view lifecycle, so each recreated view gets a fresh adapter and
                // observer.
                viewModel.followers.observe(viewLifecycleOwner) {
                    this.updateContactList(it)
                }
            }
    }

}

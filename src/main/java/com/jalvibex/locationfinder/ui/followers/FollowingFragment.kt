/*
 * Shows the contacts this user follows in a list, taken from FollowersViewModel's contactList.
 * Tapping a contact places it in the activity-wide MapViewModel and opens the map screen for that
 * user. Deleting a contact first removes its following permission through PermissionRepository,
 * then deletes the contact locally, then shows a confirmation dialog. onCreate must run before
 * onViewCreated, because the click and delete actions use mapViewModel and dialogHelper.
 */
package com.jalvibex.locationfinder.ui.followers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.jalvibex.locationfinder.R
import com.jalvibex.locationfinder.databinding.LfFragmentFollowingBinding
import com.jalvibex.locationfinder.helper.DialogHelper
import com.jalvibex.locationfinder.model.Contact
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
class FollowingFragment : Hilt_FollowingFragment() {
    private lateinit var binding: LfFragmentFollowingBinding

    @Inject
    lateinit var permissionRepository: PermissionRepository

    @Inject
    lateinit var contactRepository: ContactRepository

    private val viewModel: FollowersViewModel by viewModels()
    private lateinit var dialogHelper: DialogHelper


    private lateinit var mapViewModel: MapViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the map screen gets this same instance and can read the
        // contact posted to showingContact.
        mapViewModel = ViewModelProvider(requireActivity()).get(MapViewModel::class.java)
        dialogHelper = DialogHelper(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LfFragmentFollowingBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets layout bindings on viewModel's LiveData refresh only while this fragment's view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerViewUserList = binding.recyclerView
        // Sends the contact two ways: as the showingContact value and as the userId navigation
        // argument. It navigates through the activity's fragmentContainerView host.
        val onItemClick = { item: Contact ->
            mapViewModel.showingContact.postValue(item)
            val action = MainFragmentDirections.actionMainFragmentToMapFragment()
            action.userId = item.userId
            val navController =
                Navigation.findNavController(requireActivity(), R.id.fragmentContainerView)
            navController.navigate(action)
        }

        val deleteAction: (Contact) -> Unit = { item: Contact ->
            item.followingPermissionId?.let {
                val coroutineExceptionHandler =
                    exceptionHandler(this@FollowingFragment)

                CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                    val response = permissionRepository.deleteRequest(it)
                    // If the server call fails, the local contact stays and no dialog is shown.
                    if (!response.isSuccessful) {
                        return@launch
                    }
                    // The local copy is removed only after the server has accepted the deletion.
                    contactRepository.delete(item.userId)
                    // The dialog is a UI call, so it is switched from the IO dispatcher to the
                    // main thread.
                    withContext(Dispatchers.Main) {
                        dialogHelper.showDialog(R.string.contact_deleted, true)
                    }
                }
            }
        }

        val adapter = HomeContactAdapter(onItemClick, deleteAction)
        // Bound to the view lifecycle, so list updates stop once the view is destroyed.
        viewModel.contactList.observe(viewLifecycleOwner) { list ->
            adapter.updateContactList(list)
        }
        recyclerViewUserList.adapter = adapter

    }

}

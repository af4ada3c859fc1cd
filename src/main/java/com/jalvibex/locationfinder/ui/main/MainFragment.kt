/*
 * Runs the app's main screen: it inflates the main layout, connects a bottom navigation bar to a
 * nested NavHostFragment, and gives the layout a UiHandler for adding contacts and toggling the
 * floating menu. On each start it checks location mode and permissions, watches followings so the
 * contact shown on the map stays current, and syncs contacts and approved users on an IO
 * coroutine. onCreate builds the handler before onCreateView passes it to the binding.
 */
package com.jalvibex.locationfinder.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.jalvibex.easyadutils.utilities.EasyAdModule
import com.jalvibex.locationfinder.R
import com.jalvibex.locationfinder.databinding.LfFragmentMainBinding
import com.jalvibex.locationfinder.helper.AddContactHelper
import com.jalvibex.locationfinder.helper.ContactHelper
import com.jalvibex.locationfinder.helper.DialogHelper
import com.jalvibex.locationfinder.helper.LocationManager
import com.jalvibex.locationfinder.helper.PermissionHelper
import com.jalvibex.locationfinder.model.Contact
import com.jalvibex.locationfinder.repository.ContactRepository
import com.jalvibex.locationfinder.repository.PermissionRepository
import com.jalvibex.locationfinder.ui.map.MapViewModel
import com.jalvibex.easyadutils.apputils.AnimationBuilder
import com.jalvibex.locationfinder.util.exceptionHandler
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class MainFragment : Hilt_MainFragment() {

    @Inject
    lateinit var contactRepository: ContactRepository

    @Inject
    lateinit var permissionRepository: PermissionRepository

    @Inject
    lateinit var contactDao: Contact.Dao

    private lateinit var binding: LfFragmentMainBinding


    private val mapViewModel: MapViewModel by viewModels()
    private var dialogHelper: DialogHelper? = null
    private lateinit var handler: UiHandler


    /**
     * The layout calls these methods through binding.handler. Each one uses the fragment's
     * binding, so they work only after onCreateView has set it.
     */
    inner class UiHandler {

        fun addContact() {
            // Picking a contact runs only once READ_CONTACTS is granted. AddContactHelper then
            // saves the picked contact through contactDao on an IO coroutine, and failures go to
            // exceptionHandler.
            PermissionHelper.check(android.Manifest.permission.READ_CONTACTS) {
                ContactHelper.pickContact {
                    // Passing true hides the floating menu, because toggleFloatingMenu stores the
                    // negated value.
                    toggleFloatingMenu(true)

                    CoroutineScope(Dispatchers.IO + exceptionHandler()).launch {
                        AddContactHelper(
                            requireContext(),
                            contactDao,
                        ).addContact(it)
                    }
                }
            }
        }

        fun addContactByNumber() {
            Navigation.findNavController(binding.root).navigate(
                R.id.addNewContactFragment,
                null,
                AnimationBuilder.toRightAnimations
            )
        }

        fun toggleFloatingMenu(isMenuShowing: Boolean){
            // Passing false shows the menu and passing true hides it.
            binding.showingFloatingMenu = !isMenuShowing
        }
    }


    // One after the other: each writes back whole contact rows, so run together one would undo the other
    private fun syncAllContactsAndApprovedUsers(){
        CoroutineScope(Dispatchers.IO+exceptionHandler())
            .launch { contactRepository.syncAllContact(); permissionRepository.syncApprovedUsers() }
    }

    private fun observeFollowingsForShownContact(){
        // Refresh the contact shown on the map when it is among the updated followings
        contactRepository.liveFollowings.observe(this){
            // Nothing happens while no contact is shown on the map.
            mapViewModel.showingContact.value?.let { showingContact ->

                it.map { it.userId }.apply {
                    // For example, if the followings have user IDs a and b and the shown contact
                    // is b, the contact is reloaded by ID. A null lookup leaves the old value in
                    // place, and postValue is used because this runs off the main thread.
                    if (contains(showingContact.userId)){
                        CoroutineScope(Dispatchers.IO+exceptionHandler()).launch {
                            val updatedContact = contactRepository.getContactByUserId(showingContact.userId)
                            if (updatedContact != null)
                                mapViewModel.showingContact.postValue(updatedContact)
                        }
                    }
                }
            }
        }



    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = UiHandler()
        dialogHelper = DialogHelper(requireContext())

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LfFragmentMainBinding.inflate(inflater, container, false)
        binding.handler = handler
        // The floating menu starts hidden.
        binding.showingFloatingMenu = false
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        LocationManager.checkLocationMode(requireActivity())
        PermissionHelper.checkLocationPermissions {}
        // The fragment is the lifecycle owner, so updates arrive only while it is started.
        observeFollowingsForShownContact()
        // The sync runs again every time the fragment starts.
        syncAllContactsAndApprovedUsers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the container holds no NavHostFragment, the bottom bar gets no listener.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.fragmentContainerView2) as? NavHostFragment
        val navController = navHostFragment?.navController

        if (navController!=null){
            // Home and follow selections navigate inside EasyAdModule.menuClick's callback, while
            // other items navigate at once. Returning true marks the item as selected.
            binding.bottomNavigation.setOnItemSelectedListener { item ->
                if (item.itemId == R.id.homeFragment || item.itemId == R.id.followFragment) {
                    EasyAdModule.menuClick(requireContext()) {
                        NavigationUI.onNavDestinationSelected(item, navController)
                    }
                } else {
                    NavigationUI.onNavDestinationSelected(item, navController)
                }
                true
            }
        }


    }

}

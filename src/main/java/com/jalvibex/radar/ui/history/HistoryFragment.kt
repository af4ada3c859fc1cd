/*
 * Shows past trips in a list and lets the user open one, go back, open settings or clear all
 * history. Trips come from the view model's LiveData and are pushed into the adapter on each
 * emission. Tapping a row navigates to the brief screen with that trip's id. Layout buttons call
 * the UiHandler, which is created in onCreate so it exists before onCreateView binds it. Clearing
 * deletes through the repository on a background thread, and the list changes only when allTrips
 * emits again.
 */
package com.jalvibex.radar.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.jalvibex.radar.R
import com.jalvibex.radar.databinding.RdFragmentHistoryBinding
import com.jalvibex.radar.helper.AnimationBuilder
import com.jalvibex.radar.model.Trip
import com.jalvibex.radar.repository.TripRepository
import com.jalvibex.radar.utils.exceptionHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The generated Hilt_HistoryFragment base performs the field injection, so tripRepository is set
 * before the fragment is used.
 */
@AndroidEntryPoint(Fragment::class)
class HistoryFragment : Hilt_HistoryFragment() {

    @Inject
    lateinit var tripRepository: TripRepository

    private val historyViewModel: HistoryViewModel by viewModels()

    private lateinit var binding: RdFragmentHistoryBinding
    private lateinit var handler: UiHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = UiHandler()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RdFragmentHistoryBinding.inflate(inflater, container, false)
        binding.handler = handler
        binding.viewModel = historyViewModel
        // Needed so that LiveData used in layout expressions updates and follows the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            // The !! throws if the divider drawable cannot be loaded.
            setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.item_divider)!!)
        }
        binding.recyclerView.addItemDecoration(dividerItemDecoration)

        with(binding.recyclerView) {
            val myAdapter = HistoryAdapter {
                openBrief(it)
            }

            // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed
            // and not stacked again when the view is recreated.
            historyViewModel.allTrips.observe(viewLifecycleOwner) {
                myAdapter.updateTripList(it)
            }
            adapter = myAdapter
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }
    }

    private fun openBrief(trip: Trip) {
        findNavController().navigate(
            HistoryFragmentDirections.actionHistoryFragmentToBriefFragment().apply {
                // Only the trip id is passed as the navigation argument.
                tripId = trip.id
            }
        )
    }

    inner class UiHandler {
        fun onBackClicked() {
            findNavController().popBackStack()
        }

        fun onSettingsClicked() {
            findNavController().navigate(R.id.rd_settingsFragment, null, AnimationBuilder.fromRightAnimations)
        }

        fun onClearClicked() {
            // The scope is not tied to the fragment, so the delete keeps running after the screen
            // closes. Errors go to the context-bound exceptionHandler.
            CoroutineScope(Dispatchers.IO + exceptionHandler(requireContext())).launch {
                tripRepository.deleteAllHistory()
            }
        }
    }
}

/*
 * Shows the summary of one trip, with the screen locked to portrait and the layout bound to
 * BriefViewModel through data binding. Once the view exists, it asks the view model to load the
 * trip whose id arrives in the navigation arguments. The layout then observes the loaded trip and
 * calls UiHandler for going back and for sharing. The system back button is sent to the same
 * handler through a dispatcher callback. A static binding adapter reads the trip's route image
 * from disk and hands it to Glide for display.
 */
package com.jalvibex.radar.ui.brief

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.jalvibex.radar.R
import com.jalvibex.radar.databinding.RdFragmentBriefBinding
import com.jalvibex.radar.helper.FileHelper
import com.jalvibex.radar.model.Trip
import com.jalvibex.radar.repository.TripRepository
import com.jalvibex.radar.utils.FileUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class BriefFragment : Hilt_BriefFragment() {

    private lateinit var binding: RdFragmentBriefBinding
    lateinit var backPressedCallback: OnBackPressedCallback
    private val briefViewModel: BriefViewModel by viewModels()
    private val args: BriefFragmentArgs by navArgs()
    val handler by lazy { UiHandler() }

    @Inject
    lateinit var tripRepository: TripRepository

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // force portrait orientation for this fragment
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is enabled from the start, so every back press goes to UiHandler.back
        // instead of the default pop.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handler.back()
            }
        }
        // It is registered without a lifecycle owner, so it stays active until remove() is called
        // in onDestroyView.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RdFragmentBriefBinding.inflate(inflater, container, false)
        binding.viewModel = briefViewModel
        binding.handler = handler
        // Setting the owner lets LiveData bindings such as currentTrip refresh the layout while
        // this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading runs in the background, so the layout fills in later, once currentTrip posts a
        // value.
        briefViewModel.setCurrentTrip(context, args.tripId)
    }

    inner class UiHandler {

        @SuppressLint("RestrictedApi")
        fun back() {
            // if you came from history, return to history; otherwise return to detector
            val lastDest = findNavController().previousBackStackEntry?.destination?.id
            // previousBackStackEntry is null when nothing sits below this screen, and that case
            // takes the else branch.
            if (lastDest == R.id.rd_historyFragment) {
                findNavController().popBackStack()
            } else {
                // With inclusive set to false, the detector destination stays and becomes the top
                // screen, and everything above it, this one included, is popped.
                findNavController().popBackStack(R.id.rd_radarDetectorFragment, false)
            }
        }

        /**
         * It does nothing when the trip is null or the bitmap loaded from routeImagePath comes
         * back null.
         */
        fun share(trip: Trip?) {
            trip?.let {
                val routeImage = FileUtil.loadBitmapFromFile(it.routeImagePath)
                routeImage?.let {
                    FileHelper.shareBitmap(requireContext(), it)
                }
            }
        }
    }

    companion object {

        @JvmStatic
        @BindingAdapter("android:tripImage")
        fun getTripImage(imageView: ImageView, trip: Trip?) {
            trip?.let {
                val routeImage = FileUtil.loadBitmapFromFile(it.routeImagePath);
                Glide.with(imageView.context)
                    .load(routeImage)
                    .into(imageView)
            }
        }
    }
}

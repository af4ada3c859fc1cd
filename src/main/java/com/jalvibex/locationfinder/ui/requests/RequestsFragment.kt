/*
 * Shows the pending requests through RequestsAdapter, feeds it from the activity-scoped view
 * model, and passes replies and deletions to ExactLocationRequestHelper. Each helper call reports
 * back through a callback, and the fragment shows a dialog for the outcome. Because the view model
 * comes from activityViewModels, the list is shared with the activity and outlives this fragment's
 * view.
 */
package com.jalvibex.locationfinder.ui.requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.jalvibex.locationfinder.R
import com.jalvibex.locationfinder.databinding.LfFragmentRequestsBinding
import com.jalvibex.locationfinder.helper.DialogHelper
import com.jalvibex.locationfinder.helper.ExactLocationRequestHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * All pending follow requests, from the list the activity keeps up to date.
 */
@AndroidEntryPoint(Fragment::class)
class RequestsFragment : Hilt_RequestsFragment() {
    private val requestsViewModel: RequestsViewModel by activityViewModels()
    private lateinit var binding: LfFragmentRequestsBinding

    @Inject
    lateinit var exactLocationRequestHelper: ExactLocationRequestHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LfFragmentRequestsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialogHelper = DialogHelper(requireContext())
        val adapter = RequestsAdapter(
            { request ->
                exactLocationRequestHelper.onReplyRequest(context, request) {
                    // The callback's boolean picks the message: true shows the approved text and
                    // false the declined text.
                    dialogHelper.showDialog(if (it) R.string.request_approved else R.string.request_declined, true)
                }
            },
            {
                exactLocationRequestHelper.onDeleteRequest(context, it) {
                    dialogHelper.showDialog(R.string.request_deleted, true)
                }
            })
        // Observing with viewLifecycleOwner stops updates when the view is destroyed. A recreated
        // view builds and feeds a fresh adapter instead of the old one.
        requestsViewModel.locationRequests.observe(viewLifecycleOwner) { adapter.updateRequests(it) }
        binding.recyclerView.adapter = adapter
    }
}

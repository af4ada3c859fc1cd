package com.jalvibex.locationfinder.ui.followers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.jalvibex.locationfinder.R
import com.jalvibex.locationfinder.databinding.LfFragmentFollowBinding

class FollowFragment : Fragment() {
    lateinit var binding: LfFragmentFollowBinding
    /**
     * Order sets both page order and tab titles; adapter and mediator index this list by the same
     * position. Each read makes new fragments, so an adapter made for a new view gets fresh pages.
     */
    private val fragmentPairList get() = listOf<Pair<Fragment, Int>>(
        Pair(FollowersFragment(), R.string.followers),
        Pair(FollowingFragment(), R.string.following)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // false: the fragment itself adds the returned root to the container.
        binding = LfFragmentFollowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once per view: the adapter gets this view's pages, the mediator their titles.
        val pages = fragmentPairList
        // The adapter must be set before attach(), which fails on a pager without one.
        binding.viewPager.adapter =
            FollowViewPagerAdapter(this, pages.map { it.first })
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            tab.text =
                getString(pages[position].second)
        }.attach()
    }
}

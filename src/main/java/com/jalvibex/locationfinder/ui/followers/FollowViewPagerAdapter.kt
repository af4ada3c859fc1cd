/*
 * Supplies ViewPager2 pages from a given fragment list: each position returns that list's entry,
 * and the page count is the list's size.
 */
package com.jalvibex.locationfinder.ui.followers

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FollowViewPagerAdapter(
    fragment: Fragment,
    val fragmentList: List<Fragment>
) :
    FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}

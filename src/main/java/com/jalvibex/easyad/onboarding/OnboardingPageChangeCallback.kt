/*
 * Forwards each page selection from a ViewPager2 to the supplied onSlideSelected lambda with the
 * selected position; scroll-state and scroll-offset callbacks only defer to the default ViewPager2
 * behavior.
 */
package com.jalvibex.easyad.onboarding

import androidx.viewpager2.widget.ViewPager2

class OnboardingPageChangeCallback(
    val onSlideSelected: (Int) -> Unit
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        onSlideSelected.invoke(position)
    }


}

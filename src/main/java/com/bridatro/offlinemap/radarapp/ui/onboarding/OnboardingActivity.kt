/*
 * Configures the shared onboarding flow for this app from the base class it extends. It supplies
 * three OnboardingFragment pages, a next/get-started button with a dots indicator, a paywall and
 * interstitial read from remote config, and the activities to continue to.
 * registerOnPageChangeCallback records isLastPage, and the button's click listener reads it to
 * choose between advancing a slide and finishing. registerOnboardingIntersLoadingCompleted locks
 * and unlocks the same button around interstitial loading on the last page.
 */
package com.bridatro.offlinemap.radarapp.ui.onboarding

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.jalvibex.applovin.AppLovinInters
import com.jalvibex.easyad.inters.BaseInters
import com.jalvibex.easyadadmost.utilities.AdmostTag
import com.jalvibex.easyadutils.extension.makeFullScreen
import com.jalvibex.easyadutils.utilities.FBRemoteConfigUtils
import com.bridatro.offlinemap.radarapp.R
import com.bridatro.offlinemap.radarapp.ads.CommonImpressionListener
import com.bridatro.offlinemap.radarapp.ui.subscriptionrevcat.SubscriptionActivity
import com.bridatro.offlinemap.radarapp.ui.view.MainActivity
import com.bridatro.offlinemap.radarapp.utils.clickAnim
import com.bridatro.offlinemap.radarapp.utils.hideSystemUI
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import kotlinx.coroutines.launch

class OnboardingActivity : com.jalvibex.easyad.onboarding.OnboardingActivity() {

    private lateinit var onboardingBtn: View
    private lateinit var onboardingBtnTextV: TextView
    private lateinit var onboardingBtnProgressBar: ProgressBar
    private lateinit var dotsIndicator: DotsIndicator
    /**
     * Set only in registerOnPageChangeCallback and false until then, so a click before the first
     * page event advances a slide.
     */
    private var isLastPage: Boolean = false

    override val paywallActivity: Class<out Activity>
        get() = SubscriptionActivity::class.java

    override val defaultActivity: Class<out Activity>
        get() = MainActivity::class.java

    /**
     * Indices 0–2 become each fragment's page_index, which picks an Onboarding entry by ordinal,
     * so a new page needs a matching entry.
     */
    private fun getFragmentList(): List<OnboardingFragment> {
        return listOf(
            OnboardingFragment.newInstance(0),
            OnboardingFragment.newInstance(1),
            OnboardingFragment.newInstance(2)
        )
    }

    override fun loadFragmentList(): List<Fragment> {
        return getFragmentList()
    }

    /**
     * Left empty, so no native ad is placed in the given container.
     */
    override fun putOnboardingNativeIntoContainer(context: Context, linearLayout: LinearLayout) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.makeFullScreen()
        hideSystemUI(window)
        // These lookups and setViewPager2(viewPager) stay after super.onCreate, which supplies the
        // layout and viewPager.
        onboardingBtn = findViewById(R.id.onboardingBtn)
        onboardingBtnTextV = findViewById(R.id.onboardinBtnTextV)
        onboardingBtnProgressBar = findViewById(R.id.onboardingBtnProgress)
        dotsIndicator = findViewById(R.id.onboardingDotsIndicator)
        dotsIndicator.setViewPager2(viewPager)

        // One button serves both actions, and finishOnboarding receives the clicked view.
        onboardingBtn.setOnClickListener {
            it.clickAnim()
            if (isLastPage)
                finishOnboarding(it)
            else
                goNextSlide()
        }
    }

    override fun paywallEnabled(): Boolean {
        // Read on each call, so the paywall follows the current enable_paywall remote-config
        // value.
        return FBRemoteConfigUtils.getBoolean("enable_paywall")
    }

    override fun loadOnboardingInters(): BaseInters<*, *> {
        return AppLovinInters(this).rcEnableKey("enable_inters_tutorial")
            .withRemoteConfigId("applovin_inters_id").setTag(AdmostTag.TUTORIAL_INTERS)
            .impressionListener(CommonImpressionListener(this))
    }

    override fun registerOnPageChangeCallback(position: Int, isLastPage: Boolean) {
        this.isLastPage = isLastPage
        // For example, on the third of three pages isLastPage is true and the label reads
        // get_started.
        val textResId = if (isLastPage) R.string.get_started else R.string.next
        onboardingBtnTextV.text = getString(textResId)
    }

    override fun registerOnboardingIntersLoadingCompleted(
        isLoadSuccess: Boolean,
        isLastPage: Boolean
    ) {
        // Only the last page changes the button; on earlier pages the load result is ignored.
        if (isLastPage) {
            System.out.println("lastSlide")
            // Block the button while the interstitial is loading
            onboardingBtn.isEnabled = false
            onboardingBtnTextV.visibility = View.INVISIBLE
            onboardingBtnProgressBar.visibility = View.VISIBLE
            // The restore steps run only when isLoadSuccess is true, launched on lifecycleScope,
            // which is tied to this activity's lifecycle.
            if (isLoadSuccess) {
                System.out.println("completed")
                lifecycleScope.launch {
                    onboardingBtn.isEnabled = true
                    onboardingBtnTextV.visibility = View.VISIBLE
                    onboardingBtnProgressBar.visibility = View.INVISIBLE
                }
            }
        }
    }
}

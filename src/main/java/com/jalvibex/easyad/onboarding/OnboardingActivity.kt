/*
 * Runs a paged onboarding flow in a ViewPager2 over the fragments from loadFragmentList and
 * decides where the user goes when it ends. On creation it stamps the display time, wires the
 * adapter and page callback, starts loading the interstitial through the S2 loader delegate, and
 * fills the native ad container. Page changes and the loader's completion both feed
 * registerOnboardingIntersLoadingCompleted with a last-page flag, so subclasses see the current
 * load state on every page. finishOnboarding leaves directly for subscribers and otherwise goes
 * through showS2.
 */
package com.jalvibex.easyad.onboarding

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.easy.subscription.EasySubscription
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvibex.easyad.R
import com.jalvibex.easyad.inters.BaseInters
import kotlin.properties.Delegates

abstract class OnboardingActivity(
    private val hideCommonContainer: Boolean = false,
    val eventPrefix: String = "onboarding_"
) : AppCompatActivity(), Onboarding, OnboardingS2Loader {

    private val s2LoaderDelegate = OnboardingS2LoaderImpl()
    /**
     * Subscribers go to defaultActivity; others go to paywallActivity only when paywallEnabled()
     * returns true.
     */
    private val targetActivity: Class<out Activity>
        get() = if (EasySubscription.subscribed) defaultActivity
        else if (paywallEnabled()) paywallActivity
        else defaultActivity

    lateinit var viewPager: ViewPager2

    /**
     * Built once on first access and shared by the adapter and every last-page check; for an empty
     * list lastIndex is -1, so no position counts as last and goNextSlide never moves.
     */
    private val fragmentList by lazy { loadFragmentList() }
    /**
     * Every assignment reports the flag, even when the value is unchanged; it reads viewPager, so
     * it must not be set before onCreate assigns viewPager.
     */
    private var onboardingIntersLoadingCompleted: Boolean by Delegates.observable(false) { _, _, onboardingIntersLoadingCompleted ->
        val isLastPage = fragmentList.lastIndex == viewPager.currentItem
        registerOnboardingIntersLoadingCompleted(onboardingIntersLoadingCompleted, isLastPage)
    }

    /**
     * Pages whose analytics event was already sent by this activity instance.
     */
    private val emittedEventsPageSet = hashSetOf<Int>()

    private val onPageChangeCallback by lazy {
        OnboardingPageChangeCallback { position ->
            if (!emittedEventsPageSet.contains(position)) {
                // Event names are 1-based: position 0 logs eventPrefix plus 1, such as
                // onboarding_1 with the default prefix.
                val event = eventPrefix + (position + 1)
                FirebaseAnalytics.getInstance(this@OnboardingActivity).logEvent(event, null)
                emittedEventsPageSet.add(position)
            }
            val isLastPage = fragmentList.lastIndex == position
            // The load flag is reported again because the last-page status changes with the
            // position.
            registerOnboardingIntersLoadingCompleted(onboardingIntersLoadingCompleted, isLastPage)
            registerOnPageChangeCallback(position, isLastPage)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Records the show time first; onboardingEnabled later compares against it for the once
        // and daily frequencies.
        setOnboardingDisplayTime(this)
        setContentView(R.layout.activity_onboarding)

        viewPager = findViewById(R.id.view_pager)

        val commonContainer = findViewById<View>(R.id.onboarding_common)
        if (hideCommonContainer) commonContainer.isVisible = false

        viewPager.adapter = OnboardingViewPagerAdapter(fragmentList, supportFragmentManager, lifecycle)
        viewPager.registerOnPageChangeCallback(onPageChangeCallback)

        val onboardingInters = loadOnboardingInters()
        // Gives the interstitial the same destination that startTargetActivity computes; skipped
        // when no interstitial is returned.
        onboardingInters?.nextActivityClass = targetActivity
        // viewPager is already assigned at this point, so the completion callback can run at any
        // time after this call, even synchronously.
        loadS2(this, onboardingInters) {
            onboardingIntersLoadingCompleted = true
        }

        val onboardingNativeContainer = findViewById<LinearLayout>(R.id.onboarding_ad_container)
        putOnboardingNativeIntoContainer(this, onboardingNativeContainer)

        // Consumes every back press: it steps one page back, and on the first page it only logs
        // the event without leaving.
        onBackPressedDispatcher.addCallback(this) {
            if (viewPager.currentItem != 0) viewPager.currentItem -= 1
            FirebaseAnalytics.getInstance(this@OnboardingActivity).logEvent("onboarding_back_pressed", null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    fun goNextSlide(duration: Long = 0) {
        // Already on the last page, or the list is empty, so there is nothing to do.
        if (viewPager.currentItem >= fragmentList.lastIndex) return
        val destination = viewPager.currentItem + 1
        // A positive duration uses the fake-drag animation; zero or a negative value uses the
        // pager's own smooth scroll.
        if (duration > 0) {
            setCurrentItem(viewPager, destination, duration)
        } else {
            viewPager.setCurrentItem(destination, true)
        }
    }

    fun goPreviousSlide(duration: Long = 0) {
        if (viewPager.currentItem == 0) return
        val destination = viewPager.currentItem - 1
        if (duration > 0) {
            setCurrentItem(viewPager, destination, duration)
        } else {
            viewPager.setCurrentItem(destination, true)
        }
    }

    // Animates the page change by fake-dragging the pager over the given duration
    private fun setCurrentItem(pager: ViewPager2, item: Int, duration: Long) {
        val isRtl = isRTL
        val currentPos = pager.currentItem
        val currentItem = if (isRtl) (pager.adapter?.itemCount ?: 0) - currentPos else currentPos

        val rtl = if (isRtl) -1 else 1
        // Example: with a width of 1080 and a move from page 2 to page 3, LTR gives 1080 px and
        // RTL flips the sign to -1080.
        val pxToDrag: Int = rtl * pager.width * (item - pager.currentItem)
        val animator = ValueAnimator.ofInt(0, pxToDrag)
        var previousValue = 0
        animator.addUpdateListener { valueAnimator ->
            val currentValue = valueAnimator.animatedValue as Int
            // Only the change since the last frame is dragged, so the steps add up to pxToDrag;
            // the negated value moves toward the next page in LTR.
            val currentPxToDrag = (currentValue - previousValue).toFloat()
            pager.fakeDragBy(-currentPxToDrag)
            previousValue = currentValue
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                // fakeDragBy has no effect until a fake drag begins, and ending it lets the pager
                // settle on a page.
                pager.beginFakeDrag()
            }

            override fun onAnimationEnd(p0: Animator) {
                pager.endFakeDrag()
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })

        animator.interpolator = AccelerateInterpolator()
        animator.duration = duration
        animator.start()
    }

    private fun startTargetActivity() {
        val intent = Intent(this, targetActivity).apply {
            // CLEAR_TOP removes any activities above an existing instance of the target.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
        configureTransitionAnimation()
        finish()
    }

    fun finishOnboarding(button: View) {
        FirebaseAnalytics.getInstance(this).logEvent("tutorial_last_page_button_clicked", null)
        // The button is disabled first so that repeated taps cannot start the next screen twice.
        button.apply {
            isEnabled = false
            isClickable = false
            isActivated = false
        }
        if (EasySubscription.subscribed) {
            startTargetActivity()
        } else {
            // Non-subscribers go through showS2, which receives startTargetActivity to call when
            // no S2 interstitial exists.
            showS2(::startTargetActivity)
        }
    }

    /**
     * Hook called after startActivity and before finish so subclasses can set a transition; empty
     * by default.
     */
    open fun configureTransitionAnimation() {
    }

    /**
     * Both loader calls forward to one delegate held for the activity's lifetime.
     */
    override fun loadS2(context: Context, inters: BaseInters<*, *>?, loadingCompleted: () -> Unit) {
        s2LoaderDelegate.loadS2(context, inters, loadingCompleted)
    }

    override fun showS2(onS2IntersNotExist: () -> Unit) {
        s2LoaderDelegate.showS2(onS2IntersNotExist)
    }
}

/*
 * Shows one onboarding page chosen by the page_index argument, taking its bound data and Lottie
 * animation from the Onboarding entry at that ordinal. On the first resume the title and body text
 * drop in, and the page's two balloon circles animate alongside them. The Lottie animation starts
 * when the text drop ends. A shared listener factory makes each animated view visible when its
 * animation starts, and can also trigger the Lottie playback.
 */
package com.bridatro.offlinemap.radarapp.ui.onboarding

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.bridatro.offlinemap.radarapp.databinding.FragmentOnboardingBinding

private const val PAGE_INDEX = "page_index"

class OnboardingFragment : Fragment() {


    companion object {
        /**
         * Keeping the index in arguments lets it survive fragment recreation, because the fragment
         * manager restores arguments.
         */
        @JvmStatic
        fun newInstance(pageIndex: Int): OnboardingFragment {
            val fragment = OnboardingFragment()
            val args = Bundle()
            args.putInt(PAGE_INDEX, pageIndex)
            fragment.arguments = args
            return fragment
        }
    }

    private var pageIndex: Int? = null
    lateinit var binding: FragmentOnboardingBinding

    /**
     * Guards onResume so the entry animations play once per fragment instance, not on each return
     * to the page.
     */
    private var firstOpen = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must be created through newInstance; without arguments pageIndex is null
        // and onViewCreated throws at the !!.
        pageIndex = arguments?.getInt(PAGE_INDEX)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (firstOpen) {
            firstOpen = false
            setTextAnimation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For example, pageIndex 1 gives Onboarding.values()[1], the second declared entry; an
        // index past the last entry throws.
        val onboarding = Onboarding.values()[pageIndex!!]
        binding.onboarding = onboarding
        binding.lottieAnimV.setAnimation(onboarding.lottieResId)
    }

    private fun setTextAnimation() {
        // One composer with hasAction true drives both text views, so the end of the text drop is
        // what starts lottieAnimV.
        val composer = YoYo.with(Techniques.DropOut).duration(600).withListener(
            getAnimatorListener(
                arrayOf<View>(
                    binding.titleTextV,
                    binding.textTextV
                ), true
            )
        )
        composer.playOn(binding.titleTextV)
        composer.playOn(binding.textTextV)
        setBalloonAnimation(pageIndex)
    }

    fun getAnimatorListener(
        viewList: Array<View>,
        hasAction: Boolean = false
    ) = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            viewList.forEach {
                it.visibility = View.VISIBLE
            }
        }

        override fun onAnimationEnd(animation: Animator) {
            // Only the text listener passes hasAction; the balloon listeners just reveal their
            // view.
            if (hasAction)
                binding.lottieAnimV.playAnimation()
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    private fun setBalloonAnimation(pageIndex: Int?) {
        // Each page has its own pair of circle views, and an index outside 0–2 animates no
        // balloons.
        when (pageIndex) {
            0 -> {
                getBalloonAnimation(binding.circlePage1a, true)
                getBalloonAnimation(binding.circlePage1b)
            }
            1 -> {
                getBalloonAnimation(binding.circlePage2a, true)
                getBalloonAnimation(binding.circlePage2b)
            }
            2 -> {
                // On page index 2 the reverse flag moves to the b circle instead of the a circle.
                getBalloonAnimation(binding.circlePage3a)
                getBalloonAnimation(binding.circlePage3b, true)
            }
        }
    }

    private fun getBalloonAnimation(contentView: View, reverse: Boolean = false) {
        YoYo.with(MyDropOutAnimator(reverse)).duration(600)
            .withListener(getAnimatorListener(arrayOf(contentView))).playOn(contentView)
    }
}

/*
 * Slides a view horizontally into its laid-out place with a bouncing finish while fading it in;
 * the constructor flag picks which side it enters from.
 */
package com.bridatro.offlinemap.radarapp.ui.onboarding

import android.animation.ObjectAnimator
import android.view.View
import com.daimajia.androidanimations.library.BaseViewAnimator
import com.daimajia.easing.Glider
import com.daimajia.easing.Skill

class MyDropOutAnimator(private val isFromLeft: Boolean) : BaseViewAnimator() {
    override fun prepare(target: View) {
        // Example: with left 100 and width 200, entering from the left starts translationX at
        // -300, so the view begins fully off the left side.
        val animPos = if (isFromLeft)
        // 从左侧下落和Slide From Left相反，开始的位置应该在左边，结束在原来的位置
            -(target.left + target.width).toFloat()
        else
            (target.right + target.width).toFloat()
        animatorAgent.playTogether(
            ObjectAnimator.ofFloat(target, "alpha", 0f, 1f),
            Glider.glide(
                Skill.BounceEaseOut,
                getDuration().toFloat(),
                ObjectAnimator.ofFloat(target, "translationX", animPos, 0f)
            )
        )
    }
}

/*
 * Applies each animated value, truncated to whole pixels, as the top margin of flVoiceMatch;
 * reassigning layoutParams requests a new layout, and nothing changes when the params are not
 * ConstraintLayout params.
 */
package com.cybetra.yami.ui.home.widget

import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.cybetra.yami.R

class MarginAnimatorListener(val inflatedView: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        val flVoiceMatch = inflatedView.findViewById<FrameLayout>(R.id.flVoiceMatch)
        val layoutParams = flVoiceMatch.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.topMargin = value.toInt()
            flVoiceMatch.layoutParams = layoutParams
        }
    }

}

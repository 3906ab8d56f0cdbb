/*
 * When an animator ends, zeroes both coordinates of the line's start and end points and redraws,
 * collapsing the line to the origin.
 */
package com.quatatec.lib_component_bombcat.zadanmao

import android.animation.Animator

class LocationResetListener(private val line: LightChaseColorLine, private val targetLocation: IntArray) :
    CardAnimatorAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        // Both points end at (0,0), so a later EndLocationUpdater grows from the origin unless the
        // start is moved first.
        line.mStartLocation[0] = 0f
        line.mEndLocation[0] = 0f
        line.mStartLocation[1] = 0f
        line.mEndLocation[1] = 0f
        line.invalidate()
    }
}

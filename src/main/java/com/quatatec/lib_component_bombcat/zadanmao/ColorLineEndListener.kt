/*
 * Animation listener that tells the LightChaseColorLine its growth has reached targetLocation once
 * the animator finishes.
 */
package com.quatatec.lib_component_bombcat.zadanmao

import android.animation.Animator

class ColorLineEndListener(private val targetLocation: IntArray, private val line: LightChaseColorLine,
                           private val startPoint: IntArray, private val endPoint: IntArray) : CardAnimatorAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        // The base adapter's end handling runs before the line is notified.
        super.onAnimationEnd(animation)
        // 连接线生长结束
        line.onLineGrown(targetLocation)
    }
}

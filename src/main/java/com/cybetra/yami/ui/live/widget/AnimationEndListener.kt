/*
 * Single-method callback for reacting when an animation finishes.
 */
package com.cybetra.yami.ui.live.widget

interface AnimationEndListener  {
    fun onAnimationEnd()
}

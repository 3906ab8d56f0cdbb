/*
 * SVGA callback for a mic user's animation. When a play finishes, it clears the animating flag. If
 * another animation is pending it replays; otherwise it stops the mic view and removes its
 * background.
 */
package com.quatatec.lib_component_hider.widget

import android.widget.ImageView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGACallback
import com.quatatec.lib_component_hider.R

class MicAnimationCallback(private val micUser: HiderMicUser) : SVGACallback {

    override fun onRepeat() {
    }

    override fun onFinished() {
        // Cleared before the pending check, so the replay below starts from a non-animating state.
        micUser.setAnimating(false)
        if (micUser.isAnimationPending()) {
            micUser.showMicAnimation()
        } else {
            micUser.findViewById<SVGAImageView>(R.id.svgaHiderMic)?.stopAnimation(true)
            // Looks up the same id as an ImageView only to drop its background.
            micUser.findViewById<ImageView>(R.id.svgaHiderMic)?.setBackground(null)
        }
    }

    override fun onStep(i: Int, d: Double) {
    }

    override fun onPause() {
    }
}

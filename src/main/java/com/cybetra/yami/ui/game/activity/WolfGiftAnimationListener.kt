/*
 * Runs the werewolf gift queue, in which voiceGifts holds the gifts and the first element is the
 * one playing. On start, a box gift gets its icon animation. On end, the gift views are hidden and
 * that gift is removed; then either refreshGiftAnimation starts the next gift or the SVGA view is
 * cleared.
 */
package com.cybetra.yami.ui.game.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.opensource.svgaplayer.SVGAImageView
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.utils.ViewAnimations
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil

class WolfGiftAnimationListener internal constructor(
    private val activity: WolfActivity
) : VoiceGiftUtil.VoiceGiftListener {

    override fun onAnimationStart() {
        val list = activity.voiceGifts
        if (list != null && list.isNotEmpty()) {
            val first = list.first
            if (first.isBoxGift) {
                val ivBoxGift = activity.findViewById<ImageView>(R.id.iv_box_gift)
                ViewAnimations.playGiftAnimation(ivBoxGift, list.first.giftIcon)
            }
        }
    }

    override fun onAnimationEnd() {
        // Skips all view work once the activity is finishing or destroyed.
        if (activity.isDestroyed || activity.isFinishing) return
        activity.findViewById<LinearLayout?>(R.id.line_bottomgift)?.visibility = View.INVISIBLE
        activity.findViewById<RelativeLayout?>(R.id.rel_svg)?.visibility = View.GONE
        val list = activity.voiceGifts
        if (list != null && list.isNotEmpty()) {
            list.removeFirst()
        }
        if (activity.voiceGifts?.isNotEmpty() == true) {
            activity.refreshGiftAnimation()
        } else {
            // When the queue is empty, the animation is stopped, the drawable's callback is
            // detached, and the image and background are cleared so nothing keeps drawing.
            activity.findViewById<SVGAImageView?>(R.id.svgiv)?.let { svgiv ->
                svgiv.stopAnimation(true)
                svgiv.drawable?.callback = null
                svgiv.setImageDrawable(null)
                svgiv.setBackgroundDrawable(null)
            }
        }
    }
}

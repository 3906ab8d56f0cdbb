/*
 * Handles the start and end of gift animations shown by HiderActivity, working on that activity's
 * gift queue, whose head is the gift now playing. When a gift ends, it hides the bottom gift bar
 * and the SVGA container and drops the head of the queue. It then shows the next gift, or stops
 * and clears the SVGA view if none are left. When a gift starts and the head is a box gift, its
 * icon is animated on the box-gift image.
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

/**
 * 礼物动画回调类
 */
class GiftAnimationCallback(private val activity: HiderActivity) : VoiceGiftUtil.VoiceGiftListener {
    override fun onAnimationEnd() {
        // Skips all view work once the activity is finishing or destroyed.
        if (!activity.isDestroyed && !activity.isFinishing) {
            if (activity.findViewById<LinearLayout>(R.id.line_bottomgift) != null) {
                activity.findViewById<LinearLayout>(R.id.line_bottomgift).visibility = View.INVISIBLE
            }
            if (activity.findViewById<RelativeLayout>(R.id.rel_svg) != null) {
                activity.findViewById<RelativeLayout>(R.id.rel_svg).visibility = View.GONE
            }
            val giftQueue = activity.giftQueue
            // Removing the finished gift first means the empty check below tells whether another
            // gift is waiting.
            if (giftQueue != null && !giftQueue.isEmpty()) {
                activity.giftQueue?.removeFirst()
            }
            if (giftQueue == null || giftQueue.isEmpty()) {
                if (activity.findViewById<SVGAImageView>(R.id.svgiv) != null) {
                    activity.findViewById<SVGAImageView>(R.id.svgiv).stopAnimation(true)
                    // Detaching the old drawable's callback and clearing the image and background
                    // leave the SVGA view empty while the queue has no gifts.
                    val oldDrawable = activity.findViewById<SVGAImageView>(R.id.svgiv).drawable
                    if (oldDrawable != null) {
                        oldDrawable.callback = null
                    }
                    activity.findViewById<SVGAImageView>(R.id.svgiv).setImageDrawable(null)
                    activity.findViewById<SVGAImageView>(R.id.svgiv).background = null
                }
                return
            }
            // The queue still holds gifts, so the activity plays the new head.
            activity.showNextGift()
        }
    }

    override fun onAnimationStart() {
        val giftQueue = activity.giftQueue
        // Only the gift at the head of the queue, the one starting now, is checked for the
        // box-gift effect.
        if (giftQueue != null && !giftQueue.isEmpty() && activity.giftQueue?.first?.isBoxGift!!) {
            ViewAnimations.playGiftAnimation(
                activity.findViewById<ImageView>(R.id.iv_box_gift),
                activity.giftQueue?.first?.giftIcon!!
            )
        }
    }
}

/*
 * Drives the guess activity's queue of big-gift animations. When an animation ends, the head of
 * linkedListSvga is removed. If entries remain, the next one starts; otherwise the SVGA view is
 * stopped and its drawables are released. When an animation starts, a box gift at the head also
 * gets its icon animated.
 */
package com.cybetra.yami.ui.game.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.opensource.svgaplayer.SVGAImageView
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil
import com.cybetra.yami.ui.live.utils.ViewAnimations

/**
 * 你画我猜礼物播放监听
 */
class GuessGiftPlayCallback(private val activity: GuessActivity) : VoiceGiftUtil.VoiceGiftListener {

    override fun onAnimationEnd() {
        // Once the activity is finishing or destroyed its views are not touched.
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }

        (activity.findViewById<View>(R.id.line_bottomgift) as LinearLayout?)?.visibility = View.INVISIBLE
        (activity.findViewById<View>(R.id.rel_svg) as RelativeLayout?)?.visibility = View.GONE

        // 列表不空时移除首个元素
        activity.linkedListSvga?.let {
            if (it.isNotEmpty()) {
                it.removeFirst()
            }
        }

        // The head removed above was the animation that just ended, so the new head is next in
        // line.
        if (activity.linkedListSvga?.isNotEmpty() == true) {
            activity.startBigGift()
        } else {
            val iv = activity.findViewById<View>(R.id.svgiv) as SVGAImageView?
            iv?.let {
                it.stopAnimation(true)
                // Detaching the drawable callback and clearing the image and background release
                // the view's hold on the finished animation.
                it.drawable?.let { attachInfo -> attachInfo.setCallback(null) }
                it.setImageDrawable(null)
                it.setBackgroundDrawable(null)
            }
        }
    }

    override fun onAnimationStart() {
        // 首个礼物为宝箱礼物时显示其图标
        if (activity.linkedListSvga?.isNotEmpty() == true && activity.linkedListSvga!!.first!!.isBoxGift
        ) {
            // The head's giftIcon must be non-null here, or the !! throws.
            ViewAnimations.playGiftAnimation(
                activity.findViewById<View>(R.id.iv_box_gift) as ImageView?,
                activity.linkedListSvga!!.first!!.giftIcon!!
            )
        }
    }

}

/*
 * Drives the billiards room's queue of big gift animations in linkedListSvga, whose head is the
 * entry now playing. When an animation ends, the head is removed and the next entry is started.
 * When the queue is empty, the SVGA view is stopped and cleared. When an animation starts, a
 * box-gift head also gets its icon animation.
 */
package com.cybetra.yami.ui.game.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.utils.ViewAnimations
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil
import com.opensource.svgaplayer.SVGAImageView

/**
 * 台球房间礼物播放监听：播完一个从队列移除，有下一个就接着播
 */
class SvgaLoadListener(private val activity: BilliardsActivity) : VoiceGiftUtil.VoiceGiftListener {

    override fun onAnimationEnd() {
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }

        activity.findViewById<LinearLayout>(R.id.line_bottomgift)?.visibility = View.INVISIBLE
        activity.findViewById<RelativeLayout>(R.id.rel_svg)?.visibility = View.GONE

        // Removing only when the list is non-empty keeps removeFirst from throwing on an empty
        // list.
        activity.linkedListSvga?.let {
            if (it.isNotEmpty()) {
                it.removeFirst()
            }
        }

        // The just-removed head leaves the next queued gift at the front, so startBigGift plays
        // that one.
        if (activity.linkedListSvga?.isNotEmpty() == true) {
            activity.startBigGift()
        } else {
            activity.findViewById<SVGAImageView>(R.id.svgiv)?.let {
                it.stopAnimation(true)
                // Dropping the drawable's callback and clearing image and background leave the
                // view holding nothing from the last animation.
                it.drawable?.callback = null
                it.setImageDrawable(null)
                it.background = null
            }
        }
    }

    override fun onAnimationStart() {
        // 首个礼物为宝箱礼物时显示其图标
        val first = activity.linkedListSvga?.firstOrNull()
        if (first != null && first.isBoxGift) {
            ViewAnimations.playGiftAnimation(activity.findViewById<ImageView>(R.id.iv_box_gift), first.giftIcon)
        }
    }
}

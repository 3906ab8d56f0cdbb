/*
 * Plays gifts on the drawing screen one after another from the activity's gift animation queue,
 * whose head is the gift that is playing now. When an animation starts, a head gift marked as a
 * box gift also has its icon animated in the box view. When an animation ends, the gift views are
 * hidden and the head is removed. The next queued gift is then played, or the SVGA view is stopped
 * and emptied if none are left.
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
 * <p>
 * 画一画礼物动画回调
 * </p>
 *
 */
class CanvasGiftAnimationCallback(private val activity: CanvasActivity) : VoiceGiftUtil.VoiceGiftListener {
    override fun onAnimationEnd() {
        // Callbacks can arrive after the activity is finishing or destroyed, and view work is
        // skipped in that case.
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        val lineBottomGift = activity.findViewById<LinearLayout>(R.id.line_bottomgift)
        lineBottomGift?.visibility = View.INVISIBLE
        val relSvg = activity.findViewById<RelativeLayout>(R.id.rel_svg)
        relSvg?.visibility = View.GONE

        //播放完成后，删除前一条，、显示当前一条
        val list = activity.giftAnimationQueue()
        if (list != null && !list.isEmpty()) {
            list.removeFirst()
        }
        //控制连续播放
        val list2 = activity.giftAnimationQueue()
        // For example, the queue [A, B] becomes [B] after A ends, so B is played. The queue [A]
        // becomes empty, so the SVGA view is cleared instead.
        if (list2 != null && !list2.isEmpty()) {
            CanvasActivity.playNextGift(activity)
            return
        }
        //  清空 svg连击
        val svga = activity.findViewById<SVGAImageView>(R.id.svgiv)
            ?: return
        svga.stopAnimation(true)
        val drawable = svga.drawable
        // The drawable's callback is cleared so the drawable no longer refers to the view.
        drawable?.callback = null
        svga.setImageDrawable(null)
        svga.setBackgroundDrawable(null)
    }

    override fun onAnimationStart() {
        val list = activity.giftAnimationQueue()
        if (list == null || list.isEmpty()) {
            return
        }
        // isBoxGift and giftIcon are forced with !!, so a null in either one throws here.
        if (list.first.isBoxGift!!) {
            val view = activity.findViewById<ImageView>(R.id.iv_box_gift)
            val s = list.first.giftIcon!!
            ViewAnimations.playGiftAnimation(view, s)
            //此礼物为盲盒礼物
        }
    }
}

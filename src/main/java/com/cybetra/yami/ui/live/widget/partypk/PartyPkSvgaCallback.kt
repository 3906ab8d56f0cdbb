/*
 * Follows countdown playback. Past 60% it reveals both players' info once, and when playback
 * finishes it removes the overlay.
 */
package com.cybetra.yami.ui.live.widget.partypk

import android.view.View
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable

class PartyPkSvgaCallback internal constructor(
    private val parent: PartyPkParserCallback,
    private val drawable: SVGADrawable,
) : SVGACallback {


    override fun onStep(frame: Int, percentage: Double) {

        // 动画播放超过 60% 且双方信息尚未显示时展示
        if (percentage>0.60f) {
            val vgLeftVisibility =
                parent.countDownView.mVgLeft?.visibility == View.VISIBLE
            val vgRightVisibility =
                parent.countDownView.mVgRight?.visibility == View.VISIBLE
            // If both sides are hidden, showUserInfoView has not run yet. For example, at steps
            // 0.61 and 0.62 the first shows the info and the second skips it, so the fade does not
            // restart.
            if (!vgLeftVisibility && !vgRightVisibility) {
                parent.countDownView.showUserInfoView()
            }
        }

    }

    override fun onFinished() {
        parent.countDownView.destoryView()
    }

    override fun onRepeat() {

    }

    override fun onPause() {

    }
}

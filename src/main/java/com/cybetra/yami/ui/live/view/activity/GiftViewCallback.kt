/*
 * Shows the static image again and hides the SVGA player once a gift animation ends. It serves as
 * the listener for the gift-playing utility, and its start callback does nothing.
 */
package com.cybetra.yami.ui.live.view.activity

import android.view.View
import android.widget.ImageView
import com.opensource.svgaplayer.SVGAImageView
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil.VoiceGiftListener

class GiftViewCallback
/**
 * 播放完成的显示操作
 */(
    private val ivLottie: ImageView?,
    private val svgaImageView: SVGAImageView?
) : VoiceGiftListener {
    override fun onAnimationStart() {}

    override fun onAnimationEnd() {
        if (ivLottie != null) {
            ivLottie.visibility = View.VISIBLE
        }
        if (svgaImageView != null) {
            svgaImageView.visibility = View.INVISIBLE
        }
    }
}

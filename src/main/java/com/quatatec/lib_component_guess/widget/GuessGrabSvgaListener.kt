/*
 * Handles the result of an SVGA parse for a GuessGrabResultView: on success it makes the svgaSelf
 * image view visible and plays the parsed animation in it. A failed parse is ignored, so svgaSelf
 * keeps whatever visibility it already had.
 */
package com.quatatec.lib_component_guess.widget

import android.view.View
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.quatatec.lib_component_guess.R

/**
 * GuessGrabSvgaListener
 * GuessGrabResultView 中 SVGA 动画加载回调（显示并设置为循环播放）
 */
class GuessGrabSvgaListener(private val grabResultView: GuessGrabResultView) : SVGAParser.ParseCompletion {
    override fun onError() {
    }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        // 显示并开始播放 SVGA 动画，循环 999 次
        grabResultView.findViewById<SVGAImageView>(R.id.svgaSelf).visibility = View.VISIBLE
        // The parsed entity is wrapped in an SVGADrawable because the image view renders frames
        // through its drawable.
        val drawable = SVGADrawable(videoItem)
        grabResultView.findViewById<SVGAImageView>(R.id.svgaSelf).setImageDrawable(drawable)
        // The loop count is assigned before startAnimation is called, so that playback uses it.
        grabResultView.findViewById<SVGAImageView>(R.id.svgaSelf).loops = 999
        grabResultView.findViewById<SVGAImageView>(R.id.svgaSelf).startAnimation()
    }
}

/*
 * Parse callback that, once an SVGA file is decoded, shows it in the given view and plays it for
 * the given loop count.
 */
package com.cybetra.yami.ui.game.activity

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgaLoadCallback internal constructor(
    private val view: SVGAImageView,
    private val loops: Int
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val svgaDrawable = SVGADrawable(videoItem)
        view.setImageDrawable(svgaDrawable)
        view.loops = loops
        view.startAnimation()
    }

    /**
     * Parse errors are ignored, and the view is left unchanged.
     */
    override fun onError() {}
}

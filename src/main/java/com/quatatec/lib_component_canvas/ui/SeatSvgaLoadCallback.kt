/*
 * Takes a parsed SVGA animation, wraps it in a drawable on the given image view, applies the loop
 * count and starts playback. A parse error leaves the view as it was.
 */
package com.quatatec.lib_component_canvas.ui

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

internal class SeatSvgaLoadCallback(
    private val imageView: SVGAImageView,
    private val loops: Int,
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        imageView.setImageDrawable(drawable)
        imageView.loops = loops
        imageView.startAnimation()
    }

    override fun onError() {
    }
}

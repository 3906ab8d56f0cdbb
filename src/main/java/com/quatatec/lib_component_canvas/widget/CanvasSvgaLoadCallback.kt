/*
 * Once an SVGA file is parsed, shows it as a drawable in the image view, applies the given loop
 * count and starts the animation. A parse error does nothing.
 */
package com.quatatec.lib_component_canvas.widget

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class CanvasSvgaLoadCallback(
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

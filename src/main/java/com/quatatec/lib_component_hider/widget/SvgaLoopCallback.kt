/*
 * Once an SVGA file is parsed, wraps it in a drawable, puts it on the given image view and plays
 * it for the given loop count; parse errors are ignored, leaving the view unchanged.
 */
package com.quatatec.lib_component_hider.widget

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgaLoopCallback(private val imageView: SVGAImageView, private val loops:Int) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        imageView.setImageDrawable(drawable)
        imageView.loops = loops
        imageView.startAnimation()
    }

    override fun onError() {
    }
}

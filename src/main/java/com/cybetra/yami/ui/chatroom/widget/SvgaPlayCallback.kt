/*
 * Once an SVGA file parses, wraps the result in a drawable, sets it on the view with the given
 * loop count and starts playback; parse errors are silently dropped.
 */
package com.cybetra.yami.ui.chatroom.widget

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgaPlayCallback(private val imageView: SVGAImageView, private val loops: Int): SVGAParser.ParseCompletion {
    override fun onError() {

    }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        imageView.setImageDrawable(drawable)
        imageView.setLoops(loops)
        imageView.startAnimation()
    }
}

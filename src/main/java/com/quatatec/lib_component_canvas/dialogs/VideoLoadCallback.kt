/*
 * Plays a parsed SVGA animation in the given view with a fixed loop count, and leaves the view
 * untouched if parsing fails.
 */
package com.quatatec.lib_component_canvas.dialogs

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class VideoLoadCallback(
    private val imageView: SVGAImageView,
    private val loops: Int
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        imageView.setImageDrawable(drawable)
        // The loop count is set before starting so the run uses it.
        imageView.setLoops(loops)
        imageView.startAnimation()
    }

    override fun onError() {
        // Do nothing
    }
}

package com.quatatec.lib_component_wolf.widget

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * SVGAParser.ParseCompletion callback that shows the parsed animation in an SVGAImageView.
 *
 * @param imageView  the SVGAImageView that receives the loaded drawable
 * @param loops      number of animation loops to set after drawable is applied
 */
class SvgaLoadCallback(
    private val imageView: SVGAImageView,
    private val loops: Int
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        imageView.setImageDrawable(drawable)
        // Loops are applied after the drawable is set and before d() is called.
        imageView.loops = loops
        imageView.startAnimation()
    }

    /**
     * A failed parse changes nothing, so the view keeps its previous drawable.
     */
    override fun onError() {
        // Parse failures are ignored.
    }
}

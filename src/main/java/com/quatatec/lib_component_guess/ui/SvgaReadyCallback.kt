/*
 * When the SVGA parser finishes, wraps the parsed entity in a drawable, sets it on the svgaReady
 * view with 999 loops and starts playback; on a parse error, the view is left unchanged.
 */
package com.quatatec.lib_component_guess.ui

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.quatatec.lib_component_guess.R

/**
 * SVGA的回调
 *
 * */
class SvgaReadyCallback internal constructor(private val fragment: GuessFragment) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        // The view is looked up again for each call, so it must exist in the fragment's layout
        // when parsing completes.
        val drawable = SVGADrawable(videoItem)
        (fragment.findCachedViewById(R.id.svgaReady) as SVGAImageView).setImageDrawable(drawable)
        (fragment.findCachedViewById(R.id.svgaReady) as SVGAImageView).loops = 999
        (fragment.findCachedViewById(R.id.svgaReady) as SVGAImageView).startAnimation()
    }

    override fun onError() {}
}

/*
 * Plays a parsed SVGA animation on the BeDemandView's hand image, making it visible and looping it
 * 99 times.
 */
package com.quatatec.lib_component_bombcat.zadanmao

import android.view.View
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity

class HandSvgaCallback(private val demandView: BeDemandView) : SVGAParser.ParseCompletion {

    /**
     * Parse failures are ignored, which leaves ivHand in whatever state it already had.
     */
    override fun onError() {
    }

    override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {

        // Each ivHand call is skipped when ivHand is null.
        val drawable = SVGADrawable(svgaVideoEntity)
        demandView.ivHand?.setVisibility(View.VISIBLE)
        demandView.ivHand?.setImageDrawable(drawable)
        demandView.ivHand?.setLoops(99) // 设置循环播放次数
        demandView.ivHand?.startAnimation()
    }

}

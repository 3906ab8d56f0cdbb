/*
 * Takes the decoded countdown animation, wraps it in a drawable and plays it on the view's
 * SVGAImageView. It attaches a PartyPkSvgaCallback that reaches the view through countDownView.
 */
package com.cybetra.yami.ui.live.widget.partypk

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class PartyPkParserCallback internal constructor(internal val countDownView: PartyPkCountDownView) :
    SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        countDownView.mSVGAImageView?.also { svgaImageView ->
            svgaImageView.setImageDrawable(drawable)
            // A single loop means onFinished fires after one pass and removes the overlay.
            svgaImageView.setLoops(1)
            svgaImageView.setCallback( PartyPkSvgaCallback(this,drawable))
            svgaImageView.startAnimation()
        }
    }
    override fun onError() {

    }
}

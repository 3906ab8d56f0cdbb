/*
 * Parse callback for the mic animation. On success it hands the decoded item to the mic user and
 * starts play on the given view. On failure it clears the animating flag and blanks the view.
 */
package com.quatatec.lib_component_hider.widget

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class MicVideoLoadCallback(private val svgaView: SVGAImageView?, private val micUser: HiderMicUser) :
    SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        micUser.setVideoItem(videoItem)
        micUser.startPlay(svgaView)
    }

    override fun onError() {
        micUser.setAnimating(false)
        // svgaView may be null, in which case only the flag is reset.
        svgaView?.stopAnimation(true)
        svgaView?.setBackground(null)
    }
}

package com.cybetra.yami.ui.chatroom.view.fragment.journeygame

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.lang.ref.SoftReference

/**
 * Keeps the parsed box-opening animation for later plays and plays it at once when a view was
 * given.
 */
internal class SvgaParseCompletion(private val svgImageView: SVGAImageView?) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        SupplyBoxSvgViewDialogFragment.videoItemRef = SoftReference(videoItem)
        svgImageView?.let {
            SupplyBoxSvgViewDialogFragment.startPlayback(it, videoItem)
        }
    }

    override fun onError() {
    }
}

package com.cybetra.yami.ui.chatroom.view.fragment.journeygame

import com.opensource.svgaplayer.SVGACallback

/**
 * Closes the box-opening dialog when its animation has played.
 */
internal class SvgaCallback(private val dialog: SupplyBoxSvgViewDialogFragment) : SVGACallback {
    override fun onPause() {
    }

    override fun onFinished() {
        dialog.dismissAllowingStateLoss()
    }

    override fun onRepeat() {
    }

    override fun onStep(frame: Int, percentage: Double) {
    }
}

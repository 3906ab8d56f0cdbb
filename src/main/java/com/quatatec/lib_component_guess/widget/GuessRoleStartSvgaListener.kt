/*
 * SVGA playback callback for GuessRoleStartView that calls countDown3EndListener when playback
 * finishes; repeat, step and pause events are ignored.
 */
package com.quatatec.lib_component_guess.widget

import com.opensource.svgaplayer.SVGACallback

/**
 * GuessRoleStartSvgaListener
 * 处理 svga 播放过程中的结束回调，以便调用外部 countDown3EndListener
 */
class GuessRoleStartSvgaListener(private val roleStartView: GuessRoleStartView) : SVGACallback {
    override fun onRepeat() {
    }

    override fun onStep(frame: Int, percentage: Double) {
    }

    override fun onFinished() {
        roleStartView.countDown3EndListener.invoke()
    }

    override fun onPause() {
    }
}

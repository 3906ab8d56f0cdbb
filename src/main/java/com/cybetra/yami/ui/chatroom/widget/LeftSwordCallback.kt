/*
 * SVGA listener for the left sword in ChatRoomPkView: when playback finishes it parks that
 * animation on frame 1 without playing; other events are ignored.
 */
package com.cybetra.yami.ui.chatroom.widget

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.cybetra.yami.R

class LeftSwordCallback(private val pkView: ChatRoomPkView): SVGACallback{
    override fun onRepeat() {

    }

    override fun onStep(frame: Int, percentage: Double) {

    }

    override fun onFinished() {
        pkView.apply {
            findViewByIdCached<SVGAImageView>(R.id.svga_left_sword)?.stepToFrame(1, false)
        }

    }
    override fun onPause() {

    }

}

/*
 * Maps a press on the bottom view to recording: finger down starts it, lift or cancel stops it,
 * and moves are ignored.
 */
package com.quatatec.lib_component_wolf.widget

import android.view.MotionEvent
import android.view.View

class WolfBottomTouchListener(private val bottomView: WolfBottomView) :
    View.OnTouchListener {

    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        motionEvent?.apply {
            when (actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    bottomView.startRecording()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    bottomView.stopRecording()
                }
            }

        }
        // Consuming every event, DOWN included, is what lets the later UP or CANCEL of the gesture
        // arrive here.
        return true
    }
}

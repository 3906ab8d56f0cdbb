/*
 * Press and hold on the bottom view. Finger down calls startSpeak, and finger up or gesture cancel
 * calls stopSpeak.
 */
package com.quatatec.lib_component_hider.widget

import android.view.MotionEvent
import android.view.View

class BottomTouchListener(private val bottomView: HiderBottomView) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event != null) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    HiderBottomView.startSpeak(bottomView)
                }
                MotionEvent.ACTION_UP -> {
                    HiderBottomView.stopSpeak(bottomView)
                }
                // Without this branch, a gesture cancelled by a parent would never reach
                // stopSpeak.
                MotionEvent.ACTION_CANCEL -> {
                    HiderBottomView.stopSpeak(bottomView)
                }
            }
        }
        // Returning true on ACTION_DOWN keeps the rest of the gesture, including ACTION_UP, coming
        // to this listener.
        return true
    }

}

/*
 * Turns touches into a press cycle on the bottom view: down starts the press, up or cancel ends
 * it.
 */
package com.quatatec.lib_component_bombcat.widget

import android.view.MotionEvent
import android.view.View

internal class BottomViewTouchListener(private val view: BombCatBottomView) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                view.startPress()
            }

            MotionEvent.ACTION_UP -> {
                view.endPress()
            }

            MotionEvent.ACTION_CANCEL -> {
                view.endPress()
            }
        }
        // Consumes every event, so the view's own onTouchEvent and click listener never run.
        return true
    }
}

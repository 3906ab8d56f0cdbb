/*
 * Touch listener that drives the bottom view's pressed look: a down event calls
 * GuessBottomView.press, and an up or cancel event calls release.
 */
package com.quatatec.lib_component_guess.widget

/** 触摸事件（按压效果） */
internal class GuessBottomTouchListener(private val bottomView: GuessBottomView) : android.view.View.OnTouchListener {
    override fun onTouch(v: android.view.View?, event: android.view.MotionEvent?): Boolean {
        when (event?.actionMasked) {
            android.view.MotionEvent.ACTION_DOWN -> GuessBottomView.press(bottomView)
            android.view.MotionEvent.ACTION_UP -> GuessBottomView.release(bottomView)
            // Cancel is handled like up so the pressed look is cleared even when the gesture is
            // taken away before the finger lifts.
            android.view.MotionEvent.ACTION_CANCEL -> GuessBottomView.release(bottomView)
            else -> {}
        }
        // Returning true consumes every event, including moves and a null event, so the view's own
        // onTouchEvent and any click handling it does never see these touches.
        return true
    }
}

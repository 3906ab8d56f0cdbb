/*
 * Click listener that forwards clicks to onLeftButtonClick of the bottom view's
 * mGuessBottomListener; a null listener turns the click into a no-op.
 */
package com.quatatec.lib_component_guess.widget

/**
 * 底部区域主按钮点击，回调 mGuessBottomListener
 */
internal class GuessBottomPrimaryClickListener(private val bottomView: GuessBottomView) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        bottomView.mGuessBottomListener?.onLeftButtonClick()
    }
}

/*
 * Click listener that calls onExpressionClick on the bottom view's delegate; while that delegate
 * is null, the click does nothing.
 */
package com.quatatec.lib_component_guess.widget

/** 点击时回调 delegate */
internal class GuessBottomDelegateClickListener(private val bottomView: GuessBottomView) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        bottomView.delegate?.onExpressionClick()
    }
}

/*
 * Click listener that forwards every click on its view to GuessBottomView.handleClick, passing the
 * bottom view, null and false.
 */
package com.quatatec.lib_component_guess.widget

/** 底部区域点击 */
internal class GuessBottomClickListener(private val bottomView: GuessBottomView) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        GuessBottomView.handleClick(bottomView, null, false)
    }
}

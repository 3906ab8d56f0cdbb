/*
 * Click listener that asks the message view's delegate to show the floating input, passing an
 * empty string and false; a null delegate ignores the click.
 */
package com.quatatec.lib_component_guess.widget

/** 点击时通知 delegate 更新用户状态 */
internal class GuessMessageClickListener(private val messageView: GuessMessageRecyclerView) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        messageView.delegate?.showFloatInput("", false)
    }
}

/*
 * Forwards any click to the delegate's showGiftDialog; with no delegate, the click does nothing.
 */
package com.quatatec.lib_component_guess.ui

import android.view.View

/**
 * 点击事件，交给代理处理
 */
internal class StartGameClickListener(private val fragment: GuessFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.delegate?.showGiftDialog()
    }

}

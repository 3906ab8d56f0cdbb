/*
 * On a tap of the input field, hides the emoji panel and switches its button back to the emoji
 * icon.
 */
package com.cybetra.yami.ui.game.dialog

import android.view.View

class EmojiHideClickListener(private val dialog: HiderFloatInputDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        // 当点击输入框时隐藏emoji
        with (dialog) {
            HiderFloatInputDialog.setEmojiVisible(this, false)
        }
    }

}

/*
 * Switches the guess dialog's input area between the soft keyboard and the emoji panel. The first
 * step runs at once, and the dialog's handler runs the second step after a short delay.
 */
package com.cybetra.yami.ui.game.dialog

import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.cybetra.yami.R
import com.cybetra.yami.ui.live.im.view.EmojiView

internal class EmojiToggleClickListener internal constructor(
    val dialog: GuessFloatInputDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val emoji = dialog.requireView().findViewById<EmojiView>(R.id.view_emoji)!!
        // A visible panel means switching back to keyboard mode.
        if (View.VISIBLE == emoji.visibility) {
            // 切换至键盘模式，显示键盘，并隐藏表情面板
            dialog.requireView().findViewById<AppCompatEditText>(R.id.etInput)!!.requestFocus()
            dialog.showOrHiddenEmojiView(false)
            // The keyboard is requested 200 ms later, after the text field has taken focus and the
            // panel has been hidden.
            dialog.mHandler.postDelayed(ShowSoftInputRunnable(this), 200L)
            return
        }
        val inputManager = dialog.mInputMethodManager
        inputManager?.hideSoftInputFromWindow(
            dialog.requireView().findViewById<AppCompatEditText>(R.id.etInput)!!.windowToken,
            0
        )
        // The keyboard hide request goes first, and the panel is shown 40 ms later; a null input
        // method manager still lets the panel appear.
        dialog.mHandler.postDelayed(ShowEmojiPanelRunnable(this), 40L)
    }
}

/*
 * Handles the emoji button in CanvasFloatInputDialog by switching between the emoji panel and the
 * soft keyboard. It reads the panel's visibility to decide the direction, then posts the second
 * half of the switch on the dialog's handler.
 */
package com.cybetra.yami.ui.game.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.im.view.EmojiView

internal class CanvasEmojiToggleListener(val dialog: CanvasFloatInputDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        val isEmojiShow = dialog.requireView().findViewById<EmojiView>(R.id.view_emoji).visibility == View.VISIBLE
        if (isEmojiShow) {
            dialog.requireView().findViewById<AppCompatEditText>(R.id.etInput).requestFocus()
            CanvasFloatInputDialog.updateEmojiView(dialog, false)
            // The panel is hidden first and the keyboard is asked for 200 ms later, after etInput
            // has focus.
            dialog.mHandler.postDelayed(CanvasShowKeyboardRunnable(this), 200)
        } else {
            dialog.mInputMethodManager?.hideSoftInputFromWindow(dialog.requireView().findViewById<AppCompatEditText>(R.id.etInput).windowToken, 0) //强制隐藏键盘
            // The keyboard is hidden now and the panel appears 40 ms later.
            dialog.mHandler.postDelayed(CanvasShowEmojiRunnable(this), 40)
        }
    }
}

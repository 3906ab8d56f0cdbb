/*
 * Toggles the dialog between keyboard and emoji panel, judging the current mode by the panel's
 * visibility. From emoji mode it focuses the field, hides the panel and schedules ShowKeyboardTask
 * after 200 ms. From keyboard mode it hides the keyboard first and schedules ShowEmojiTask after
 * 40 ms. Both tasks go through mHandler, so the dialog's onDestroyView cancels any still pending.
 */
package com.cybetra.yami.ui.game.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.cybetra.yami.R
import com.cybetra.yami.ui.live.im.view.EmojiView

class HiderEmojiToggleClickListener(val dialog: HiderFloatInputDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        // 点击表情按钮时在键盘和emoji之间切换
        with (dialog) {
            val emojiView = this.requireView().findViewById<EmojiView>(R.id.view_emoji)
            val v = emojiView.visibility == View.VISIBLE
            if (v) {
                // 显示键盘
                requireView().findViewById<AppCompatEditText>(R.id.etInput).requestFocus()
                HiderFloatInputDialog.setEmojiVisible(this, false)
                mHandler.postDelayed(ShowKeyboardTask(this@HiderEmojiToggleClickListener), 200)
                return
            }
            mInputMethodManager?.hideSoftInputFromWindow(
                    requireView().findViewById<AppCompatEditText>(R.id.etInput).windowToken,
                    0)
            mHandler.postDelayed(ShowEmojiTask(this@HiderEmojiToggleClickListener), 40)
        }
    }
}

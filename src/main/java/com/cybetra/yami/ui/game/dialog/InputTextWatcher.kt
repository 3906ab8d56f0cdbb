/*
 * Watches edits in the BombCat input field and sets the send button image after each change. Only
 * afterTextChanged does any work, and the other two callbacks are empty.
 */
package com.cybetra.yami.ui.game.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatImageView
import com.cybetra.yami.R

class InputTextWatcher(private val dialog: BombCatFloatInputDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable gives a null string, which TextUtils.isEmpty treats as empty, so it
        // takes this branch too.
        if (TextUtils.isEmpty(s?.toString())) {
            // The safe calls mean nothing happens if the dialog has no view or lacks ivSend.
            dialog.view?.findViewById<AppCompatImageView>(R.id.ivSend)?.setImageResource(R.drawable.icon_bombcat_input_send_empty_btn)
        } else {
            dialog.view?.findViewById<AppCompatImageView>(R.id.ivSend)?.setImageResource(R.drawable.icon_bombcat_input_send_empty_btn)
        }
    }
}

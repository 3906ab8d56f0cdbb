/*
 * Swaps the send button image between its empty and ready variants as the dialog's text changes;
 * only afterTextChanged does any work.
 */
package com.cybetra.yami.ui.game.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.appcompat.widget.AppCompatImageView

import com.cybetra.yami.R

class SendIconTextWatcher internal constructor(private val dialog: GuessFloatInputDialog) :
    TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Null text and empty text both count as empty and pick the empty icon.
        if (TextUtils.isEmpty(s?.toString())) {
            // A missing ivSend leaves the icon unchanged.
            dialog.requireView().findViewById<AppCompatImageView>(R.id.ivSend)?.setImageResource(R.mipmap.icon_guess_input_send_empty_btn)
        } else {
            dialog.requireView().findViewById<AppCompatImageView>(R.id.ivSend)?.setImageResource(R.mipmap.icon_guess_input_send_btn)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}

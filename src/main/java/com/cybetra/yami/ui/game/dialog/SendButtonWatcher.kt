/*
 * Text watcher for BilliardsFloatInputDialog that acts only after the text changes, setting the
 * image of the ivSend button; the other two callbacks are empty.
 */
package com.cybetra.yami.ui.game.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatImageView
import com.cybetra.yami.R

class SendButtonWatcher(private val dialog: BilliardsFloatInputDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(text: Editable?) {
        // TextUtils.isEmpty treats null as empty, so a null Editable takes the first branch; the
        // safe calls skip the update once the dialog's view is gone.
        if(TextUtils.isEmpty(text?.toString())){
            dialog.view?.findViewById<AppCompatImageView>(R.id.ivSend)?.setImageResource(R.mipmap.icon_billiards_input_send_empty_btn)
        }else{
            dialog.view?.findViewById<AppCompatImageView>(R.id.ivSend)?.setImageResource(R.mipmap.icon_billiards_input_send_empty_btn)
        }

    }
}

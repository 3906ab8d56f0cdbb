/*
 * Text watcher that switches the ivNext image in the create-room activity between an enabled and a
 * disabled drawable, picking the disabled one when the current text is empty; only onTextChanged
 * does any work.
 */
package com.cybetra.yami.ui.game.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import com.cybetra.yami.R

class CreateRoomInputWatcher(private val activity: CreateGameRoomActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.findViewById<ImageView>(R.id.ivNext).run {
            setImageResource(if (s.toString().isEmpty()) R.drawable.create_room_next_disable
            else R.drawable.create_room_next_enable )
        }
    }

}

/*
 * Forwards an avatar tap to the adapter's delegate with the sender's customer id, or an empty
 * string without one, except on user-enter rows.
 */
package com.quatatec.lib_component_guess.message

import android.view.View
import com.quatatec.lib_component_common.im.ChatRoomMessageType

internal class AvatarClickListener(private val adapter: GuessConstructorMessageAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {

        if (adapter.getItemViewType(position) != ChatRoomMessageType.CHAT_ROOM_USER_ENTER.type) {
            adapter.delegate?.onClickUser(adapter.mDataList!![position].getSendUser()?.customerId ?: "")
        }
    }
}

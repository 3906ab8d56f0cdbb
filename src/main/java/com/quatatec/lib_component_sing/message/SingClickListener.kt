package com.quatatec.lib_component_sing.message

import android.view.View
import com.quatatec.lib_component_common.im.ChatRoomMessageType

/**
 * A tapped avatar in the sing room's message list: the sender goes to the delegate (enter-room
 * rows do nothing).
 */
internal class SingClickListener(private val adapter: SingConstructorMessageAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (adapter.getItemViewType(position) != ChatRoomMessageType.CHAT_ROOM_USER_ENTER.type) {
            adapter.delegate?.onClickUser(adapter.mDataList[position].sendUser?.customerId ?: "")
        }
    }
}

/*
 * Handles a tap on a message row's avatar by passing the sender's customer id to the adapter's
 * delegate. Rows of every type except user-enter messages do this.
 */
package com.quatatec.lib_component_bombcat.message

import android.view.View
import com.quatatec.lib_component_common.im.ChatRoomMessageType

internal class AvatarClickListener(
    private val adapter: BombCatConstructorMessageAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // 检查是否不是入场消息
        if (adapter.getItemViewType(position) != ChatRoomMessageType.CHAT_ROOM_USER_ENTER.type) {
            val delegate = adapter.delegate
            if (delegate != null) {
                val bean = adapter.mDataList[position]
                // A message without a sender passes an empty id.
                delegate.onUserLeft(bean.sendUser?.customerId ?: "")
            }
        }
    }
}

/*
 * Reads the view type at the position captured at bind time and passes the sender's customerId to
 * the adapter's delegate, or an empty string when there is no sender.
 */
package com.quatatec.lib_component_billiards.message

import android.view.View
import com.quatatec.lib_component_common.im.ChatRoomMessageType

/**
 * 点击头像
 * •  类型为“用户进出房间”的消息条，点击后无任何响应
 * •  其他类消息条，点击该消息用户头像后，把发送者的 customerId 交给 delegate 处理
 */

internal class AvatarClickListener(
    private val adapter: BilliardsConstructorMessageAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val itemViewType = adapter.getItemViewType(position)
        if (itemViewType != ChatRoomMessageType.CHAT_ROOM_USER_ENTER.type) {
            adapter.delegate?.onClickUser(adapter.mDataList[position].sendUser?.customerId ?: "")
        }
    }
}

/*
 * Handles an avatar tap in one row by passing that row's sender customerId to the adapter's
 * delegate.
 */
package com.quatatec.lib_component_hider.message

import android.view.View
import com.quatatec.lib_component_common.im.ChatRoomMessageType

/**
 * 消息点击事件
 */
class MessageClickListener(private val adapter: HiderConstructorMessageAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The view type is the bean's type, so user-enter rows ignore taps. A null delegate does
        // nothing, and a missing sender sends an empty id.
        if (adapter.getItemViewType(position) != ChatRoomMessageType.CHAT_ROOM_USER_ENTER.type) {
            adapter.delegate?.onCustomerClick(adapter.mDataList.get(position).sendUser?.customerId ?: "")
        }
    }
}

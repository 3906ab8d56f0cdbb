/*
 * Shows the billiards room chat through one adapter that owns both the message list and the room
 * delegate; this view only forwards to it. The messages property, getMessageListData and the
 * adapter all refer to the adapter's mDataList. A change made through any of them is therefore
 * what the list draws.
 */
package com.quatatec.lib_component_billiards.widget

import android.content.Context
import android.util.AttributeSet
import com.quatatec.lib_component_billiards.message.BilliardsConstructorMessageAdapter
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.widget.GameMessageRecyclerView
import com.quatatec.plus.statistic.chatroom5.ChatRoomView

/**
 * The billiards room's chat list; a new message scrolls the list to the end.
 */
class BilliardsMessageRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GameMessageRecyclerView(context, attrs, defStyleAttr) {

    private val messageAdapter = BilliardsConstructorMessageAdapter(context)
    override val messages get() = messageAdapter.mDataList
    val delegate: ChatRoomView? get() = messageAdapter.delegate

    init {
        adapter = messageAdapter
    }

    fun setDelegate(delegate: ChatRoomView?) {
        messageAdapter.delegate = delegate
    }

    fun getMessageListData(): ArrayList<BaseBean> = messages
}

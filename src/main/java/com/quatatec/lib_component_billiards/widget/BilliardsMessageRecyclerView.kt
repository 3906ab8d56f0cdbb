package com.quatatec.lib_component_billiards.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.lib_component_billiards.message.BilliardsConstructorMessageAdapter
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.plus.statistic.chatroom5.ChatRoomView

/**
 * The billiards room's chat list; a new message scrolls the list to the end.
 */
class BilliardsMessageRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val messageAdapter = BilliardsConstructorMessageAdapter(context)
    val delegate: ChatRoomView? get() = messageAdapter.delegate

    init {
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        adapter = messageAdapter
    }

    fun setDelegate(delegate: ChatRoomView?) {
        messageAdapter.delegate = delegate
    }

    fun getMessageListData(): ArrayList<BaseBean> = messageAdapter.mDataList

    fun addMessage(message: BaseBean) {
        messageAdapter.mDataList.add(message)
        messageAdapter.notifyItemInserted(messageAdapter.mDataList.size - 1)
        scrollToPosition(messageAdapter.mDataList.size - 1)
    }
}

/*
 * Plugs a GuessConstructorMessageAdapter into the shared game chat list. The base class's messages
 * are the adapter's mDataList, so adding through the base class fills the adapter's list. The
 * delegate is stored on the adapter.
 */
package com.quatatec.lib_component_guess.widget

import android.content.Context
import android.util.AttributeSet
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.widget.GameMessageRecyclerView
import com.quatatec.lib_component_guess.message.GuessConstructorMessageAdapter
import com.quatatec.plus.statistic.guess.GuessRoomView

/**
 * 你说我猜房间的消息列表：新消息加在末尾并滚到最后一条
 */
class GuessMessageRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GameMessageRecyclerView(context, attrs) {
    private val messageAdapter = GuessConstructorMessageAdapter(context)

    /** 房间的代理，交给消息列表的头像点击 */
    val delegate: GuessRoomView?
        get() = messageAdapter.delegate

    /** 当前列表里的全部消息 */
    val messageListData: ArrayList<BaseBean>
        get() = messageAdapter.mDataList

    override val messages get() = messageListData

    init {
        // Kotlin runs the property initializer above first, so the adapter already exists here.
        adapter = messageAdapter
    }

    fun setDelegate(delegate: GuessRoomView?) {
        messageAdapter.delegate = delegate
    }
}

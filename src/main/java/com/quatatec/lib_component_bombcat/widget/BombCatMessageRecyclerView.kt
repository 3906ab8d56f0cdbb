/*
 * Keeps the room's messages in messageListData, exposes that list as the base class's messages,
 * and shows it through a BombCatConstructorMessageAdapter. The adapter receives the list before it
 * is attached in init.
 */
package com.quatatec.lib_component_bombcat.widget

import android.content.Context
import android.util.AttributeSet
import com.quatatec.lib_component_bombcat.call.BombCatDelegate
import com.quatatec.lib_component_bombcat.message.BombCatConstructorMessageAdapter
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.widget.GameMessageRecyclerView

/**
 * 炸弹猫房间的消息列表: 新消息加在末尾并滚到最后一条
 */
class BombCatMessageRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GameMessageRecyclerView(context, attrs) {

    var delegate: BombCatDelegate? = null

    /** 当前列表里的全部消息 */
    val messageListData = ArrayList<BaseBean>()

    override val messages get() = messageListData

    /**
     * The adapter's mDataList is set before init attaches the adapter to this list.
     */
    private val messageAdapter = BombCatConstructorMessageAdapter(context).also { it.mDataList = messageListData }

    init {
        adapter = messageAdapter
    }
}

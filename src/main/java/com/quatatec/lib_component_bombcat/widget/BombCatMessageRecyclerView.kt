package com.quatatec.lib_component_bombcat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.lib_component_bombcat.call.BombCatDelegate
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity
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

    private val messageAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = messageListData.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(16, 6, 16, 6) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bean = messageListData[position]
            (holder.itemView as TextView).text = if (bean is ChatRoomMessageEntity) {
                val sender = bean.sendUser?.name
                if (sender.isNullOrEmpty()) bean.content else "$sender：${bean.content}"
            } else {
                ""
            }
        }
    }

    init {
        adapter = messageAdapter
    }
}

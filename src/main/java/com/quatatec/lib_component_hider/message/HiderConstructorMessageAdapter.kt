/*
 * Adapts the room message list for a RecyclerView. Each bean's type becomes its view type. Every
 * view type inflates the same text layout into a MessageViewHolder, whose bindData chooses how to
 * draw by that type. Binding also wires the avatar click to a MessageClickListener, which reports
 * the sender to delegate.
 */
package com.quatatec.lib_component_hider.message

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.ChatRoomMessageType
import com.quatatec.lib_component_hider.R
import com.quatatec.lib_component_hider.call.HiderDelegate

/**
 * 房间消息列表适配器
 */
class HiderConstructorMessageAdapter(context: Context) : RecyclerView.Adapter<BaseHiderMsgView>() {

    val mContext: Context = context

    /**
     * getItemCount, getItemViewType and MessageClickListener all read this list directly. Any
     * change to it needs a matching RecyclerView notify call before the list is laid out again.
     */
    var mDataList: ArrayList<BaseBean> = ArrayList()

    var delegate: HiderDelegate? = null

    override fun getItemCount(): Int = mDataList.size

    override fun getItemViewType(position: Int): Int {
        val bean: BaseBean = mDataList[position]
        return bean.type
    }

    /**
     * All branches, including the else, inflate msg_item_hider_text, so the view type only matters
     * later in bindData.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHiderMsgView {
        when {
            viewType == ChatRoomMessageType.CHAT_ROOM_USER_ENTER.type -> return MessageViewHolder(getView(R.layout.msg_item_hider_text, parent))
            viewType == ChatRoomMessageType.TEXT_TYPE.type -> return MessageViewHolder(getView(R.layout.msg_item_hider_text, parent))
            viewType == ChatRoomMessageType.DRAW_SYSTEM.type -> return MessageViewHolder(getView(R.layout.msg_item_hider_text, parent))
            viewType == 601 -> return MessageViewHolder(getView(R.layout.msg_item_hider_text, parent))
            else -> return MessageViewHolder(getView(R.layout.msg_item_hider_text, parent))
        }
    }

    override fun onBindViewHolder(holder: BaseHiderMsgView, position: Int) {
        val item = mDataList[position]
        holder.bindData(mContext,item)
        // The listener keeps the position it was bound with. It is set only when the layout has an
        // iv_avatar view.
        holder.itemView.findViewById<View>(R.id.iv_avatar)?.setOnClickListener(MessageClickListener(this, position))
    }

    private fun getView(layoutId: Int, viewGroup: ViewGroup): View {
        return LayoutInflater.from(mContext).inflate(layoutId, viewGroup, false)
    }
}

/*
 * Shows a list of chat messages in a RecyclerView, all using one text layout and MessageViewHolder
 * whatever their type. Each item's view type is its bean's type, and binding hands the bean to the
 * holder. Binding also wires an avatar click to ItemClickListener, which reads mDataList and calls
 * delegate when a click fires.
 */
package com.quatatec.lib_component_canvas.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.lib_component_canvas.R
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.BaseImViewHolder
import com.quatatec.lib_component_common.im.ChatRoomMessageType
import com.quatatec.plus.statistic.canvas.MessageViewHolder
import com.quatatec.plus.statistic.gift.CanvasPresenter
import java.util.ArrayList

/**
 * Canvas构造器消息适配器
 */
class CanvasConstructorMessageAdapter(context: Context) : RecyclerView.Adapter<BaseImViewHolder>() {
    /**
     * ItemClickListener reads this list by the position it captured at bind time, so a click gets
     * whatever item sits at that index when it fires.
     */
    var mDataList = ArrayList<BaseBean>()
    val mContext: Context = context

    override fun getItemCount(): Int = mDataList.size

    /**
     * Returns the bean's own type value, so the branches in onCreateViewHolder are keyed on
     * ChatRoomMessageType values.
     */
    override fun getItemViewType(position: Int): Int {
        val dataBean = mDataList[position]
        return dataBean.type
    }

    /**
     * Every branch, including else, builds the same holder from the same layout, so an unlisted
     * type still renders as text.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseImViewHolder {
        return when (viewType) {
            ChatRoomMessageType.CHAT_ROOM_USER_ENTER.type -> MessageViewHolder(
                getView(R.layout.msg_item_canvas_text, parent)
            )
            ChatRoomMessageType.TEXT_TYPE.type -> MessageViewHolder(
                getView(R.layout.msg_item_canvas_text, parent)
            )
            ChatRoomMessageType.DRAW_SYSTEM.type -> MessageViewHolder(
                getView(R.layout.msg_item_canvas_text, parent)
            )
            601 -> MessageViewHolder(
                getView(R.layout.msg_item_canvas_text, parent)
            )
            else -> {
                MessageViewHolder(getView(R.layout.msg_item_canvas_text, parent))
            }
        }
    }

    override fun onBindViewHolder(holder: BaseImViewHolder, position: Int) {
        holder.bind(mContext, mDataList[position])
        // The safe call skips wiring when the inflated layout has no iv_avatar. Inside apply, this
        // is the avatar view, so the adapter is named by its label.
        holder.itemView.findViewById<View>(R.id.iv_avatar)?.apply {
            setOnClickListener(ItemClickListener(this@CanvasConstructorMessageAdapter, position))
        }
    }

    /**
     * Passing false lets RecyclerView attach the view itself, while parent still supplies layout
     * params.
     */
    private fun getView(layoutId: Int, viewGroup: ViewGroup): View {
        return LayoutInflater.from(mContext).inflate(layoutId, viewGroup, false)
    }

    /**
     * While this is null, avatar clicks do nothing.
     */
    var delegate : CanvasPresenter? = null
}

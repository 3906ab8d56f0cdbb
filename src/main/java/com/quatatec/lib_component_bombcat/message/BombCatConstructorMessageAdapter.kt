/*
 * Shows the chat messages beside the bomb-cat game in a RecyclerView, and each row's view type is
 * its message's type field. Every row is built from the same text layout as a MessageViewHolder
 * and bound with its message. It then gets an avatar tap handler that reports to delegate.
 */
package com.quatatec.lib_component_bombcat.message

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.lib_component_bombcat.R
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.ChatRoomMessageType
import com.quatatec.plus.statistic.bombcat.BombCatRoomView

class BombCatConstructorMessageAdapter(context: Context) :
    RecyclerView.Adapter<BaseBombCatMsgView>() {

    /**
     * Callers replace or change this list themselves; the adapter only reads it by position and
     * sends no change notifications of its own.
     */
    var mDataList = ArrayList<BaseBean>()
    val mContext: Context = context
    var delegate: BombCatRoomView? = null

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun getItemViewType(position: Int): Int {
        val bean = mDataList[position]
        return bean.type
    }

    /**
     * Every branch, the fallback included, returns the same holder and layout, so rows differ only
     * in what bind writes into them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBombCatMsgView {
        if (viewType == ChatRoomMessageType.CHAT_ROOM_USER_ENTER.type) {
            return MessageViewHolder(
                inflateItemView(
                    R.layout.msg_item_bombcat_text,
                    parent
                )
            )
        } else if (viewType == ChatRoomMessageType.TEXT_TYPE.type) {
            return MessageViewHolder(
                inflateItemView(
                    R.layout.msg_item_bombcat_text,
                    parent
                )
            )
        } else if (viewType == ChatRoomMessageType.DRAW_SYSTEM.type) {
            return MessageViewHolder(
                inflateItemView(
                    R.layout.msg_item_bombcat_text,
                    parent
                )
            )
        } else if (viewType == 601) {
            return MessageViewHolder(
                inflateItemView(
                    R.layout.msg_item_bombcat_text,
                    parent
                )
            )
        } else {
            return MessageViewHolder(
                inflateItemView(
                    R.layout.msg_item_bombcat_text,
                    parent
                )
            )
        }
    }

    override fun onBindViewHolder(holder: BaseBombCatMsgView, position: Int) {
        val bean = mDataList[position]
        holder.bind(mContext, bean)
        // The listener is replaced on every bind, so the position it holds matches the row now
        // shown; a layout without iv_avatar gets no listener.
        holder.itemView.findViewById<View>(R.id.iv_avatar)?.setOnClickListener(AvatarClickListener(this, position))
    }

    private fun inflateItemView(layoutId: Int, viewGroup: ViewGroup): View {
        var inflater = LayoutInflater.from(mContext)
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return inflater.inflate(layoutId, viewGroup, false)
    }
}

/*
 * Shows chat room messages in a RecyclerView, using each BaseBean's type as the view type. Every
 * type, including 601 and unknown ones, inflates the same text layout into a
 * ChatMessageViewHolder. Binding fills the holder. When the layout has an iv_avatar view, binding
 * also attaches an AvatarClickListener that reports clicks to delegate.
 */
package com.quatatec.lib_component_billiards.message

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.lib_component_billiards.R
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.ChatRoomMessageType
import com.quatatec.plus.statistic.chatroom5.ChatRoomView

class BilliardsConstructorMessageAdapter(val mContext: Context) : RecyclerView.Adapter<BaseBilliardsMsgView>() {

    /**
     * Callers fill or replace this list; the adapter itself never sends change notifications.
     */
    var mDataList = ArrayList<BaseBean>()
    var delegate: ChatRoomView? = null

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun getItemViewType(position: Int): Int {
        val baseBean = mDataList[position]
        return baseBean.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBilliardsMsgView {
        return when (viewType) {
            ChatRoomMessageType.CHAT_ROOM_USER_ENTER.type -> {
                val textView = inflateItemView(R.layout.msg_item_billiards_text, parent)
                ChatMessageViewHolder(textView)

            }
            ChatRoomMessageType.TEXT_TYPE.type -> {
                val textView = inflateItemView(R.layout.msg_item_billiards_text, parent)
                ChatMessageViewHolder(textView)
            }
            ChatRoomMessageType.DRAW_SYSTEM.type -> {
                val textView = inflateItemView(R.layout.msg_item_billiards_text, parent)
                ChatMessageViewHolder(textView)
            }
            601 -> {
                val textView = inflateItemView(R.layout.msg_item_billiards_text, parent)
                ChatMessageViewHolder(textView)
            }
            else -> {
                val textView = inflateItemView(R.layout.msg_item_billiards_text, parent)
                ChatMessageViewHolder(textView)
            }
        }
    }


    override fun onBindViewHolder(holder: BaseBilliardsMsgView, position: Int) {
        holder.bind(mContext, mDataList[position])
        val imageView = holder.itemView.findViewById<View>(R.id.iv_avatar)
        // The listener keeps the bind-time position and rereads mDataList on click, so it matches
        // this row only while the list is unchanged since the last bind.
        imageView?.setOnClickListener(AvatarClickListener(this, position))
    }

    private fun inflateItemView(layoutId: Int, viewGroup: ViewGroup): View {
        // attachToRoot is false because RecyclerView adds the row itself.
        return LayoutInflater.from(mContext).inflate(layoutId, viewGroup, false)
    }

}

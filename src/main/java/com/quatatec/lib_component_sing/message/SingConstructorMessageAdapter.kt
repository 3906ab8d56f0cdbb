/*
 * Feeds a list of chat-room message beans to a RecyclerView and uses each bean's type as the view
 * type. Every view type, listed or not, inflates msg_item_sing_text into a SingTextMessageView,
 * and that view then draws the bean according to its type. Binding first fills in the content and
 * then sets or clears the click listener on the iv_avatar view.
 */
package com.quatatec.lib_component_sing.message

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.ChatRoomMessageType
import com.quatatec.lib_component_sing.R
import com.quatatec.lib_component_sing.call.SingDelegate

class SingConstructorMessageAdapter(context: Context) : RecyclerView.Adapter<BaseSingMsgView>() {
    /**
     * Backing list that getItemViewType, getItemCount and onBindViewHolder read by position, so a
     * position past its end throws IndexOutOfBoundsException.
     */
    var mDataList: ArrayList<BaseBean> = arrayListOf()
    val mContext: Context = context

    override fun getItemViewType(position: Int): Int {
        return mDataList[position].type
    }

    var delegate: SingDelegate? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSingMsgView {
        return when (viewType) {
            ChatRoomMessageType.CHAT_ROOM_USER_ENTER.type -> {
                SingTextMessageView(getView(R.layout.msg_item_sing_text, parent))
            }
            ChatRoomMessageType.DRAW_SYSTEM.type -> {
                SingTextMessageView(getView(R.layout.msg_item_sing_text, parent))
            }
            318 -> {
                SingTextMessageView(getView(R.layout.msg_item_sing_text, parent))
            }
            601 -> {
                SingTextMessageView(getView(R.layout.msg_item_sing_text, parent))
            }
            ChatRoomMessageType.TEXT_TYPE.type -> {
                SingTextMessageView(getView(R.layout.msg_item_sing_text, parent))
            }
            else -> {
                SingTextMessageView(getView(R.layout.msg_item_sing_text, parent))
            }
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: BaseSingMsgView, position: Int) {
        holder.setContent(mContext, mDataList[position])
        // 设置点击事件
        if (mDataList[position].sendUser?.mysteryStatus != null && mDataList[position].sendUser?.mysteryStatus == 1) {
            // Senders with mysteryStatus 1 get a null listener, which also removes any listener
            // that an earlier binding left on this recycled holder.
            holder.itemView.findViewById<View>(R.id.iv_avatar)?.setOnClickListener(null)
        } else {
            // The listener keeps the position from this binding, not the bean itself.
            holder.itemView.findViewById<View>(R.id.iv_avatar)?.setOnClickListener(SingClickListener(this, position))
        }
    }

    private fun getView(layoutId: Int, viewGroup: ViewGroup): View {
        return LayoutInflater.from(mContext).inflate(layoutId, viewGroup, false)
    }
}

/*
 * Feeds the guess room's chat messages into a RecyclerView. Each message's type field becomes its
 * view type. Every row is created as a MessageViewHolder from the same layout, and bind picks the
 * rendering by type. After binding, each row's avatar gets a click listener. That listener reads
 * the list at the bound position and reports the sender to the delegate.
 */
package com.quatatec.lib_component_guess.message

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.ChatRoomMessageType
import com.quatatec.lib_component_guess.R
import com.quatatec.plus.statistic.guess.GuessRoomView

internal class GuessConstructorMessageAdapter(context: Context) :
        RecyclerView.Adapter<BaseGuessMsgView>() {
    val mContext: Context = context
    /**
     * Callers fill or replace this list. Under the RecyclerView contract, they must notify the
     * adapter after each change. The avatar listener also reads from it.
     */
    var mDataList = ArrayList<BaseBean>()
    /**
     * Receives avatar taps; while null, taps do nothing.
     */
    var delegate: GuessRoomView? = null

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return mDataList!![position].type
    }


    /**
     * Each branch builds the same holder from the same layout, so the view type only splits the
     * recycling pools.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseGuessMsgView {
        return when (viewType) {
            ChatRoomMessageType.CHAT_ROOM_USER_ENTER.type -> {
                MessageViewHolder(getView(R.layout.msg_item_guess_text, parent))
            }
            ChatRoomMessageType.TEXT_TYPE.type -> {
                MessageViewHolder(getView(R.layout.msg_item_guess_text, parent))
            }
            ChatRoomMessageType.DRAW_SYSTEM.type -> {
                MessageViewHolder(getView(R.layout.msg_item_guess_text, parent))
            }
            601 -> {
                MessageViewHolder(getView(R.layout.msg_item_guess_text, parent))
            }
            else -> {
                MessageViewHolder(getView(R.layout.msg_item_guess_text, parent))
            } // 默认消息类型
        }
    }

    override fun onBindViewHolder(holder: BaseGuessMsgView, position: Int) {
        val model = mDataList!![position]
        // 绑定数据到ViewHolder
        holder.bind(mContext, model)

        // A new listener is set on every bind, keeping that bind's position so the click reads the
        // matching list entry.
        holder.itemView.findViewById<View>(R.id.iv_avatar)?.setOnClickListener(AvatarClickListener(this, position))
    }

    private fun getView(layoutId: Int, viewGroup: ViewGroup): View {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return LayoutInflater.from(mContext).inflate(layoutId, viewGroup, false)
    }

}

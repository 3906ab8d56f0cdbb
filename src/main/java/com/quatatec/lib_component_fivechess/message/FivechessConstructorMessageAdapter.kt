/*
 * Feeds a list of chat beans into a RecyclerView for the five-chess message area. The view type is
 * each bean's type code, but every branch builds a FivechessTextMessageView over the same layout,
 * so that holder decides on each bind how to draw its bean.
 */
package com.quatatec.lib_component_fivechess.message

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.lib_component_common.im.BaseBean
import com.quatatec.lib_component_common.im.ChatRoomMessageType
import com.quatatec.lib_component_fivechess.R
import com.quatatec.lib_component_fivechess.call.FivechessDelegate
import java.util.ArrayList

class FivechessConstructorMessageAdapter(val context: Context) : RecyclerView.Adapter<FivechessMsgView>() {

    /**
     * getItemCount and onBindViewHolder read this list directly, and nothing here notifies the
     * adapter, so callers must notify after changing it.
     */
    var dataList = ArrayList<BaseBean>()

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Returning the raw type code gives RecyclerView a separate recycle pool per code, even though
     * every pool holds the same holder class.
     */
    override fun getItemViewType(position: Int): Int {
        val o = dataList[position]
        val model: BaseBean = o
        return model.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FivechessMsgView {
        return if (viewType == ChatRoomMessageType.CHAT_ROOM_USER_ENTER.type) {
            FivechessTextMessageView(inflateView(R.layout.msg_item_fivechess_text, parent))
        } else if (viewType == ChatRoomMessageType.TEXT_TYPE.type) {
            FivechessTextMessageView(inflateView(R.layout.msg_item_fivechess_text, parent))
        }  else if (viewType == ChatRoomMessageType.DRAW_SYSTEM.type) {
            FivechessTextMessageView(inflateView(R.layout.msg_item_fivechess_text, parent))
        } else if (viewType == 601) {
            FivechessTextMessageView(inflateView(R.layout.msg_item_fivechess_text, parent))
        } else if (viewType == 318) {
            FivechessTextMessageView(inflateView(R.layout.msg_item_fivechess_text, parent))
        } else {
            FivechessTextMessageView(inflateView(R.layout.msg_item_fivechess_text, parent))
        }
    }

    override fun onBindViewHolder(holder: FivechessMsgView, position: Int) {
        holder.setContent(context, dataList[position])
        // The lookup yields null if the layout lacks this id, and then no listener is set; the
        // listener keeps the position as it was at bind time.
        val view = holder.itemView.findViewById<View>(R.id.iv_avatar)
        if (view != null) {
            view.setOnClickListener(AvatarClickListener(this, position))
        }
    }

    var delegate: FivechessDelegate? = null

    private fun inflateView(layout: Int, viewGroup: ViewGroup): View {
        return LayoutInflater.from(context).inflate(layout, viewGroup, false)
    }
}

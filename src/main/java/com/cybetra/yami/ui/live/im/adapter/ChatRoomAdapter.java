/*
 * Adapts chat room messages for a RecyclerView and reports each message the first time it is
 * bound. Binding passes the context, the message and the read listener to the holder, then marks
 * the message read.
 */
package com.cybetra.yami.ui.live.im.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quatatec.lib_component_common.im.BaseBean;
import com.cybetra.yami.core.live.message.adapter.ChatMessageCallbacks;
import com.cybetra.yami.ui.live.im.messageview.BaseMsgView;

public class ChatRoomAdapter extends ChatRoomViewConstructor {
    ChatMessageCallbacks.OnMessageReadListener listener;
    public ChatRoomAdapter(Context context,ChatMessageCallbacks.OnMessageReadListener listener) {
        super(context);
        this.listener=listener;

    }

    @Override
    public void onBindViewHolder(@NonNull BaseMsgView holder, int position) {
        BaseBean msg=super.messages.get(position);
        holder.bindData(super.context,msg, listener);
        markAsRead(msg);
    }

    /**
     * Calls onMessageRead before setting the flag, and only for unread messages, so rebinding a
     * message the user scrolls back to does not report it again.
     */
    public void markAsRead(BaseBean message) {
        if(!message.isRead()){
            listener.onMessageRead();
            message.setRead(true);
        }
    }
}

/*
 * Base RecyclerView holder for hot chat room message rows. Each subclass implements bind to fill
 * its row from a message bean, and gets the room's view contract for callbacks.
 */
package com.cybetra.yami.ui.home.hotchat.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.lib_component_common.im.BaseBean;
import com.cybetra.yami.ui.home.hotchat.HotChatRoomContract;

public abstract class ChatMessageHolder extends RecyclerView.ViewHolder {

    public ChatMessageHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bind(Context context, BaseBean baseBean, HotChatRoomContract.HotChatRoomView view);
}

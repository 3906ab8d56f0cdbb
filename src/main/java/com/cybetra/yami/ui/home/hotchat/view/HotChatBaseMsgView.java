/*
 * Abstract RecyclerView row holder for the hot chat list: each subclass looks up its child views
 * from the item view, and the adapter fills them per message through bindMessage.
 */
package com.cybetra.yami.ui.home.hotchat.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.lib_component_common.im.BaseBean;
import com.cybetra.yami.ui.home.hotchat.HotChatAdapter;

public abstract class HotChatBaseMsgView extends RecyclerView.ViewHolder {
    public HotChatBaseMsgView(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Called on every bind, including rebinds of recycled holders, so implementations must reset
     * any view state a previous message could have left behind.
     */
    public abstract void bindMessage(Context context, BaseBean msg, HotChatAdapter.HotChatActionListener actionListener);
}

/*
 * Same contract as HotChatBaseMsgView, except bindMessage also receives the adapter position, so
 * subclasses can lay a row out by position; the spacer rows and the newer emoji row extend it.
 */
package com.cybetra.yami.ui.home.hotchat.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.lib_component_common.im.BaseBean;
import com.cybetra.yami.ui.home.hotchat.HotChatAdapter;

public abstract class HotChatBaseMsgViewNew extends RecyclerView.ViewHolder {
    public HotChatBaseMsgViewNew(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bindMessage(Context context, BaseBean msg, HotChatAdapter.HotChatActionListener actionListener, int position);
}

/*
 * Base holder for chat message rows: each subclass finds its views in its constructor, and
 * bindData fills them for one message and wires taps to the given listener.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.lib_component_common.im.BaseBean;
import com.cybetra.yami.core.live.message.adapter.ChatMessageCallbacks;

public abstract class BaseMsgView extends RecyclerView.ViewHolder {

    public BaseMsgView(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bindData(Context context, BaseBean bean, ChatMessageCallbacks.OnMessageReadListener iconClickListener);
}

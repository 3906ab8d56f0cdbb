/*
 * Base for chat-room message row holders. Each subclass finds its views in the constructor and
 * fills them in bind from a BaseBean, sending user actions to the live-room presenter callback.
 * Subclasses check or cast the bean to the type they need.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;

/**
 * 通用的 ViewHolder
 */
public abstract class MessageViewHolder extends RecyclerView.ViewHolder {
    public MessageViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * 绑定数据显示
     *
     * @param context  上下文
     * @param bean     数据对象
     * @param callback 回调
     */
    public abstract void bind(Context context, BaseBean bean, LiveRoomContract.LiveRoomPresenterView callback);
}

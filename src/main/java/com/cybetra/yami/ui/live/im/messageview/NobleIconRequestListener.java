/*
 * A Glide listener for the noble icon of a system row. On failure it does nothing. On success it
 * builds a span of a white label, the nickname in highlight colour, a white verb, the icon itself
 * and the noble name in that level's colour.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cybetra.yami.ui.live.im.messagebean.MessageSystemNobleBean;
import com.quatatec.plus.statistic.liveroom2.NobleUtils;

/**
 * Once the noble icon is loaded, writes the "X got the Y noble" notice into the system row, the
 * same text SystemMessageViewHolder shows for type 403.
 */
class NobleIconRequestListener implements RequestListener<Drawable> {
    final MessageSystemView view;
    final MessageSystemNobleBean bean;
    final Context context;

    NobleIconRequestListener(MessageSystemView view, MessageSystemNobleBean bean, Context context) {
        this.view = view;
        this.bean = bean;
        this.context = context;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide go on with its normal failure handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Posted through the text view's message queue. Each setForegroundColor colours the
        // segment appended just before it.
        view.textView.post(() -> view.textView.setText(new SpanUtils()
                .append("系统通知: ")
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .append(bean.sendUserNickName)
                .setForegroundColor(context.getResources().getColor(com.cybetra.yami.R.color.color_FFD133))
                .append("获得了 ")
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .appendImage(resource)
                .append(" " + bean.nobleName + "贵族!")
                .setForegroundColor(context.getResources().getColor(NobleUtils.getNobleTextColor(bean.nobleLevel)))
                .create()));
        // False also lets Glide hand the drawable to the target as usual, alongside the text built
        // here.
        return false;
    }
}

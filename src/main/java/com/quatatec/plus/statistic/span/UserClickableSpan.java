/*
 * Clickable user mention text drawn in the given color without underline; a click passes the
 * stored user to the listener, if one was set. TopicClickableSpan calls this onClick through super
 * with a null listener, so nothing happens there.
 */
package com.quatatec.plus.statistic.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quatatec.lib_component_common.textUtilsLib.model.UserModel;
import com.quatatec.plus.statistic.mention.UserClickListener;

public class UserClickableSpan extends ClickableSpan {

    private Context context;
    private UserModel user;
    private UserClickListener listener;
    private int color;

    public UserClickableSpan(Context context, UserModel userModel, int color, UserClickListener listener) {
        this.context = context;
        this.user = userModel;
        this.listener = listener;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onUserClick(widget, user);
        }
    }

    /**
     * Sets the link color on every draw and turns off the underline that ClickableSpan would
     * otherwise draw.
     */
    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(color);
        paint.setUnderlineText(false);      //去掉下划线
    }
}

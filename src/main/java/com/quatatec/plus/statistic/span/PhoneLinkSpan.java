/*
 * Clickable link text drawn in a fixed color without underline. A click sends phone-like text to
 * the listener's click handler and anything else to its long-click handler; with no listener
 * nothing happens.
 */
package com.quatatec.plus.statistic.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quatatec.plus.statistic.mention.LinkClickListener;

public class PhoneLinkSpan extends ClickableSpan {
    private int color;
    private String text;
    private Context context;
    private LinkClickListener listener;
    public PhoneLinkSpan(Context context,String text, int color, LinkClickListener listener) {
        this.text = text;
        this.context = context;
        this.listener = listener;
        this.color = color;
    }

    @Override
    public void onClick(View view) {
        // && binds tighter than ||, so the test reads: (contains "tel:" and is all digits once
        // that is removed) or is all digits as it stands. "tel:12345" and "12345" go to
        // onLinkClick; "tel:12-34" goes to onLinkLongClick.
        if (text.contains("tel:") && TextUtils.isDigitsOnly(text.replace("tel:", "")) || TextUtils.isDigitsOnly(text)) {
            //拨打电话
            if (listener != null) {
                listener.onLinkClick(view, text);
            }

        } else {
            if (listener != null) {
                listener.onLinkLongClick(view, text);
            }
        }
    }
    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(color);
        paint.setUnderlineText(false);      //去掉下划线
    }
}

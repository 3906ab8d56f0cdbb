package com.cybetra.yami.ui.payorder.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.widget.PopupWindow;

import com.cybetra.yami.R;

/**
 * Small bubble under the refund help icon of the order page, explaining the refund rules. Closes
 * when touched outside.
 */
public class RefundPopupWindow extends PopupWindow {

    public RefundPopupWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_refund_help, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }
}

package com.cybetra.yami.ui.home.widget.toutiao;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/** Shows the headline part a message is for: 0 the hot-chat square, 1 the rich list. */
class ScrollHandler extends Handler {
    final HomeToutiaoView view;

    ScrollHandler(HomeToutiaoView view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        // The bound views are null after unbind.
        if (view.headLine_con == null || view.richest_con == null) {
            return;
        }
        if (msg.what == 0) {
            view.headLine_con.setVisibility(View.VISIBLE);
            view.richest_con.setVisibility(View.GONE);
        } else if (msg.what == 1) {
            view.headLine_con.setVisibility(View.GONE);
            view.richest_con.setVisibility(View.VISIBLE);
        }
    }
}

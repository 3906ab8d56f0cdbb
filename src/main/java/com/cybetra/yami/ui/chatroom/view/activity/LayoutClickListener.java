/*
 * Closes the keyboard when the outer layout is tapped; InnerClickListener stops taps on the inner
 * panel from reaching it.
 */
package com.cybetra.yami.ui.chatroom.view.activity;

import android.view.View;

/**
 * 点击空白处收起软键盘
 */
class LayoutClickListener implements View.OnClickListener {
    final EventHallEventActivity activity;

    LayoutClickListener(EventHallEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideSoftInput();
    }
}

/*
 * Click listener base that passes a click on to onDebouncedClick only when more than one second
 * has gone by since the last click it passed on.
 */
package com.cybetra.yami.ui.user.utils;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    static final int DEBOUNCE_INTERVAL = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime > DEBOUNCE_INTERVAL) {
            lastClickTime = now;
            onDebouncedClick(v);
        }
    }

    protected abstract void onDebouncedClick(View v);
}

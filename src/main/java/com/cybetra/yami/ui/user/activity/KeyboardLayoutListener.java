package com.cybetra.yami.ui.user.activity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Moves line_content up when the soft keyboard would cover the amount input, and back when it
 * hides.
 */
class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final RechargeCashActivity activity;
    final View view;
    private boolean keyboardShown;

    KeyboardLayoutListener(RechargeCashActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.bottom - r.top;
        // the keyboard is taken as shown when less than 80% of the view stays visible
        boolean visible = (double) visibleHeight / view.getHeight() < 0.8;
        if (visible != keyboardShown && activity.line_content != null && activity.et_money != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) activity.line_content.getLayoutParams();
            int[] location = new int[2];
            activity.et_money.getLocationInWindow(location);
            int overflow = location[1] + activity.et_money.getHeight() - visibleHeight;
            params.setMargins(0, visible && overflow > 0 ? -overflow : 0, 0, 0);
            activity.line_content.setLayoutParams(params);
        }
        keyboardShown = visible;
    }
}

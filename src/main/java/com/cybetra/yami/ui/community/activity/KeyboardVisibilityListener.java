package com.cybetra.yami.ui.community.activity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the compose screen's window: when the soft keyboard comes up, the emoji panel and the
 * voice recorder make way for it.
 */
class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final EditSpeechActivity activity;
    final View decorView;

    KeyboardVisibilityListener(EditSpeechActivity activity, View decorView) {
        this.activity = activity;
        this.decorView = decorView;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        int height = decorView.getHeight();
        // More than a quarter of the window covered from below is taken as the keyboard.
        if (height > 0 && height - visible.bottom > height / 4 && activity.viewEmoji != null) {
            activity.viewEmoji.setVisibility(View.GONE);
            if (!activity.viewRecord.isTouchHeld()) {
                activity.viewRecord.setVisibility(View.GONE);
            }
        }
    }
}

package com.cybetra.yami.ui.live.view.fragment;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keeps the start page's title editor above the keyboard: while the keyboard is shown, the page is
 * moved up by as much as the keyboard covers the editor (read from the window's visible frame), and
 * back once it closes.
 */
class DecorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final VideoLiveStartFragment fragment;
    final View decorView;

    DecorLayoutListener(VideoLiveStartFragment fragment, View decorView) {
        this.fragment = fragment;
        this.decorView = decorView;
    }

    @Override
    public void onGlobalLayout() {
        View page = fragment.getView();
        if (page == null || fragment.mTitleEt == null) {
            return;
        }
        if (fragment.keyboardShown && !fragment.keyboardAdjusted) {
            Rect visible = new Rect();
            decorView.getWindowVisibleDisplayFrame(visible);
            int[] location = new int[2];
            fragment.mTitleEt.getLocationOnScreen(location);
            int covered = location[1] + fragment.mTitleEt.getHeight() - visible.bottom;
            if (covered > 0) {
                page.setTranslationY(-covered);
            }
            fragment.keyboardAdjusted = true;
        } else if (!fragment.keyboardShown && fragment.keyboardAdjusted) {
            page.setTranslationY(0);
            fragment.keyboardAdjusted = false;
        }
    }
}

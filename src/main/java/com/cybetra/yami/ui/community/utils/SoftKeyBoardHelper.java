/*
 * Registers a KeyboardLayoutListener on the activity's decor view; that listener reads and updates
 * lastHeight and calls listener through these package fields. observeSoftKeyBoard builds the
 * helper first and sets the listener afterwards, so layouts that run in between find a null
 * listener and are skipped.
 */
package com.cybetra.yami.ui.community.utils;

import android.app.Activity;
import android.view.View;

public class SoftKeyBoardHelper {
    View decorView;

    /**
     * Zero means no baseline has been recorded yet.
     */
    int lastHeight;

    OnSoftKeyBoardChangeListener listener;

    public SoftKeyBoardHelper(Activity activity) {
        decorView = activity.getWindow().getDecorView();

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public static void observeSoftKeyBoard(Activity activity,
                                     OnSoftKeyBoardChangeListener listener) {
        SoftKeyBoardHelper softKeyBoardListener = new SoftKeyBoardHelper(activity);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(listener);
    }

    public interface OnSoftKeyBoardChangeListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }
}

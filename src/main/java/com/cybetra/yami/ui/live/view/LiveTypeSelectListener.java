/*
 * Soft keyboard listener for StartLiveActivity that calls submitPrepareLive each time the keyboard
 * appears. The height argument and hide events are ignored.
 */
package com.cybetra.yami.ui.live.view;

import com.cybetra.yami.ui.community.utils.SoftKeyBoardHelper.OnSoftKeyBoardChangeListener;

class LiveTypeSelectListener implements OnSoftKeyBoardChangeListener {

    final StartLiveActivity activity;

    LiveTypeSelectListener(StartLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardShown(int i) {
        activity.submitPrepareLive();
    }

    @Override
    public void onKeyboardHidden(int i) {
    }

}

package com.cybetra.yami.ui.live.view.fragment;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Keeps the start page's keyboard state; when the keyboard closes after the title was edited, the
 * title is checked and, when it passes, saved.
 */
class KeyboardListener implements KeyboardUtils.OnSoftInputChangedListener {
    final VideoLiveStartFragment fragment;

    KeyboardListener(VideoLiveStartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSoftInputChanged(int height) {
        boolean shown = height > 0;
        boolean wasShown = fragment.keyboardShown;
        fragment.keyboardShown = shown;
        fragment.keyboardHeight = height;
        if (wasShown && !shown) {
            fragment.checkRoomName();
        }
    }
}

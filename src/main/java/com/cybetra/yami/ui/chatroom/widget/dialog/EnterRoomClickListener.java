package com.cybetra.yami.ui.chatroom.widget.dialog;

import com.opensource.svgaplayer.SVGACallback;

/**
 * Playback callback of the CP result animation, which plays once and stays on its last frame.
 */
class EnterRoomClickListener implements SVGACallback {
    final CpResultDialogFragment dialog;

    EnterRoomClickListener(CpResultDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}

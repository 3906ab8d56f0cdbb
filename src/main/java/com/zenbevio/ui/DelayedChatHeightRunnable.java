package com.zenbevio.ui;

/**
 * Run after the first layout pass: sizes the chat list under the game area (live-room starts only).
 */
class DelayedChatHeightRunnable implements Runnable {

    private final UnityGameActivity activity;

    DelayedChatHeightRunnable(UnityGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.mRvMsgList != null) {
            activity.updateChatHeight();
        }
    }
}

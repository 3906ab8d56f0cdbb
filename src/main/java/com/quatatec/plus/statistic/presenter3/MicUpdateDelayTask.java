/*
 * Runnable that MicAnchorUpdateCallback posts with a 300 ms delay; it calls refreshRoomEntry on
 * that callback's presenter with the callback's roomId.
 */
package com.quatatec.plus.statistic.presenter3;

class MicUpdateDelayTask implements Runnable {
    final MicAnchorUpdateCallback callback;

    MicUpdateDelayTask(MicAnchorUpdateCallback micAnchorUpdateCallback) {
        callback = micAnchorUpdateCallback;
    }

    @Override // java.lang.Runnable
    public void run() {
        callback.presenter.refreshRoomEntry(callback.roomId);
    }
}

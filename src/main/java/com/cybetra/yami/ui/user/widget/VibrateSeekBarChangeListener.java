/*
 * Connects SeekBar callbacks to VibrateSeekBar: each change is reported, passed to recordProgress
 * and restarts a 120 ms timer that clears progressChanging. Stopping a drag resets the reversal
 * history and the vibrated flag for the next drag.
 */
package com.cybetra.yami.ui.user.widget;

import android.widget.SeekBar;

class VibrateSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    final VibrateSeekBar seekBar;

    VibrateSeekBarChangeListener(VibrateSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (this.seekBar.progressListener != null) {
            this.seekBar.progressListener.onProgress(progress);
        }
        this.seekBar.recordProgress(progress);
        this.seekBar.progressChanging = true;
        this.seekBar.subscribeProgress();
        // Removing the pending message first means only the timer of the latest change runs.
        this.seekBar.handler.removeMessages(2);
        this.seekBar.handler.sendEmptyMessageDelayed(2, 120);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (this.seekBar.progressListener != null) {
            this.seekBar.progressListener.onStartTracking();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        this.seekBar.recentProgress.clear();
        if (this.seekBar.progressListener != null) {
            this.seekBar.progressListener.onStopTracking();
        }

        this.seekBar.vibrated = false;
    }
}

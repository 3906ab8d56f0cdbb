/*
 * Applies the music volume only when the user lets go of the seek bar, not while dragging. A
 * progress of 0 selects the minimum-volume icon and any higher value clears it. The progress is
 * then passed to MediaEngine's setQuality.
 */
package com.cybetra.yami.ui.live.widget;

import android.widget.SeekBar;

import com.quatatec.mediaEngine.MediaEngine;

class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final LiveMusicPopup popup;

    VolumeSeekListener(LiveMusicPopup liveMusicPopup) {
        popup = liveMusicPopup;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        popup.sbLiveMusicVolume.getValue();

        if (popup.sbLiveMusicVolume.getProgress() > 0) {
            popup.ivSetVocMin.setSelected(false);
        } else {
            popup.ivSetVocMin.setSelected(true);
        }
        MediaEngine.getInstance().setQuality(popup.sbLiveMusicVolume.getProgress());
    }
}

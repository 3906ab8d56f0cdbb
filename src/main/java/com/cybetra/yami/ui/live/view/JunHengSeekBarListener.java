/*
 * Listens to a JunHengDialogFragment seek bar. While the bar moves, mTvProgress1 shows the
 * progress divided by ten. On release the progress is stored in score1, then checkSwitchButton
 * runs, or saveValues runs when customMode is set.
 */
package com.cybetra.yami.ui.live.view;

import android.widget.SeekBar;

class JunHengSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final JunHengDialogFragment fragment;

    JunHengSeekBarListener(JunHengDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Dividing by 10.0 keeps the decimal, so progress 25 shows as "2.5" rather than "2".
        this.fragment.mTvProgress1.setText(progress / 10.0 + "");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // score1 changes only when the touch ends, not on every progress step.
        this.fragment.score1 = seekBar.getProgress();
        if (! this.fragment.customMode) {
            this.fragment.checkSwitchButton();
        } else
            this.fragment.saveValues();
    }
}

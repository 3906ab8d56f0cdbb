/*
 * Listens to the fourth seek bar of a JunHengDialogFragment. The progress label follows every
 * change, but the value is stored in score4 only when the drag ends. It then goes to
 * checkSwitchButton outside custom mode, or to saveValues in custom mode.
 */
package com.cybetra.yami.ui.live.view;

import android.widget.SeekBar;

class Seek4Listener implements SeekBar.OnSeekBarChangeListener {
    final JunHengDialogFragment fragment;

    Seek4Listener(JunHengDialogFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        fragment.mTvProgress4.setText(progress + "");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Taps that never start a drag still end here, because onStopTrackingTouch fires whenever
        // touch tracking ends.
        fragment.score4 = seekBar.getProgress();
        if (!fragment.customMode) {
            fragment.checkSwitchButton();
        } else {
            fragment.saveValues();
        }
    }
}

/*
 * Listens to one vertical seek bar of JunHengDialogFragment, picked out by index. It writes the
 * bar's progress into junHengValues[index], then runs checkSwitchButton, or saveValues in
 * customMode.
 */
package com.cybetra.yami.ui.live.view;

import com.cybetra.yami.ui.live.view.meisheng.VerticalSeekBar;

class JunHengVerticalSeekListener implements VerticalSeekBar.SeekBarChangeListener {
    final JunHengDialogFragment fragment;
    final int index;

    JunHengVerticalSeekListener(JunHengDialogFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onStartTrackingTouch(VerticalSeekBar seekBar) {
        // The value is stored when tracking starts. onStopTrackingTouch below does nothing.
        this.fragment.junHengValues[this.index] = seekBar.getProgress();
        if (!this.fragment.customMode) {
            this.fragment.checkSwitchButton();
        } else {

            this.fragment.saveValues();

        }
    }

    @Override
    public void onStopTrackingTouch(VerticalSeekBar seekBar) {
    }
}

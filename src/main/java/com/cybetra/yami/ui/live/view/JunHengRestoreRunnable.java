/*
 * Copies the values stored in a JunHengDialogFragment back onto its controls. The six numbered
 * seek bars take score1 and score4 through score8, and vertical seek bar i takes junHengValues[i].
 */
package com.cybetra.yami.ui.live.view;

class JunHengRestoreRunnable implements Runnable {
    final JunHengDialogFragment fragment;

    JunHengRestoreRunnable(JunHengDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.mSeekBar1.setProgress(this.fragment.score1);
        this.fragment.mSeekBar4.setProgress(this.fragment.score4);
        this.fragment.mSeekBar5.setProgress(this.fragment.score5);
        this.fragment.mSeekBar6.setProgress(this.fragment.score6);
        this.fragment.mSeekBar7.setProgress(this.fragment.score7);
        this.fragment.mSeekBar8.setProgress(this.fragment.score8);
        // The loop bound comes from verticalSeekBars, so junHengValues must hold at least that
        // many entries or the lookup throws.
        for (int i = 0; i < this.fragment.verticalSeekBars.size(); ++i) {
            this.fragment.verticalSeekBars.get(i).setProgress(this.fragment.junHengValues[i]);
        }
    }
}

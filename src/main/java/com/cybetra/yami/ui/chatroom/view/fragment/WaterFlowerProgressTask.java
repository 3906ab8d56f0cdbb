/*
 * Runnable that copies the fragment's progressPercent into its progress bar. It reads the value
 * when it runs, not when it is built, and does nothing once the bar reference is null.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.widget.ProgressBar;

class WaterFlowerProgressTask implements Runnable {
    final WaterFlowerGameFragment waterFlowerFragment;

    WaterFlowerProgressTask(WaterFlowerGameFragment fragment) {
        this.waterFlowerFragment = fragment;
    }

    @Override
    public void run() {
        ProgressBar progressBar = this.waterFlowerFragment.mProgressBar;
        if (progressBar != null) {
            progressBar.setProgress(this.waterFlowerFragment.progressPercent);
        }
    }
}

/*
 * Sets the switcher's progress bar to a value fixed at construction, so the update can be handed
 * off as a Runnable.
 */
package com.cybetra.yami.ui.live.widget;

class ProgressUpdater implements Runnable {
    final CustomViewSwitcher switcher;
    final int progress;

    ProgressUpdater(CustomViewSwitcher customViewSwitcher, int progress) {
        this.switcher = customViewSwitcher;
        this.progress = progress;
    }

    @Override
    public void run() {
        switcher.progressBar.setProgress(progress);
    }
}

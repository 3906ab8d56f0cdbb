/*
 * Runnable that starts the fragment's hour-rank hide animator when run, and does nothing if that
 * animator is still null.
 */
package com.cybetra.yami.ui.live.view.fragment;

class AudienceStartTask implements Runnable {
    final AudienceFragment audienceFragment;

    AudienceStartTask(AudienceFragment audienceFragment) {
        this.audienceFragment = audienceFragment;
    }

    @Override
    public void run() {
        if (audienceFragment.hourRankHideAnimator != null) {
            audienceFragment.hourRankHideAnimator.start();
        }
    }
}

/*
 * Runnable that switches the fragment's view switcher to the contest-end view, using the
 * fragment's current contest config; it does nothing when the switcher is null.
 */
package com.cybetra.yami.ui.live.view.fragment;

class AudienceViewSwitchTask implements Runnable {
    final CompetitionCountDownTimer owner;

    AudienceViewSwitchTask(CompetitionCountDownTimer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.fragment.mViewSwitcher != null)
            owner.fragment.mViewSwitcher.showContestEnd(owner.fragment.hotContestsConfig);
    }
}

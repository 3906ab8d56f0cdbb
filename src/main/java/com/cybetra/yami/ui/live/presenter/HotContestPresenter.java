package com.cybetra.yami.ui.live.presenter;

/**
 * A room presenter that loads the hot contest (competition) config for the float view; the float
 * view asks it again when a contest message says the config changed.
 */
public interface HotContestPresenter {
    void requestHotContestsConfig(String anchorCustomerId);
}

package com.cybetra.yami.mvp.home.contract;

/**
 * Told by VoicerListFragmentMeet each time a page of its voice actors has loaded (its host ends
 * its refresh there).
 */
public interface VoicerListListener {
    void finish();
}

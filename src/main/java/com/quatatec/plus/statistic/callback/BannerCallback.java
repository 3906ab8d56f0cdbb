/*
 * Declares the callbacks a banner carousel uses to report a change of page index and to query,
 * start, stop, pause and resume its auto-play.
 */
package com.quatatec.plus.statistic.callback;

public interface BannerCallback {
    void onIndexChanged(int index);

    boolean isAutoPlaying();

    void startAutoPlay();

    void stopAutoPlay();

    void pauseAutoPlay();

    void resumeAutoPlay();
}

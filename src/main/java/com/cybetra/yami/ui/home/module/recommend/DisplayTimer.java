/*
 * Measures how long the recommend pop has been out of view and decides, on return, whether its
 * queue is stale. start records the time and allows 7000 ms per pending item. resumeOrRefresh then
 * asks the callback to refetch if that allowance was exceeded, or only to resume otherwise.
 */
package com.cybetra.yami.ui.home.module.recommend;

public class DisplayTimer {
    private long startTime;
    private RecommendCallback callback;
    private int durationMs;
    public DisplayTimer(RecommendCallback callback) {
        this.callback = callback;
    }

    public void start(int queueSize) {
        // Example: three pending items allow 21000 ms; zero items allow 0, so any time away
        // triggers a refresh.
        durationMs = queueSize * 7000;
        startTime = System.currentTimeMillis();
    }

    public void resumeOrRefresh() {
        // startTime 0 means start was never called or a refresh already used it, so the callback
        // only resumes.
        if (startTime > 0) {
            int pastDuration = (int) (System.currentTimeMillis() - startTime);
            if (pastDuration - durationMs > 0) {
                callback.onRefresh();
                startTime = 0;
                durationMs = 0;
            } else {
                callback.onResumed();
            }
        } else {
            callback.onResumed();
        }
    }
}

package com.quatatec.plus.statistic.update;

/**
 * Progress of the update download.
 */
public interface ProgressListener {
    void onStart();

    void onProgress(int progress);

    void onFinish();
}

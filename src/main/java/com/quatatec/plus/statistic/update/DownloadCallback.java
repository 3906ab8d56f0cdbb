package com.quatatec.plus.statistic.update;

import com.cybetra.yami.common.update.UpdateError;

/**
 * Where the downloader reports the download, and its error.
 */
public interface DownloadCallback {
    void setError(UpdateError error);

    void onStart();

    void onProgress(int progress);

    void onFinish();
}

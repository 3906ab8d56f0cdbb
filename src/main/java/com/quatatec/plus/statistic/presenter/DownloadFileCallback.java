/*
 * Receives the outcome of one file download and writes it to the log; nothing is retried or shown.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.ui.live.utils.FileDownloader;

import java.io.File;

/**
 * Logs how one animation download of downloadAssetsIfNeeded ends.
 */
class DownloadFileCallback implements FileDownloader.DownloadListener {
    /**
     * These fields serve only the log lines: position and name in the saved message, position and
     * url in the failure message.
     */
    final HomePresenter presenter;
    final String url;
    final int position;
    final String name;

    DownloadFileCallback(HomePresenter presenter, String url, int position, String name) {
        this.presenter = presenter;
        this.url = url;
        this.position = position;
        this.name = name;
    }

    @Override
    public void onSuccess(File file) {
        LogUtils.i("downLoadTask: " + position + " " + name + " saved");
    }

    @Override
    public void onError(Exception e) {
        LogUtils.i("downLoadTask: " + position + " " + url + " failed: " + e);
    }

    /**
     * Progress is ignored; only the end of a download is logged.
     */
    @Override
    public void onProgress(int progress) {
    }
}

/*
 * DownloadListener for DownloadTask2 that ignores success, error and progress, so gift downloads
 * run fire-and-forget and failures go unreported.
 */
package com.cybetra.yami.ui.live.utils;

import java.io.File;

class NoOpDownloadListener implements FileDownloader.DownloadListener {
    final DownloadTask2 owner;

    NoOpDownloadListener(DownloadTask2 $owner) {
        this.owner = $owner;
    }

    @Override
    public void onSuccess(File file) {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onProgress(int progress) {

    }
}

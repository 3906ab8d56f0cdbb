/*
 * Receives the progress, success and error events from FileDownloader for one DownloadTask; none
 * of the three handlers acts on them.
 */
package com.cybetra.yami.ui.live.utils;

import java.io.File;

class DownloadResultCallback implements FileDownloader.DownloadListener {

    final DownloadTask download;

    DownloadResultCallback(DownloadTask download) {
        this.download = download;
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onSuccess(File file) {
    }

    @Override
    public void onError(Exception e) {
    }
}

/*
 * Download listener that ignores progress, success and errors, so a download started by
 * SvgaDownloadTask has no visible outcome.
 */
package com.cybetra.yami.ui.live.utils;

import java.io.File;

class NoopDownloadListener implements FileDownloader.DownloadListener {
    final SvgaDownloadTask task;

    NoopDownloadListener(SvgaDownloadTask svgaDownloadTask) {
        this.task = svgaDownloadTask;
    }

    @Override
    public void onProgress(int i) {
    }

    @Override
    public void onSuccess(File file) {
    }

    @Override
    public void onError(Exception exc) {
    }
}

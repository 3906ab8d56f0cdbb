/*
 * Implements the download listener with empty callbacks, for callers that must pass a listener but
 * ignore progress and results.
 */
package com.quatatec.plus.statistic.gift2;

import java.io.File;

final class NoOpDownloadListener implements FileDownloader.DownloadListener {
    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onSuccess(File file) {
    }

    @Override
    public void onFailure(Exception e) {
    }
}

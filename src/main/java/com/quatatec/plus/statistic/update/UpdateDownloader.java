package com.quatatec.plus.statistic.update;

import java.io.File;

/**
 * Downloads the new version to a file.
 */
public interface UpdateDownloader {
    void download(DownloadCallback callback, String url, File downloadFile);
}

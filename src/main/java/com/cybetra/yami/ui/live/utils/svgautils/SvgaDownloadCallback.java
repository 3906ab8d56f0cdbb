/*
 * Receives download events from FileDownloader for ParserSvga; every handler is empty, so the
 * success, progress or failure of a download leaves playback untouched.
 */
package com.cybetra.yami.ui.live.utils.svgautils;

import com.cybetra.yami.ui.live.utils.FileDownloader;

import java.io.File;

class SvgaDownloadCallback implements FileDownloader.DownloadListener {
    final ParserSvga parser;

    SvgaDownloadCallback(ParserSvga parser) {
        this.parser = parser;
    }

    @Override
    public void onSuccess(File file) {
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onError(Exception e) {
    }
}

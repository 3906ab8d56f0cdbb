/*
 * Runnable that downloads a gift file into the gift directory unless a file with the URL's last
 * path segment is already there.
 */
package com.cybetra.yami.ui.live.utils;

import com.blankj.utilcode.util.FileUtils;
import com.quatatec.plus.statistic.chatroom3.GiftFileUtils;

class SvgaDownloadTask implements Runnable {
    final String url;
    final VoiceGiftUtil util;

    SvgaDownloadTask(VoiceGiftUtil voiceGiftUtil, String str) {
        this.util = voiceGiftUtil;
        this.url = str;
    }

    @Override
    public void run() {
        downloadFile();
    }

    private void downloadFile() {
        try {
            // The segment keeps its leading slash: a URL ending /a/b.svga gives /b.svga, which is
            // appended straight to the directory path. A URL with no slash makes substring throw,
            // and the catch swallows it, like every other failure here.
            String substring = this.url.substring(this.url.lastIndexOf("/"), this.url.length());
            if (!FileUtils.isFileExists(GiftFileUtils.getGiftDir() + substring)) {
                FileDownloader.getInstance().download(this.url, GiftFileUtils.getGiftDir(), substring, new NoopDownloadListener(this));
            }
        } catch (Exception unused) {
        }
    }
}

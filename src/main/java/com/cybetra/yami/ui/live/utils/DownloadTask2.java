/*
 * Runnable that saves one gift asset into the gift directory unless a file of the same name is
 * already there. It starts the download on FileDownloader and ignores the outcome.
 */
package com.cybetra.yami.ui.live.utils;

import com.blankj.utilcode.util.FileUtils;
import com.quatatec.plus.statistic.chatroom3.GiftFileUtils;

class DownloadTask2 implements Runnable {

    final VoiceGiftStaticLoader outer;

    final String url;

    DownloadTask2(final VoiceGiftStaticLoader $owner, String $url) {
        this.outer = $owner;
        this.url = $url;
    }
    private void downloadIfMissing() {
        try {
            String fileName = url.substring(url.lastIndexOf("/"), url.length());
            String savePath = GiftFileUtils.getGiftDir() + fileName;
            if (!FileUtils.isFileExists(savePath)) { // 文件不存在
                FileDownloader.getInstance().download(url, GiftFileUtils.getGiftDir(), fileName, new NoOpDownloadListener(this));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void run() {
        downloadIfMissing();
    }
}

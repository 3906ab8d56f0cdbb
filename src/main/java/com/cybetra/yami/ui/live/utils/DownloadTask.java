/*
 * Runnable that fetches one gift animation file into the gift directory on whichever executor runs
 * it; it skips the download when a file with the URL's last path segment already exists there. Any
 * exception, including a URL with no slash, is swallowed.
 */
package com.cybetra.yami.ui.live.utils;

import com.blankj.utilcode.util.FileUtils;
import com.quatatec.plus.statistic.chatroom3.GiftFileUtils;

class DownloadTask implements Runnable {
    final SVGAPlayUtil owner;
    final String url;

    DownloadTask(SVGAPlayUtil owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void run() {
        download();
    }

    private void download() {
        String fileName = "";
        try {
            // The segment keeps its leading slash, e.g. a URL ending in /a/b.svga gives "/b.svga",
            // which is appended directly to the gift directory.
            fileName = url.substring(url.lastIndexOf("/"), url.length());
            String giftPath = GiftFileUtils.getGiftDir() + fileName;
            if (FileUtils.isFileExists(giftPath)) {
                return;
            }
            FileDownloader.getInstance().download(url, GiftFileUtils.getGiftDir(), fileName, new DownloadResultCallback(this));
        } catch (Exception ignored) {
        }
    }
}

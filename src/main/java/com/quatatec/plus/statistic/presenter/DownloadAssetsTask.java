package com.quatatec.plus.statistic.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.quatatec.plus.statistic.chatroom3.GiftFileUtils;

import java.util.List;

/**
 * Downloads each SVGA or MP4 animation of the list that the gift directory doesn't hold yet,
 * saved under the last path segment of its URL.
 */
class DownloadAssetsTask implements Runnable {
    final HomePresenter presenter;
    final List<String> urls;

    DownloadAssetsTask(HomePresenter presenter, List<String> urls) {
        this.presenter = presenter;
        this.urls = urls;
    }

    @Override
    public void run() {
        for (int i = 0; i < urls.size(); i++) {
            String url = urls.get(i);
            if (!TextUtils.isEmpty(url) && (url.endsWith("svga") || url.endsWith("mp4"))) {
                String name = url.substring(url.lastIndexOf("/"));
                if (!FileUtils.isFileExists(GiftFileUtils.getGiftDir() + name)) {
                    presenter.downloadFile(url, name, i);
                }
            }
        }
    }
}

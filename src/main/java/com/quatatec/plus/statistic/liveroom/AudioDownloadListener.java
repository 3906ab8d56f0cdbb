/*
 * Download listener handed to FileDownloader for each audio file that AudioListCallback queues; it
 * keeps the owning callback, but its progress, success and error hooks have empty bodies.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.ui.live.utils.FileDownloader;

import java.io.File;

class AudioDownloadListener implements FileDownloader.DownloadListener {

    /**
     * 所属的音频列表回调
     */
    final AudioListCallback owner;

    /**
     * 音频文件下载监听
     *
     * @param owner 所属的音频列表回调
     */
    AudioDownloadListener(AudioListCallback owner) {
        this.owner = owner;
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

/*
 * Handles the audio list response by making sure the download directory exists, then queuing a
 * download for each audio file not already stored at the presenter's share path. It then hands the
 * full list to the view.
 */
package com.quatatec.plus.statistic.liveroom;

import com.blankj.utilcode.util.FileUtils;
import com.quatatec.plus.statistic.chatroom3.FileUtils2;
import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.AudioInfoBean;
import com.cybetra.yami.ui.live.utils.FileDownloader;

import java.util.List;

class AudioListCallback extends HttpCallback<List<AudioInfoBean>> {
    /**
     * 所属Presenter
     */
    final LiveRoomPresenter presenter;

    /**
     * AudioInfo数据列表拉取
     *
     * @param presenter 所属Presenter
     */
    AudioListCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestEnd() {
    }

    @Override
    protected void onSuccess(List<AudioInfoBean> audioInfoBeans) {
        String downloadDir = FileUtils2.getImageDir();
        if(!FileUtils.isFileExists(downloadDir)) {
            FileUtils.createOrExistsDir(downloadDir);
        }

        // Expects a non-null list; each bean's audioUrl is mapped to a local path, and only files
        // missing there are downloaded.
        for (AudioInfoBean bean : audioInfoBeans) {
            String audioPath = this.presenter.getSharePath(bean.audioUrl);
            if(!FileUtils.isFileExists(audioPath)) {
                // The file name keeps its leading slash, so "/x/y/a.mp3" gives "/a.mp3"; a path
                // with no '/' makes substring(-1) throw.
                FileDownloader.getInstance().download(bean.audioUrl, downloadDir, audioPath.substring(audioPath.lastIndexOf("/")), new AudioDownloadListener(this));
            }
        }

        // Runs right after queuing, so the view gets the list before any download finishes.
        this.presenter.view.showAudioList(audioInfoBeans);
    }

    @Override
    protected void onFailure(String message) {
    }

    @Override
    protected void onRequestStart() {
    }

    @Override
    protected void onError(String message, int code) {
    }
}

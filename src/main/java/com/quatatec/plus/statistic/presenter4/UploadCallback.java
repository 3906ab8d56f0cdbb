/*
 * Upload callback for a voice file. On success it takes the first returned URL and asks
 * VoicePresenter to report it with the duration captured at construction. An empty result or a
 * failure toasts an upload-failed message instead.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import java.util.List;

/**
 * 提交数据
 */
class UploadCallback implements PictureUploader.UploadCallback {

    final VoicePresenter presenter;
    final int duration;

    UploadCallback(VoicePresenter presenter, int duration) {
        this.presenter = presenter;
        this.duration = duration;
    }

    @Override
    public void onSuccess(List<String> vs) {
        // Only onFailure also calls presenter.onStart(). A null or empty list just toasts and
        // returns.
        if (vs == null || vs.size() == 0) {
            ToastUtils.showToast("上传失败");
            return;
        }
        String s = vs.get(0);
        presenter.reportDuration(s, duration);
    }

    @Override
    public void onFailure() {
        presenter.onStart();
        ToastUtils.showToast("上传失败");
    }
}

/*
 * Receives PictureUploader's result for VoicePresenter2. On success the first returned URL goes to
 * the view, and on failure a fixed toast is shown. presenter.onStart() runs in every branch,
 * pairing with the showLoading call in saveFile.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.FileContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import java.io.File;
import java.util.List;

class VoiceUploadCallback implements PictureUploader.UploadCallback {
    final VoicePresenter2 presenter;

    final File file;

    VoiceUploadCallback(VoicePresenter2 presenter, File file) {
        this.presenter = presenter;
        this.file = file;
    }

    @Override
    public void onSuccess(List<String> list) {
        // With a null file no URL is shown; only onStart runs.
        if (this.file == null) {
            this.presenter.onStart();
            return;
        }
        this.presenter.view.showFileUrl(list.get(0));
        this.presenter.onStart();
    }

    @Override
    public void onFailure() {
        ToastUtils.showToast("上传失败");
        this.presenter.onStart();
    }
}

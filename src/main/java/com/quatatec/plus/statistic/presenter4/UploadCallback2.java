/*
 * Passes PictureUploader results back to ProfilePresenter. Both outcomes first call
 * presenter.onStart. A success then passes only the first uploaded URL to the StringCallback, and
 * a failure shows a toast.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.ui.user.utils.Callbacks;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import java.util.List;

class UploadCallback2 implements PictureUploader.UploadCallback {
    final Callbacks.StringCallback callback;
    final ProfilePresenter presenter;

    UploadCallback2(ProfilePresenter presenter, Callbacks.StringCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<String> files) {
        presenter.onStart();
        // A null or empty list stops here, so the StringCallback, and with it publishDynamic,
        // never runs in that case.
        if (files != null && files.size() > 0) {
            callback.onResult(files.get(0));
        }
    }

    @Override
    public void onFailure() {
        presenter.onStart();
        ToastUtils.showToast("上传失败");
    }
}

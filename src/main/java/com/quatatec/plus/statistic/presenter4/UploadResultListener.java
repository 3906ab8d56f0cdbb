/*
 * Receives the PictureUploader result for IdentityPresenter. Both outcomes call the presenter's
 * onStart first. Success then passes the uploaded URLs to showChatMessages, and failure shows a
 * short upload-failed toast.
 */
package com.quatatec.plus.statistic.presenter4;

import com.blankj.utilcode.util.ToastUtils;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import java.util.List;

class UploadResultListener implements PictureUploader.UploadCallback {

    final IdentityPresenter presenter;

    UploadResultListener(IdentityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<String> imageUrls) {
        presenter.onStart();
        presenter.view.showChatMessages(imageUrls);
    }

    @Override
    public void onFailure() {
        presenter.onStart();
        ToastUtils.showShort("上传失败");
    }

}

/*
 * Receives the picture upload result started by CertificationPresenter.uploadImages. Both outcomes
 * first call the presenter's onStart. Success then passes the uploaded URLs to the view, and
 * failure shows a fixed toast.
 */
package com.quatatec.plus.statistic.presenter4;

import com.blankj.utilcode.util.ToastUtils;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import java.util.List;

/**
 * 图片上传回调
 *
 */
class UploadResultListener2 implements PictureUploader.UploadCallback {

    final CertificationPresenter presenter;

    UploadResultListener2(CertificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<String> fileUrl) {
        presenter.onStart();
        presenter.view.onImagesUploaded(fileUrl);
    }

    @Override
    public void onFailure() {
        presenter.onStart();
        ToastUtils.showShort("上传失败");
    }
}

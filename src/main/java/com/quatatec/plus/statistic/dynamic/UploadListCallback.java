/*
 * Receives the links from a multi-file upload started by DynamicPublishPresenter.uploadImages.
 * Upload type 16 sends them to the view as tags and any other type as selected images, while a
 * failure shows a toast.
 */
package com.quatatec.plus.statistic.dynamic;

import android.text.TextUtils;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import java.util.List;

class UploadListCallback implements PictureUploader.UploadCallback {
        final DynamicPublishPresenter presenter;
        final String uploadType;

        UploadListCallback(DynamicPublishPresenter dynamicPublishPresenter, String str) {
            this.presenter = dynamicPublishPresenter;
            this.uploadType = str;
        }

        @Override
        public void onSuccess(List<String> list) {
            // presenter.onStart runs first on both success and failure.
            presenter.onStart();
            if (TextUtils.equals(uploadType, "16")) {
                presenter.view.showTags(list);
            } else {
                presenter.view.showSelectedImages(list);
            }
        }

        @Override
        public void onFailure() {
            presenter.onStart();
            ToastUtils.showToast("上传失败");
        }
    }

/*
 * Receives the links from one upload and stores the first link by upload type: type 5 goes to
 * firstUrl, type 6 to secondUrl and type 4 into the view's content. It then lets publishIfReady
 * decide whether both links are present.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import java.util.List;

class SingleUploadCallback implements PictureUploader.UploadCallback {
        final DynamicPublishPresenter presenter;
        final String uploadType;

        SingleUploadCallback(DynamicPublishPresenter dynamicPublishPresenter, String str) {
            this.presenter = dynamicPublishPresenter;
            this.uploadType = str;
        }

        @Override
        public void onSuccess(List<String> list) {
            if(uploadType.equals("4")){
                presenter.onStart();
            }
            // An empty result re-enables submit and skips publishIfReady.
            if (list == null || list.size() == 0) {
                presenter.view.enableSubmit();
                return;
            }
            String str = list.get(0);
            if (uploadType.equals("5")) {
                presenter.firstUrl = str;
            } else if (uploadType.equals("6")) {
                presenter.secondUrl = str;
            } else if (uploadType.equals("4")) {
                presenter.view.setContent(str);
            }
            presenter.publishIfReady();
        }

        @Override
        public void onFailure() {
            // A failure shows a toast but leaves firstUrl and secondUrl as they were.
            presenter.onStart();
            ToastUtils.showToast("上传失败");
        }
    }

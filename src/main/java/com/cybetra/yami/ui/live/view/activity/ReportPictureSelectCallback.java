package com.cybetra.yami.ui.live.view.activity;

import com.cybetra.yami.ui.user.utils.PictureUploader;
import com.quatatec.plus.statistic.util5.ToastUtils;

import java.util.List;

/** Once the proof pictures are uploaded, the report is submitted with their file keys. */
class ReportPictureSelectCallback implements PictureUploader.UploadCallback {
    final ReportActivity activity;

    ReportPictureSelectCallback(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<String> result) {
        activity.onImagesUploaded(result);
    }

    @Override
    public void onFailure() {
        ToastUtils.showToast("图片上传失败");
    }
}

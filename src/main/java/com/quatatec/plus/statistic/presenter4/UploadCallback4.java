/*
 * Receives the picture upload result and routes the first uploaded path to a MediaPresenter call
 * chosen by the type code. It uses the current user's customer ID, or an empty string when there
 * is no user or no ID. Both outcomes call the presenter's onStart afterwards.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import java.util.List;

class UploadCallback4 implements PictureUploader.UploadCallback {
    final MediaPresenter presenter;
    final String type;
    final String extra;
    final float score;
    final String category;
    final long duration;

    UploadCallback4(MediaPresenter mediaPresenter, String type, String extra, float score, String category, long duration) {
        this.presenter = mediaPresenter;
        this.type = type;
        this.extra = extra;
        this.score = score;
        this.category = category;
        this.duration = duration;
    }

    @Override
    public void onSuccess(List<String> paths) {
        String customerId = "";
        if (com.cybetra.yami.common.utils.AuthSession.getCurrentUser() != null
                && com.cybetra.yami.common.utils.AuthSession.getCurrentUser().customerId != null) {
            customerId = com.cybetra.yami.common.utils.AuthSession.getCurrentUser().customerId;
        }

        // Type "0" deletes, "1" saves with extra and the score as text (4.5f becomes "4.5"), "2"
        // checks, and "14" requests with category and duration. Any other type triggers none of
        // these calls, but onStart still runs. Only paths.get(0) is read, so an empty list throws
        // here.
        if (type.equals("0")) {
            presenter.deleteMedia(customerId, paths.get(0));
        } else if (type.equals("1")) {
            presenter.saveMedia(customerId, paths.get(0), extra, String.valueOf(score));
        } else if (type.equals("2")) {
            presenter.checkMedia(customerId, paths.get(0));
        } else if (type.equals("14")) {
            presenter.requestMedia(category, paths.get(0), duration);
        }
        presenter.onStart();
    }

    @Override
    public void onFailure() {
        ToastUtils.showToast("上传失败");
        presenter.onStart();
    }
}

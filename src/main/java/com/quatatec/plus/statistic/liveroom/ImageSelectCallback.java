/*
 * Receives the upload result for a cover image. presenter.onStart runs on both success and
 * failure. On success, the first returned URL goes to the view together with the local path it
 * came from.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveCoverContract;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import java.util.List;

class ImageSelectCallback implements PictureUploader.UploadCallback {

    final CustomerServicePresenter presenter;
    final String sourceUrl;

    ImageSelectCallback(CustomerServicePresenter presenter, String sourceUrl) {
        this.presenter = presenter;
        this.sourceUrl = sourceUrl;
    }

    @Override
    public void onSuccess(List<String> imgs) {
        presenter.onStart();
        // With a null or empty list nothing is shown beyond onStart, and any URLs after the first
        // are ignored.
        if (imgs != null && imgs.size() > 0) {
            presenter.view.onCoverUploaded(sourceUrl, imgs.get(0));
        }

    }

    @Override
    public void onFailure() {
        presenter.onStart();
    }
}

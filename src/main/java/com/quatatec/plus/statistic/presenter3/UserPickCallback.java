/*
 * Receives the PictureUploader result for RoomPresenter.assignCustomer. Both outcomes call
 * presenter.onStart first. On success only the first item of the list is reported to the view with
 * the customer id, and a null or empty list reports nothing.
 */
package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.ui.user.utils.PictureUploader;

import java.util.List;

class UserPickCallback implements PictureUploader.UploadCallback {
    final RoomPresenter presenter ;
    final String customerId ;

    UserPickCallback(RoomPresenter roomPresenter, String customerId) {
        this.presenter = roomPresenter;
        this.customerId = customerId;
    }

    @Override
    public void onSuccess(List<String> list) {
        presenter.onStart();
        if (list != null && list.size() > 0) {
            presenter.view.onImageUploaded(customerId, list.get(0));
        }
    }

    @Override
    public void onFailure() {
        presenter.onStart();

    }
}

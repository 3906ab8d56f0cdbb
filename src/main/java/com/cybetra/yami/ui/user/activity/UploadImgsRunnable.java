/*
 * Starts the picture upload for UserAuthenticationCardActivity2 as a Runnable, handing the
 * captured list to the presenter's uploadPictures.
 */
package com.cybetra.yami.ui.user.activity;

import android.util.Log;

import com.quatatec.plus.statistic.presenter4.IdentityPresenter;

import java.util.List;

class UploadImgsRunnable implements Runnable {
    final List uploadList;
    final UserAuthenticationCardActivity2 activity;

    UploadImgsRunnable(UserAuthenticationCardActivity2 userAuthenticationCardActivity2, List list) {
        activity = userAuthenticationCardActivity2;
        uploadList = list;
    }

    @Override
    public void run() {
        Log.i("test", "uploadImgs");
        // The list is the one captured at construction, and its entries are not checked here.
        activity.presenter.uploadPictures(uploadList);
    }
}

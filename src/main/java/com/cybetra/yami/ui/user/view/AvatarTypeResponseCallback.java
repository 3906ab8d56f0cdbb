package com.cybetra.yami.ui.user.view;

import android.app.Activity;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.activity.UpdateAvatarActivity;
import com.cybetra.yami.ui.user.utils.UploadPictureType;

/** The static avatar was chosen and the avatar type answered: closes the popup and opens the avatar upload. */
class AvatarTypeResponseCallback extends HttpCallback<Object> {
    final AvatarTypePopupView popup;
    final Activity activity;

    AvatarTypeResponseCallback(AvatarTypePopupView popup, Activity activity) {
        this.popup = popup;
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object data) {
        popup.dismiss();
        UpdateAvatarActivity.start(activity, "上传头像", UploadPictureType.UPDATEAVATAR, 0x1000);
    }
}

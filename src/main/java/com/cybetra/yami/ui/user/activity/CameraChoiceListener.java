package com.cybetra.yami.ui.user.activity;

import com.quatatec.plus.statistic.dialog.CameraSelectDialog;

/**
 * Index 0 and 1 open the card camera with mode 1 and 2; index 2 calls openCameraOrAlbum(1); any
 * other index makes take-photo do nothing.
 */
class CameraChoiceListener implements CameraSelectDialog.CameraSelectListener {
    final int index;
    final UserAuthenticationCardActivity2 activity;

    CameraChoiceListener(UserAuthenticationCardActivity2 userAuthenticationCardActivity2, int i) {
        activity = userAuthenticationCardActivity2;
        index = i;
    }

    @Override
    public void onTakePhoto() {
        int i = index;
        if (i == 0) {
            UserIdCardCameraActivity.start(activity.mActivity, 1);
        } else if (i == 1) {
            UserIdCardCameraActivity.start(activity.mActivity, 2);
        } else if (i == 2) {
            activity.openCameraOrAlbum(1);
        }
    }
    @Override
    public void onSelectPhoto() {
        activity.openCameraOrAlbum(2);
    }
}

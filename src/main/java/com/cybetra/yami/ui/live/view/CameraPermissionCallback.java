/*
 * Handles the result of the combined storage and camera permission request made by
 * CoverSourcePopupView. On grant it reports source 1 to the popup's listener; on denial it posts a
 * prompt, with code 3, for the first missing permission. The popup is dismissed in both cases.
 */
package com.cybetra.yami.ui.live.view;

import com.blankj.utilcode.util.PermissionUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.permission.PermissionChecker;

class CameraPermissionCallback implements PermissionUtils.SimpleCallback {
  final CoverSourcePopupView popupView;

  CameraPermissionCallback(CoverSourcePopupView popupView) {
    this.popupView = popupView;
  }

  @Override
  public void onGranted() {
    popupView.sourceListener.onSourceChosen(1);
    popupView.dismiss();
  }

  @Override
  public void onDenied() {
    // Camera is checked before storage, so only one prompt is sent even when both are missing.
    if (!PermissionChecker.hasPermissions(popupView.getContext(), new String[]{"android.permission.CAMERA"})){
      EventBusUtils.sendMessage(3,"请允许相机权限");

    }else  if (!PermissionChecker.hasPermissions(popupView.getContext(), new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})){
      EventBusUtils.sendMessage(3,"请允许存储权限");

    }
    popupView.dismiss();
  }
}

/*
 * Reacts to a camera permission result. When granted it starts the picture-taking screen with
 * request code 102; otherwise it sends the stored permission text with message code 3. The image
 * popup closes in both cases.
 */
package com.cybetra.yami.ui.live.view;

import android.app.Activity;
import android.content.Intent;

import com.libalum.TakingPictureActivity;
import com.quatatec.plus.statistic.gift2.EventBusUtils;

import io.reactivex.functions.Consumer;

class TakePhotoPermissionConsumer implements Consumer<Boolean> {

  final SelectImagePopupView popupView;
  final Activity activity;
  final String permissionContent;

  TakePhotoPermissionConsumer(SelectImagePopupView selectImagePopupView,
      Activity activity, String str) {
    this.popupView = selectImagePopupView;
    this.activity = activity;
    this.permissionContent = str;
  }

  @Override
  public void accept(Boolean isGranted) throws Exception {

    // Any exception from starting the screen or sending the message is swallowed, so the popup is
    // still dismissed below.
    try {
      if (isGranted) {
        Intent intent = new Intent(this.activity,
            TakingPictureActivity.class);
        this.activity.startActivityForResult(intent, 102);
      } else {
        EventBusUtils.sendMessage(3,
            this.permissionContent);
      }
    } catch (Exception ignored) {
    }
    this.popupView.dismiss();
  }
}

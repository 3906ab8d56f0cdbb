/*
 * Reacts to the result of an album permission request: when granted it opens the album selector
 * for a single image with the video options turned off. When denied it sends the stored permission
 * text with message code 3. The image popup closes in both cases.
 */
package com.cybetra.yami.ui.live.view;

import android.app.Activity;
import android.content.Intent;

import com.libalum.AlbumSelectorActivity;
import com.quatatec.plus.statistic.gift2.EventBusUtils;

import io.reactivex.functions.Consumer;

class AlbumPermissionConsumer implements Consumer<Boolean> {

  final SelectImagePopupView popupView;
  final Activity activity;
  final String albumPermissionContent;

  AlbumPermissionConsumer(SelectImagePopupView selectImagePopupView,
      Activity activity, String str) {
    this.popupView = selectImagePopupView;
    this.activity = activity;
    this.albumPermissionContent = str;
  }

  @Override
  public void accept(Boolean isGranted) throws Exception {
    if (isGranted) {
      Intent intent = new Intent(this.popupView.getContext(),
          AlbumSelectorActivity.class);
      intent.putExtra("intent_max_num", 1);
      intent.putExtra("intent_ishow_add", false);
      intent
          .putExtra("intent_extra_show_video", false);
      intent.putExtra("intent_extra_only_show_video",
          false);
      // The chosen image comes back to this activity's onActivityResult under request code 819, so
      // the handler there has to check that same code.
      this.activity.startActivityForResult(intent,
          819);
    } else {
      EventBusUtils.sendMessage(3,
          this.albumPermissionContent);
    }
    this.popupView.dismiss();
  }
}

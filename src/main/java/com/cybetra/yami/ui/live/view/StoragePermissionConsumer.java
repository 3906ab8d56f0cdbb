/*
 * Receives the storage permission result for the album path, where granted is true only when both
 * storage permissions were allowed. If granted it reports source 2 to the popup's listener;
 * otherwise it posts a storage prompt with code 3. The popup closes in both cases.
 */
package com.cybetra.yami.ui.live.view;

import com.quatatec.plus.statistic.gift2.EventBusUtils;

import io.reactivex.functions.Consumer;

class StoragePermissionConsumer implements Consumer<Boolean> {
  final CoverSourcePopupView popupView;

  StoragePermissionConsumer(CoverSourcePopupView popupView) {
    this.popupView = popupView;
  }

  @Override
  public void accept(Boolean granted) throws Exception {
    if (granted) {
      popupView.sourceListener.onSourceChosen(2);
    } else {
      EventBusUtils.sendMessage(3,"请允许存储权限");
    }
    popupView.dismiss();
  }
}

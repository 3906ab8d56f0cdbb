/*
 * Row-click handler for ManageListPopupView. It reads the tapped UserCardInfoBean from the popup's
 * adapter data at the clicked position, sends it to the popup's handler as message what=1001, and
 * then dismisses the popup.
 */
package com.cybetra.yami.ui.live.view;

import android.os.Message;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;

class ManageListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final ManageListPopupView popupView;

  ManageListItemClickListener(ManageListPopupView popupView) {
    this.popupView = popupView;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Reads popupView.adapter instead of the adapter argument. The two are the same object,
    // because ManageListPopupView registers this listener on its own adapter.
    UserCardInfoBean userCardInfoBean = (UserCardInfoBean) popupView.adapter.getData().get(position);
    Message msg = Message.obtain();
    msg.what = 1001;
    msg.obj = userCardInfoBean;
    popupView.handler.sendMessage(msg);
    popupView.dismiss();
  }
}

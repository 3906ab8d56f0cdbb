/*
 * Turns a row pick in a ManagerCounDownPopupView list into a countdown choice. It writes the
 * choice into the shared OperateMemberInfo, posts that object on an EventBus key, then closes the
 * popup.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.ui.live.utils.OperateMemberInfo;

class ManagerCountDownItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final ManagerCounDownPopupView popupView;

  final OperateMemberInfo info;

  ManagerCountDownItemClickListener(ManagerCounDownPopupView popupView, OperateMemberInfo info ) {
    this.popupView = popupView;

    this.info = info;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Rows are 0-based and lengths are 1-based, so row 0 gives 1 and row 2 gives 3. Each pick
    // mutates and reposts the same info object.
    info.countDownLength = position+1;
    EventBusUtils.post("CHAT_ROOM_MANAGER_SELECT_TIME_LENGTH", info);
    popupView.dismiss();
  }
}

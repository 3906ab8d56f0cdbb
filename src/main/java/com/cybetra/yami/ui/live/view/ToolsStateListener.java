/*
 * Turns the unread-message state reported for the live "more" popup into its badge flag, then
 * rebinds the main grid.
 */
package com.cybetra.yami.ui.live.view;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.common.utils.AuthSession;

class ToolsStateListener implements ImMessageSender.StateListener {

  final LiveMorePopupWindow popupWindow;
  final BaseQuickAdapter moreAdapter;

  ToolsStateListener(LiveMorePopupWindow liveMorePopupWindow,
      BaseQuickAdapter moreAdapter) {
    this.popupWindow = liveMorePopupWindow;
    this.moreAdapter = moreAdapter;
  }

  @Override
  public void onStateChanged(int newState) {
    // Without a customer id the update is dropped and msgVisible keeps its value, false by
    // default.
    if (AuthSession.hasCustomerId()) {
      // Any non-zero state shows the badge; e.g. 3 gives true and 0 gives false.
      this.popupWindow.msgVisible = newState != 0;
      this.moreAdapter.notifyDataSetChanged();
    }
  }
}

/*
 * Turns a tap on an extra-tool cell into an ON_LIVER_CLICK_MORE event carrying the entry's code,
 * then closes the popup.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.ui.chatroom.model.RoomMoreBean;

class ExtraToolsClickListener implements BaseQuickAdapter.OnItemClickListener {

  final LiveMorePopupWindow popupWindow;

  ExtraToolsClickListener(LiveMorePopupWindow liveMorePopupWindow) {
    this.popupWindow = liveMorePopupWindow;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view,
      int position) {
    RoomMoreBean item = (RoomMoreBean) adapter.getData()
        .get(position);
    // The posted value is the bean's code, not the row index: with only flower and treasure
    // enabled, tapping the first cell posts 13.
    EventBusUtils.post("ON_LIVER_CLICK_MORE", Integer.valueOf(item.position));
    this.popupWindow.dismiss();
  }
}

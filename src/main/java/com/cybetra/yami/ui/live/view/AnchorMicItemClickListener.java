/*
 * Handles taps in the anchor's main "more" grid. The mute row toggles in place, updating the
 * bottom bar, the audio engine and its own row. Every other row posts its item code on the event
 * bus. The popup closes after any tap.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatec.mediaEngine.MediaEngine;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.ui.chatroom.model.RoomMoreBean;
import com.cybetra.yami.ui.live.widget.AnchorBottomView;

/**
 * 主播更多点击事件
 */
class AnchorMicItemClickListener implements BaseQuickAdapter.OnItemClickListener {

  final LiveMorePopupWindow popupWindow;
  final BaseQuickAdapter moreAdapter;
  final AnchorBottomView bottomView;

  AnchorMicItemClickListener(LiveMorePopupWindow liveMorePopupWindow,
      BaseQuickAdapter moreAdapter, AnchorBottomView anchorBottomView) {
    this.popupWindow = liveMorePopupWindow;
    this.moreAdapter = moreAdapter;
    this.bottomView = anchorBottomView;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view,
      int position) {
    RoomMoreBean item = (RoomMoreBean) this.moreAdapter
        .getData().get(position);
    // Adapter position 2 is the mute row because initMoreList adds it third; e.g. tapping the
    // share row at position 0 posts its code 0.
    if (position != 2) {
      EventBusUtils.post("ON_LIVER_CLICK_MORE", Integer.valueOf(
          item.position));
    } else {
      // 第3项为闭麦开关，闭麦时录音音量置0
      item.isSelect = !item.isSelect;
      this.bottomView.setMicOn(item.isSelect);
      MediaEngine.getInstance()
          .setPitch(item.isSelect ? 0 : 100);
      // Rebinding this one row redraws it from the new isSelect value.
      this.moreAdapter.notifyItemChanged(position);
    }
    this.popupWindow.dismiss();
  }
}

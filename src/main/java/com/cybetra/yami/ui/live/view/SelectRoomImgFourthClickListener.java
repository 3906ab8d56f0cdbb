package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 选择封面弹窗
 */
class SelectRoomImgFourthClickListener extends DebouncingOnClickListener {
  /**
   * Fourth image-picker id sharing onClick, which branches on v. Taps in quick succession are
   * dropped.
   */
  final com.cybetra.yami.ui.live.view.SelectRoomImgPopView_ViewBinding binding;
  final com.cybetra.yami.ui.live.view.SelectRoomImgPopView view;

  SelectRoomImgFourthClickListener(com.cybetra.yami.ui.live.view.SelectRoomImgPopView_ViewBinding binding, com.cybetra.yami.ui.live.view.SelectRoomImgPopView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onClick(v);
  }
}

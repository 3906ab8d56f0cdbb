package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 选择封面弹窗
 */
class SelectRoomImgFirstClickListener extends DebouncingOnClickListener {
  /**
   * First image-picker id sharing onClick, which branches on v. Rapid repeat taps are debounced
   * before doClick.
   */
  final com.cybetra.yami.ui.live.view.SelectRoomImgPopView_ViewBinding binding;
  final com.cybetra.yami.ui.live.view.SelectRoomImgPopView view;

  SelectRoomImgFirstClickListener(com.cybetra.yami.ui.live.view.SelectRoomImgPopView_ViewBinding binding, com.cybetra.yami.ui.live.view.SelectRoomImgPopView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onClick(v);
  }
}

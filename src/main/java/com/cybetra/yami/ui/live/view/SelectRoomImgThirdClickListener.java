package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 选择封面弹窗
 */
class SelectRoomImgThirdClickListener extends DebouncingOnClickListener {
  /**
   * Third image-picker id sharing onClick, which must branch on v. Repeated fast taps are ignored
   * by the debounce.
   */
  final com.cybetra.yami.ui.live.view.SelectRoomImgPopView_ViewBinding binding;
  final com.cybetra.yami.ui.live.view.SelectRoomImgPopView view;

  SelectRoomImgThirdClickListener(com.cybetra.yami.ui.live.view.SelectRoomImgPopView_ViewBinding binding, com.cybetra.yami.ui.live.view.SelectRoomImgPopView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onClick(v);
  }
}

package com.cybetra.yami.ui.live.view;

import android.view.View;

import com.quatatec.plus.statistic.util5.ToastUtils;

/**
 * Opens picture selection through the picture view's listener while the upload list holds fewer
 * than 4 entries; otherwise it shows a toast about the limit.
 */
class PictureAddClickListener implements View.OnClickListener {
  final SelectedPictureAdapter adapter;

  PictureAddClickListener(SelectedPictureAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {
    if (adapter.pictureView.upLoadList.size() < 4) {
      adapter.pictureView.listener.onStart();
    } else {
      ToastUtils.showToast("最多上传三张图片哦~");
    }
  }
}

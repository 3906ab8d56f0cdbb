/*
 * Removes one picture path from the picture view's upload list and redraws every row. Only the
 * first matching copy is removed, and a path that is not present changes nothing.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

class PictureRemoveClickListener implements View.OnClickListener {
  final SelectedPictureAdapter adapter;

  final String path;

  PictureRemoveClickListener(SelectedPictureAdapter adapter, String path) {
    this.adapter = adapter;
    this.path = path;
  }

  @Override
  public void onClick(View v) {
    adapter.pictureView.upLoadList.remove(path);
    adapter.notifyDataSetChanged();
  }
}

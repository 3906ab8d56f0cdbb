/*
 * Debounced listener set on the download icon by PreviewImageActivity_ViewBinding; a click calls
 * the activity's download, which hands the image on the current pager page to the presenter.
 */
package com.cybetra.yami.ui.msg.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DownloadClickListener extends DebouncingOnClickListener {
  final PreviewImageActivity_ViewBinding binding;
  final PreviewImageActivity activity;

  DownloadClickListener(PreviewImageActivity_ViewBinding binding, PreviewImageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.download();
  }
}

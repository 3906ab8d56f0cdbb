/*
 * Runs on the looper passed in, the main looper for BatchImageCropper, and on message 1 hands the
 * owner's collected path list to its callback.
 */
package com.cybetra.yami.ui.community.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class CropResultHandler extends Handler {
  final BatchImageCropper owner;

  CropResultHandler(BatchImageCropper owner, Looper looper) {
    super(looper);
    this.owner = owner;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    if (msg.what == 1) {
      this.owner.callback.onCropped(this.owner.croppedPaths);
    }

  }
}

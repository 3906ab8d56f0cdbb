/*
 * Counts each finished crop for its batch, adding the result path only on success, and signals the
 * main-thread handler once the count reaches the number of fragments.
 */
package com.cybetra.yami.ui.community.utils;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.yalantis.ucrop.callback.BitmapCropCallback;

class CropResultCallback implements BitmapCropCallback {
  final BatchImageCropper owner;

  CropResultCallback(BatchImageCropper batchImageCropper) {
    this.owner = batchImageCropper;
  }

  @Override
  public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
    this.owner.croppedPaths.add(resultUri.getPath());
    ++this.owner.croppedCount;
    if (this.owner.croppedCount == this.owner.fragments.size()) {
      this.owner.handler.sendEmptyMessage(1);
    }

  }

  @Override
  public void onCropFailure(@NonNull Throwable t) {
    // Failures count toward completion but add no path: with three fragments and one failure,
    // message 1 is sent with two paths in the list.
    ++this.owner.croppedCount;
    if (this.owner.croppedCount == this.owner.fragments.size()) {
      this.owner.handler.sendEmptyMessage(1);
    }

  }
}

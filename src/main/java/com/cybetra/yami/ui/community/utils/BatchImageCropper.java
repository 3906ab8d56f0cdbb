/*
 * Crops a list of uCrop fragments as one batch: the constructor starts every crop, each gets its
 * own CropResultCallback updating the shared count and path list, and CropResultHandler reports
 * the list on the main looper.
 */
package com.cybetra.yami.ui.community.utils;

import android.os.Handler;
import android.os.Looper;

import com.yalantis.ucrop.UCropFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BatchImageCropper {
  List<UCropFragment> fragments;
  BatchCropCallback callback;
  int croppedCount;
  /**
   * Initialised before the constructor body, so it exists when startCropping runs.
   */
  Handler handler = new CropResultHandler(this, Looper.getMainLooper());
  ArrayList<String> croppedPaths = new ArrayList<>();

  public BatchImageCropper(List<UCropFragment> fragments, BatchCropCallback callback) {
    this.fragments = fragments;
    this.callback = callback;
    this.startCropping();
  }

  /**
   * With an empty list no crop starts, croppedCount stays 0 and onCropped is never called.
   */
  private void startCropping() {
    Iterator<UCropFragment> iterator = this.fragments.iterator();

    while(iterator.hasNext()) {
      UCropFragment fragment = iterator.next();
      fragment.cropAndSaveImage(new CropResultCallback(this));
    }

  }

  public interface BatchCropCallback {
    void onCropped(ArrayList<String> paths);
  }
}

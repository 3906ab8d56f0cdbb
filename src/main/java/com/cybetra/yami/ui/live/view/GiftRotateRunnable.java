/*
 * Wobbles a gift image through rotation swings of shrinking size (-16, 13, -8 and 6 degrees) that
 * return to 0 over 600 ms.
 */
package com.cybetra.yami.ui.live.view;

import android.animation.ObjectAnimator;
import android.widget.ImageView;

class GiftRotateRunnable implements Runnable {
  final ChatRoomGiftDispatchView dispatchView;

  final ImageView imageView;

  GiftRotateRunnable(ChatRoomGiftDispatchView dispatchView, ImageView imageView) {
    this.dispatchView = dispatchView;
    this.imageView = imageView;
  }

  @Override
  public void run() {
    ObjectAnimator rotate = ObjectAnimator.ofFloat(imageView, "rotation",
        0f, -16f, 0f, 13f, 0f, -8f, 0f, 6f, 0);
    // Nine evenly spaced keyframes give eight steps of 75 ms each.
    rotate.setDuration(600);
    rotate.start();
  }
}

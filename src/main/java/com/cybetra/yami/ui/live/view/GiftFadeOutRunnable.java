/*
 * Fades a gift image from fully opaque to transparent over 100 ms. It then removes the image from
 * the dispatch view and also hands the end event to GiftFadeOutEndListener.
 */
package com.cybetra.yami.ui.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.PointF;
import android.widget.ImageView;

import java.util.List;

class GiftFadeOutRunnable implements Runnable {
  final ChatRoomGiftDispatchView dispatchView;

  final ImageView imageView;

  final PointF position;

  final List views;

  GiftFadeOutRunnable(ChatRoomGiftDispatchView dispatchView, ImageView imageView, PointF position,
      List views) {
    this.dispatchView = dispatchView;
    this.imageView = imageView;
    this.position = position;
    this.views = views;
  }

  @Override
  public void run() {
    ObjectAnimator fadeOut = ObjectAnimator.ofFloat(imageView, "alpha", 1, 0);
    fadeOut.setDuration(100);
    fadeOut.start();
    // The view is removed once the fade ends.
    fadeOut.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        dispatchView.removeView(imageView);
      }
    });
    // Added after the removal listener; animator listeners are called in the order they were
    // added, so this one runs once the image is already removed.
    fadeOut.addListener(new GiftFadeOutEndListener(this));
  }
}

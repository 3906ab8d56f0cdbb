/*
 * On a debounced click, plays the shared rotation on the image and attaches a
 * RotateAnimationEndListener. The end of the animation then reloads the owner's list from page
 * one.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.cybetra.yami.common.listener.DebouncedClickListener;

class RotateImageClickListener extends DebouncedClickListener {
  final WealthExpeditionActionDefinite owner;

  final ImageView imageView;

  final RotateAnimation animation;

  RotateImageClickListener(WealthExpeditionActionDefinite owner, ImageView imageView,
      RotateAnimation animation) {
    this.owner = owner;
    this.imageView = imageView;
    this.animation = animation;
  }

  @Override
  protected void onSafeClick(View view) {
      this.imageView.setAnimation(this.animation);
      this.imageView.startAnimation(this.animation);
      this.animation.start();
      // Every click attaches a new end listener, which replaces the previous one on the shared
      // animation.
      this.animation.setAnimationListener(new RotateAnimationEndListener(this));
  }
}

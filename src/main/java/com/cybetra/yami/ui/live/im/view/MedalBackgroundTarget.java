/*
 * Glide target that puts the loaded drawable, or the error drawable when loading fails, as the
 * medal background of the dialog's medal sign view.
 */
package com.cybetra.yami.ui.live.im.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

class MedalBackgroundTarget extends CustomViewTarget<View, Drawable> {
  final ChatInputDialog owner;

  MedalBackgroundTarget(ChatInputDialog owner, View view) {
    super(view);
    this.owner = owner;
  }

  @Override
  public void onResourceReady(@NonNull Drawable resource,
      @Nullable Transition<? super Drawable> transition) {
    owner.medalSignView.setMedalBg(resource);
  }

  /**
   * Nothing is done on clear, so the sign view keeps whatever background it already has when Glide
   * releases the request.
   */
  @Override
  protected void onResourceCleared(@Nullable Drawable placeholder) {
  }

  @Override
  public void onLoadFailed(@Nullable Drawable errorDrawable) {
    // errorDrawable may be null when the request set no error image, in which case the background
    // is set to null.
    owner.medalSignView.setMedalBg(errorDrawable);
  }
}

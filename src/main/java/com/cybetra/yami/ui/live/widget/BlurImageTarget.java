/*
 * Glide target for the avatar in ScreenShareDialog. Whether the load succeeds or fails, it first
 * fills the image view, with the loaded bitmap or a fallback icon. It then asks the dialog to
 * build the share image from the layout and bitmap it was created with, so that image is composed
 * only after the avatar is in place.
 */
package com.cybetra.yami.ui.live.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.cybetra.yami.R;

class BlurImageTarget extends SimpleTarget<Bitmap> {
  final ScreenShareDialog owner;

  final RadiusImageView imageView;

  final LinearLayout layout;

  final Bitmap bitmap;

  BlurImageTarget(ScreenShareDialog owner, RadiusImageView imageView, LinearLayout layout, Bitmap bitmap) {
      this.owner = owner;
      this.imageView = imageView;
      this.layout = layout;
      this.bitmap = bitmap;
  }

  @Override
  public void onLoadFailed(@Nullable Drawable error) {
    super.onLoadFailed(error);
    this.imageView.setImageResource(R.mipmap.icon_woman);
    owner.saveBitmapAsync(this.layout,this.bitmap);
  }

  @Override
  public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
    this.imageView.setImageBitmap(resource);
    owner.saveBitmapAsync(this.layout,this.bitmap);
  }
}

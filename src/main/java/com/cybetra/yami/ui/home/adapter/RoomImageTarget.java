package com.cybetra.yami.ui.home.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Shows a gif room avatar of the recommend card as a still picture in its image. */
class RoomImageTarget extends CustomTarget<Bitmap> {
    final HomeRecommendSecondAdapter adapter;
    final ImageView imageView;
    final ImageView targetView;

    RoomImageTarget(HomeRecommendSecondAdapter adapter, ImageView imageView, ImageView targetView) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.targetView = targetView;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        targetView.setImageBitmap(resource);
    }

    @Override
    public void onLoadCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
    }
}

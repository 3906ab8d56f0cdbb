package com.cybetra.yami.ui.home.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Takes a loaded avatar into the view's queue, and keeps it for refilling the queue once it runs dry.
 */
class BlurBitmapTarget extends CustomTarget<Bitmap> {
    final HomeMatchSurfaceAnimView view;

    BlurBitmapTarget(HomeMatchSurfaceAnimView view) {
        this.view = view;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        view.fallbackBitmaps.add(resource);
        view.bitmapQueue.offer(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}

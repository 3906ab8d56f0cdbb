/*
 * Glide calls onResourceReady once the bitmap is decoded, and the target draws it into rewardView.
 * It stores the adapter and both image views when it is built.
 */
package com.cybetra.yami.ui.home.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Shows the loaded award icon in the reward image. */
class AwardImageTarget extends CustomTarget<Bitmap> {
    final UserWishEditAdapter adapter;
    final ImageView imageView;
    final ImageView rewardView;

    AwardImageTarget(UserWishEditAdapter adapter, ImageView imageView, ImageView rewardView) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.rewardView = rewardView;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        rewardView.setImageBitmap(resource);
    }

    /**
     * The reward image is left as it is when Glide clears the request.
     */
    @Override
    public void onLoadCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
    }
}

package com.cybetra.yami.ui.main.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/** Puts a room card's tag or label picture, once Glide has it, into its image view. */
class TagIconTarget extends SimpleTarget<Bitmap> {
    final ImageView imageView;

    TagIconTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        imageView.setImageDrawable(new BitmapDrawable(imageView.getResources(), resource));
    }
}

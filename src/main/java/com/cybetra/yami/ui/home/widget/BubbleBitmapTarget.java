package com.cybetra.yami.ui.home.widget;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/** Collects one loaded avatar; once all of them are in, the bubbles start rising. */
class BubbleBitmapTarget extends SimpleTarget<Bitmap> {
    final BubbleView view;

    BubbleBitmapTarget(BubbleView view) {
        this.view = view;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
        view.bitmaps.add(resource);
        if (view.bitmaps.size() == view.imageCount) {
            view.startTicker();
        }
    }
}

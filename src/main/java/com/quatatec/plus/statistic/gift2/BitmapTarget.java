/*
 * Wraps a Glide bitmap result in a BitmapDrawable and hands it to a DrawableCallback. If the
 * callback is null, the drawable is built and then dropped.
 */
package com.quatatec.plus.statistic.gift2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quatatec.plus.statistic.callback5.DrawableCallback;

final class BitmapTarget extends SimpleTarget<Bitmap>{
    final DrawableCallback callback;

    BitmapTarget(DrawableCallback Callback) {
        this.callback = Callback;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        if (callback != null) callback.onDrawableReady(drawable);
    }
}

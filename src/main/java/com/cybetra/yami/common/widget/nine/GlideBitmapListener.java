/*
 * Passes a Glide bitmap request's outcome on to a LoadCallback. Both handlers return false, so
 * Glide still puts the bitmap or error drawable on the target.
 */
package com.cybetra.yami.common.widget.nine;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cybetra.yami.common.widget.nine.imp.LoadCallback;

class GlideBitmapListener implements  RequestListener<Bitmap> {

    final GlideImageLoader imageLoader;
    final LoadCallback callback;

    GlideBitmapListener(GlideImageLoader imageLoader, LoadCallback callback) {
        this.imageLoader = imageLoader;
        this.callback = callback;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        callback.onLoadSuccess();
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // The Glide exception is not passed on; the callback always receives null.
        callback.onLoadFailed(null);
        return false;
    }

}

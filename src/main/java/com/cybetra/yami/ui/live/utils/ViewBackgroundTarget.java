/*
 * Glide target that sets a loaded drawable directly as a view's background. The failure and start
 * callbacks are empty, so the view keeps its previous background and shows no placeholder or error
 * drawable.
 */
package com.cybetra.yami.ui.live.utils;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

final class ViewBackgroundTarget extends SimpleTarget<Drawable> {
    final View view;

    ViewBackgroundTarget(View $view) {
        this.view = $view;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        view.setBackground(resource);

    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {

    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {

    }
}

/*
 * Glide view target that puts a loaded drawable into the medal background of the FansMedalView's
 * mIconSignMedalView. On failure it passes Glide's error drawable instead, which can be null when
 * none was set. Clearing the request does nothing, so the last background stays.
 */
package com.cybetra.yami.ui.live.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

class FansMedalBgTarget extends CustomViewTarget<View, Drawable> {

    final FansMedalView fansMedalView;

    FansMedalBgTarget(FansMedalView fansMedalView, View view) {
        super(view);
        this.fansMedalView = fansMedalView;
    }

    @Override
    protected void onResourceCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        fansMedalView.mIconSignMedalView.setMedalBg(resource);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        fansMedalView.mIconSignMedalView.setMedalBg(errorDrawable);

    }
}

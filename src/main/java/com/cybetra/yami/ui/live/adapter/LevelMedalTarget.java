/*
 * Glide target that sets the loaded drawable as the medal background of the holder's
 * mMedalSignView; on a failed load it sets Glide's error drawable there instead.
 */
package com.cybetra.yami.ui.live.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 将加载到的图片设为铭牌背景
 */
class LevelMedalTarget extends CustomViewTarget<View, Drawable> {
    final LevelDecreaseAdapter adapter;
    final LevelDecreaseAdapter.ViewHolder holder;


    /**
     * view is handed to Glide as the request's target, but results are always applied to
     * holder.mMedalSignView.
     */
    LevelMedalTarget(LevelDecreaseAdapter adapter, View view, LevelDecreaseAdapter.ViewHolder holder) {
        super(view);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        holder.mMedalSignView.setMedalBg(errorDrawable);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        holder.mMedalSignView.setMedalBg(resource);
    }

    /**
     * Does nothing, so the last background stays on the medal view when the request is cleared.
     */
    @Override
    protected void onResourceCleared(@Nullable Drawable placeholder) {
    }
}

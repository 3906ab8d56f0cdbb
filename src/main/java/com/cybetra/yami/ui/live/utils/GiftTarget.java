/*
 * Glide target that puts a loaded drawable into an SVGA image view and then hides the gift layouts
 * after a delay. Glide calls onResourceReady with the result, which sets it on svgaView. It then
 * posts a GiftHideTask that reads this target's activity, container and overlay three seconds
 * later.
 */
package com.cybetra.yami.ui.live.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.opensource.svgaplayer.SVGAImageView;

final class GiftTarget extends SimpleTarget<Drawable> {
    final Activity activity;
    final LinearLayout container;
    final RelativeLayout overlay;
    final SVGAImageView svgaView;

    @Override
    public void onLoadStarted(@Nullable Drawable drawable) {
    }

    GiftTarget(SVGAImageView svgaView, Activity activity, LinearLayout linearLayout, RelativeLayout relativeLayout) {
        this.svgaView = svgaView;
        this.activity = activity;
        this.container = linearLayout;
        this.overlay = relativeLayout;
    }

    /**
     * A failed load changes nothing and schedules no hide, so the layouts stay in whatever state
     * the caller left them.
     */
    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
    }

    @Override
    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
        this.svgaView.setImageDrawable(drawable);
        // 3000 ms later, on the looper of the thread that delivered the drawable.
        new Handler().postDelayed(new GiftHideTask(this), 3000L);
    }
}

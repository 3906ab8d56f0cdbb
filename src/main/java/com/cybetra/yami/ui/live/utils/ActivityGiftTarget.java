/*
 * Glide target that shows a loaded drawable in an SVGA image view and later hides the gift layouts
 * around it, for a screen hosted by an Activity. When Glide delivers the drawable, onResourceReady
 * sets it at once. It then posts a StaticGiftHideTask, which reads this object's activity,
 * container and overlay fields three seconds later.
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

final class ActivityGiftTarget extends SimpleTarget<Drawable> {
    final Activity activity;
    final LinearLayout container;
    final RelativeLayout overlay;
    final SVGAImageView svgaView;

    @Override
    public void onLoadStarted(@Nullable Drawable drawable) {
    }

    ActivityGiftTarget(SVGAImageView svgaView, Activity activity, LinearLayout linearLayout, RelativeLayout relativeLayout) {
        this.svgaView = svgaView;
        this.activity = activity;
        this.container = linearLayout;
        this.overlay = relativeLayout;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
    }

    @Override
    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
        this.svgaView.setImageDrawable(drawable);
        // Handler() binds to the calling thread's looper, so the hide runs on that thread after
        // 3000 ms. The runnable is not kept, so this class cannot cancel it.
        new Handler().postDelayed(new StaticGiftHideTask(this), 3000L);
    }
}

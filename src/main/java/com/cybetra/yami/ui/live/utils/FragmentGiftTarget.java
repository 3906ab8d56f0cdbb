/*
 * Glide target that shows a loaded drawable in an SVGA image view and then schedules a hide of the
 * gift layouts, for a screen hosted by a Fragment. onResourceReady sets the drawable immediately
 * and posts a HideLayoutsRunnable built from this target, which can read its fragment, container
 * and overlay fields.
 */
package com.cybetra.yami.ui.live.utils;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.opensource.svgaplayer.SVGAImageView;

final class FragmentGiftTarget extends SimpleTarget<Drawable> {
    final LinearLayout container;
    final Fragment fragment;
    final RelativeLayout overlay;
    final SVGAImageView svgaView;

    @Override
    public void onLoadStarted(@Nullable Drawable drawable) {
    }

    FragmentGiftTarget(SVGAImageView svgaView, Fragment fragment, LinearLayout linearLayout, RelativeLayout relativeLayout) {
        this.svgaView = svgaView;
        this.fragment = fragment;
        this.container = linearLayout;
        this.overlay = relativeLayout;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
    }

    @Override
    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
        this.svgaView.setImageDrawable(drawable);
        // The delay is 3000 ms on the calling thread's looper. No reference to the runnable is
        // kept, so it cannot be removed from here.
        new Handler().postDelayed(new HideLayoutsRunnable(this), 3000L);
    }
}

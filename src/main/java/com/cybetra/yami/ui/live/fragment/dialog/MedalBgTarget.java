/*
 * Glide target bound to a view that passes the medal background drawable to the medal dialog's
 * MedalSignView. It does this both when loading succeeds and with the drawable Glide supplies on
 * failure.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cybetra.yami.ui.live.widget.MedalSignView;

class MedalBgTarget extends CustomViewTarget<View, Drawable> {
    final GetMedalDialogFragment fragment;

    MedalBgTarget(GetMedalDialogFragment getMedalDialogFragment, View view) {
        super(view);
        this.fragment = getMedalDialogFragment;
    }

    /**
     * Nothing is held here to release when Glide clears the request.
     */
    @Override
    protected void onResourceCleared(@Nullable Drawable drawable) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
        // On failure the supplied drawable, which may be null, is applied just like a loaded one.
        // A null mMedalSignView means there is nothing to update.
        MedalSignView medalSignView = this.fragment.mMedalSignView;
        if (medalSignView != null) {
            medalSignView.setMedalBg(drawable);
        }
    }

    @Override
    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
        MedalSignView medalSignView = this.fragment.mMedalSignView;
        if (medalSignView != null) {
            medalSignView.setMedalBg(drawable);
        }
    }
}

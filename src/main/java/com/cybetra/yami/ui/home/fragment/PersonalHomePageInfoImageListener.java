/*
 * Glide listener for the info page image. When the load fails, it hides the fragment's sound
 * identification layout; when the load succeeds, it changes nothing.
 */
package com.cybetra.yami.ui.home.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class PersonalHomePageInfoImageListener implements RequestListener<Drawable> {

    final PersonalHomePageInfoFragment fragment;

    PersonalHomePageInfoImageListener(
            PersonalHomePageInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model,
            Target<Drawable> target,
            boolean isFirstResource) {
        //隐藏语音
        fragment.mSoundIdentifcationLy.setVisibility(View.GONE);
        // Returning false lets Glide carry on with its usual failure handling on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model,
            Target<Drawable> target, DataSource dataSource,
            boolean isFirstResource) {
        // Returning false lets Glide set the loaded image on the target as usual.
        return false;
    }
}

/*
 * A Glide request listener for the profile fragment's sound-card image: it reads the fragment's
 * mSoundIdentificationIv field directly and hides that view when loading fails, while a successful
 * load passes through unchanged.
 */
package com.cybetra.yami.ui.user.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * A sound card that fails to load is hidden instead of left blank.
 */
class PersonalUserInfoImageListener implements RequestListener<Drawable> {
    final PersonalUserInfoFragment fragment;

    PersonalUserInfoImageListener(PersonalUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The field is checked first because it can be null.
        if (fragment.mSoundIdentificationIv != null) {
            fragment.mSoundIdentificationIv.setVisibility(View.GONE);
        }
        // Returning false lets Glide go on with its usual failure handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // False lets Glide hand the drawable to the target as usual.
        return false;
    }
}

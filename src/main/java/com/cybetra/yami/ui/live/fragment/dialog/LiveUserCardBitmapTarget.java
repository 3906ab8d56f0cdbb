/*
 * Receives a bitmap that Glide loaded and shows it in the user card's ivCatpart view. It then
 * registers a layout listener on the card background. That listener sizes and places ivCatpart
 * once the background has been laid out.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cybetra.yami.common.utils.LogUtils;

class LiveUserCardBitmapTarget extends SimpleTarget<Bitmap> {
    final LiveUserCardDialogFragment fragment;

    /**
     * The two ints are the width and height Glide is asked to load the bitmap at.
     */
    LiveUserCardBitmapTarget(LiveUserCardDialogFragment liveUserCardDialogFragment, int i, int i2) {
        super(i, i2);
        this.fragment = liveUserCardDialogFragment;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // Does nothing if either view is null or the host activity is missing or finishing, since
        // the load can finish after the dialog has gone.
        if (!(this.fragment.ivCatpart == null || this.fragment.ivCardBg == null || this.fragment.getActivity() == null || this.fragment.getActivity().isFinishing())) {
            this.fragment.ivCatpart.setImageBitmap(bitmap);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            LogUtils.log("== rw " + width + " rh : " + height);
            this.fragment.ivCardBg.getViewTreeObserver().addOnGlobalLayoutListener(new LiveUserCardLayoutListener(this, width, height));
        }
    }
}

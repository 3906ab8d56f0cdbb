/*
 * Glide target for the user card background: the loaded bitmap is shown in ivCatpart, and its
 * pixel size goes to a CatpartLayoutListener on ivCardBg, which finishes the sizing after the next
 * layout pass.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cybetra.yami.common.utils.LogUtils;

class CardBgBitmapTarget extends SimpleTarget<Bitmap> {

    final ChatRoomUserCardDialogFragment fragment;


    CardBgBitmapTarget(ChatRoomUserCardDialogFragment fragment, int width, int height) {
        super(width, height);
        this.fragment = fragment;

    }


    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // Nothing is drawn or registered if either view is null or the activity is null or
        // finishing, since the load can finish after the dialog is gone.
        if (fragment.ivCatpart == null || fragment.ivCardBg == null
                || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        fragment.ivCatpart.setImageBitmap(resource);
        int rw = resource.getWidth();
        int rh = resource.getHeight();

        LogUtils.log("== rw " + rw + " rh : " + rh);
        fragment.ivCardBg.getViewTreeObserver().addOnGlobalLayoutListener(new CatpartLayoutListener(this, rw, rh));
    }

}

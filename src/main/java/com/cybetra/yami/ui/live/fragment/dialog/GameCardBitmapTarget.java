/*
 * Receives a bitmap decoded by Glide for the game user card and shows it in the fragment's
 * ivCatpart view. Sizing is left to a GameCardLayoutListener, which runs once ivCardBg has been
 * laid out.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.graphics.Bitmap;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cybetra.yami.common.utils.LogUtils;

class GameCardBitmapTarget extends SimpleTarget<Bitmap> {
  final GameUserCardDialogFragment fragment;

  GameCardBitmapTarget(GameUserCardDialogFragment fragment, int width, int height) {
    super(width, height);
    this.fragment = fragment;
  }

  @Override
  public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
    // Skips the result when the views are unbound or the activity is gone or finishing, because
    // the load can complete after the dialog has closed.
    if (fragment.ivCatpart == null || fragment.ivCardBg == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
      return;
    }
    fragment.ivCatpart.setImageBitmap(bitmap);
    final int rw = bitmap.getWidth();
    final int rh = bitmap.getHeight();
    LogUtils.log("== rw " + rw + " rh : " + rh);
    ViewTreeObserver vto = fragment.ivCardBg.getViewTreeObserver();
    vto.addOnGlobalLayoutListener(new GameCardLayoutListener(this, rw, rh));
  }
}

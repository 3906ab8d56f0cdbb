/*
 * Runs after the like animation's delay to finish a like: it restores the icon, raises the
 * displayed count, and only then notifies the listener.
 */
package com.cybetra.yami.ui.community.adapter;

import android.view.View;

import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

class LikeAnimationRunnable2 implements Runnable {
  final CommentLikeClickListener2 likeClick;

  LikeAnimationRunnable2(CommentLikeClickListener2 likeClick) {
    this.likeClick = likeClick;
  }

  @Override
  public void run() {
    likeClick.holder.likeIcon.setVisibility(View.VISIBLE);
    likeClick.holder.heartAnimView.setVisibility(View.GONE);
    // The count comes from the text on screen, e.g. "12" becomes "13", and goodNum is left
    // unchanged.
    likeClick.holder.skillTitle.setText((NumberFormatUtils.parseIntSafe(likeClick.holder.skillTitle.getText().toString()) + 1) + "");
    likeClick.holder.adapter.itemClickListener.onLikeComment(likeClick.position);
  }
}

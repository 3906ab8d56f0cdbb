/*
 * Posted 390 ms after the like animation starts; run passes the liked reply's position to the
 * adapter listener's onCommentClick.
 */
package com.cybetra.yami.ui.community.adapter;

class LikeAnimationRunnable implements Runnable {
    final CommentLikeClickListener parent;

    LikeAnimationRunnable(CommentLikeClickListener listener) {
        parent = listener;
    }

    @Override
    public void run() {
        parent.adapter.itemClickListener.onCommentClick(parent.position);
    }
}

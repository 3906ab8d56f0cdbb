/*
 * Applies a like or unlike to the comment object in place before notifying the adapter's listener,
 * so the listener sees the updated state and count.
 */
package com.cybetra.yami.ui.community.adapter;

import com.cybetra.yami.ui.community.bean.DynamicComment;
import com.quatatec.plus.statistic.comment.CommentLikeListener;

/** Updates the comment's like state and count, then tells the adapter's listener. */
class CommentDetailsLikeClickListener implements CommentLikeListener {
    final CommentDetailsAdapter adapter;
    final DynamicComment comment;

    CommentDetailsLikeClickListener(CommentDetailsAdapter adapter, DynamicComment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onLikeChanged(boolean isGood) {
        comment.setIsGood(isGood ? 1 : 0);
        // Example: a count of 5 becomes 6 on a like and 4 on an unlike.
        comment.setGoodNum(isGood ? comment.getGoodNum() + 1 : comment.getGoodNum() - 1);
        // There is no null check here, so mOnItemChildClickListener must be set before any like.
        adapter.mOnItemChildClickListener.onCommentLike(comment, isGood);
    }
}

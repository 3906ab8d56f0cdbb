/*
 * Keeps a comment's like data in step with its like button. When the like state changes it sets
 * isGood to 1 or 0, moves goodNum up or down by one (5 becomes 6 or 4), and passes the comment and
 * new state to the adapter's mOnItemChildClickListener, which must be non-null.
 */
package com.cybetra.yami.ui.community.adapter;

import com.quatatec.plus.statistic.comment.CommentLikeListener;
import com.cybetra.yami.ui.community.bean.DynamicComment;

class CommentGoodListener implements CommentLikeListener {
    final CommentDetailAdapter adapter;
    final DynamicComment comment;

    CommentGoodListener(CommentDetailAdapter adapter, DynamicComment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onLikeChanged(boolean isGood) {
        comment.setIsGood(isGood ? 1 : 0);
        comment.setGoodNum(isGood ? comment.getGoodNum()+1:comment.getGoodNum()-1);
        adapter.mOnItemChildClickListener.onCommentLikeChanged(comment,isGood);
    }
}

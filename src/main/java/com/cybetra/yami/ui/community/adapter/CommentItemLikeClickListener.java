package com.cybetra.yami.ui.community.adapter;

import android.view.View;

import com.cybetra.yami.ui.community.bean.DynamicComment;

/** A tap on a comment's like icon goes to the adapter's listener with the row's position. */
class CommentItemLikeClickListener implements View.OnClickListener {
    final DynamicDetailsCommentNewAdapter adapter;
    final DynamicComment comment;
    final int position;

    CommentItemLikeClickListener(DynamicDetailsCommentNewAdapter adapter, DynamicComment comment, int position) {
        this.adapter = adapter;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.commentItemClickListener != null) {
            adapter.commentItemClickListener.onLikeClick(position);
        }
    }
}

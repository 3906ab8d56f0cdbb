package com.cybetra.yami.ui.community.adapter;

import android.view.View;

import com.cybetra.yami.ui.community.bean.DynamicComment;

/** A tap on a comment row goes to the adapter's listener with the row's position. */
class CommentContainerClickListener implements View.OnClickListener {
    final DynamicDetailsCommentNewAdapter adapter;
    final int position;
    final DynamicComment comment;

    CommentContainerClickListener(DynamicDetailsCommentNewAdapter adapter, int position, DynamicComment comment) {
        this.adapter = adapter;
        this.position = position;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        if (adapter.commentItemClickListener != null) {
            adapter.commentItemClickListener.onCommentClick(position);
        }
    }
}

/*
 * Forwards each choice from a comment's menu dialog, with the comment the menu was built for, to
 * the adapter's mOnItemChildClickListener as delete, reply or report. The listener is read at tap
 * time without a null check, so it must be set before the menu opens.
 */
package com.cybetra.yami.ui.community.adapter;

import com.cybetra.yami.ui.community.bean.DynamicComment;
import com.cybetra.yami.ui.community.widget.CommentMenuDialog;

class CommentMenuListener implements CommentMenuDialog.MenuClickListener {
    final CommentDetailAdapter adapter;
    final DynamicComment comment;

    CommentMenuListener(CommentDetailAdapter adapter, DynamicComment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onDelete() {
        adapter.mOnItemChildClickListener.onCommentDelete(comment);
    }

    @Override
    public void onReply() {
        adapter.mOnItemChildClickListener.onCommentReply(comment);
    }

    @Override
    public void onReport() {
        adapter.mOnItemChildClickListener.onCommentReport(comment);
    }
}

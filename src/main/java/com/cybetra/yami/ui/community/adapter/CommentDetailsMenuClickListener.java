/*
 * Passes each menu choice to the adapter's listener together with the comment the menu was opened
 * for. The listener is called without a null check, so it must be set before the menu opens.
 */
package com.cybetra.yami.ui.community.adapter;

import com.cybetra.yami.ui.community.bean.DynamicComment;
import com.cybetra.yami.ui.community.widget.CommentMenuDialog;

/** Reply goes to onReplyClick; delete and report are the comment's menu actions (onCommentMenu). */
class CommentDetailsMenuClickListener implements CommentMenuDialog.MenuClickListener {
    final CommentDetailsAdapter adapter;
    final DynamicComment comment;

    CommentDetailsMenuClickListener(CommentDetailsAdapter adapter, DynamicComment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onReport() {
        // Report and delete both end in onCommentMenu and carry only the comment.
        adapter.mOnItemChildClickListener.onCommentMenu(comment);
    }

    @Override
    public void onDelete() {
        adapter.mOnItemChildClickListener.onCommentMenu(comment);
    }

    @Override
    public void onReply() {
        // Reply gets its own callback, onReplyClick, with the same comment.
        adapter.mOnItemChildClickListener.onReplyClick(comment);
    }
}

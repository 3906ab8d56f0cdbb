/*
 * Passes each choice from a comment's menu to the adapter's item listener, using the row position
 * fixed when the menu was built. When no listener is set, every choice does nothing.
 */
package com.cybetra.yami.ui.community.adapter;

import com.cybetra.yami.ui.community.widget.CommentMenuDialog;

/** Reply goes to onReplyClick; report and delete to onMoreClick, each with the row's position. */
class CommentMenuClickListener implements CommentMenuDialog.MenuClickListener {
    final DynamicDetailsCommentNewAdapter adapter;
    final int position;

    CommentMenuClickListener(DynamicDetailsCommentNewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onReport() {
        // Report and delete both end in onMoreClick and carry only the position.
        if (adapter.commentItemClickListener != null) {
            adapter.commentItemClickListener.onMoreClick(position);
        }
    }

    @Override
    public void onDelete() {
        if (adapter.commentItemClickListener != null) {
            adapter.commentItemClickListener.onMoreClick(position);
        }
    }

    @Override
    public void onReply() {
        // Reply carries the same position, for example 2 for the third row.
        if (adapter.commentItemClickListener != null) {
            adapter.commentItemClickListener.onReplyClick(position);
        }
    }
}

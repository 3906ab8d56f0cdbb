package com.cybetra.yami.ui.community.adapter;

import com.cybetra.yami.ui.community.widget.CommentMenuDialog;

class CommentMenuCallback implements CommentMenuDialog.MenuClickListener {
    final CommentLongClickListener parent;

    CommentMenuCallback(CommentLongClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDelete() {
        // Every action is a no-op while the adapter has no itemClickListener. The position is the
        // one captured when the long-press listener was bound.
        if(parent.adapter.itemClickListener == null){
            return;
        }
        // The host's onPraiseClick sends the reply's id to be deleted (onDeleteClick opens the
        // reply input); it needs no earlier selection, so every row's reply can be deleted.
        parent.adapter.itemClickListener.onPraiseClick(parent.position);
    }

    @Override
    public void onReply() {
        if(parent.adapter.itemClickListener == null){
            return;
        }
        parent.adapter.itemClickListener.onDeleteClick(parent.position);
    }

    @Override
    public void onReport() {
        if(parent.adapter.itemClickListener == null){
            return;
        }
        parent.adapter.itemClickListener.onReportClick(parent.position);
    }
}

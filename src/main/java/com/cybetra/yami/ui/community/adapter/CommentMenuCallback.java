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
        if(parent.position == 0){
            parent.adapter.itemClickListener.onPraiseClick(parent.position);
        }else{
            parent.adapter.itemClickListener.onUnpraiseClick(parent.position);
        }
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

/*
 * Swallows Enter key events from the comment editor by returning true for them; editor actions
 * that arrive without a KeyEvent return false and keep their default handling.
 */
package com.cybetra.yami.ui.community.ui;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * 评论编辑框的键盘操作监听器
 */
class CommentEditorActionListener implements TextView.OnEditorActionListener {
    
    private final InputDynamicDetailsCommentView commentView;
    
    CommentEditorActionListener(InputDynamicDetailsCommentView commentView) {
        this.commentView = commentView;
    }
    
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 拦截回车键
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }
}

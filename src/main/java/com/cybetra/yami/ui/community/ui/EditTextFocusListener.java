/*
 * When the comment editor gains focus, clears the emoji toggle's selected state and closes the
 * emoji panel; losing focus changes nothing and leaves the panel as it is.
 */
package com.cybetra.yami.ui.community.ui;

import android.view.View;

/**
 * 评论编辑框的焦点变化监听器
 */
class EditTextFocusListener implements View.OnFocusChangeListener {
    
    private final InputDynamicDetailsCommentView commentView;
    
    EditTextFocusListener(InputDynamicDetailsCommentView commentView) {
        this.commentView = commentView;
    }
    
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // 获得焦点时隐藏Emoji面板
            commentView.setSelectStatus(false);
            commentView.switchEmojiPanel(false);
        }
    }
}

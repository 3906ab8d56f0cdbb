/*
 * A click clears the emoji toggle's selected state and then closes the emoji panel, the same two
 * calls the focus listener makes when the editor gains focus.
 */
package com.cybetra.yami.ui.community.ui;

import android.view.View;

/**
 * 隐藏Emoji按钮的点击监听器
 */
class EmojiHideClickListener implements View.OnClickListener {
    
    private final InputDynamicDetailsCommentView commentView;
    
    EmojiHideClickListener(InputDynamicDetailsCommentView commentView) {
        this.commentView = commentView;
    }
    
    @Override
    public void onClick(View v) {
        commentView.setSelectStatus(false);
        commentView.switchEmojiPanel(false);
    }
}

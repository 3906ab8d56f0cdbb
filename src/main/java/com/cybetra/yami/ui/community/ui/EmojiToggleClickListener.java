/*
 * Debounced click handler for the emoji button that flips its selected state, shows or hides the
 * emoji panel to match, and moves the soft keyboard the opposite way.
 */
package com.cybetra.yami.ui.community.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cybetra.yami.ui.user.utils.DebouncedClickListener;

/**
 * Emoji显示/隐藏切换按钮的点击监听器
 */
class EmojiToggleClickListener extends DebouncedClickListener {
    
    private final InputDynamicDetailsCommentView commentView;
    
    EmojiToggleClickListener(InputDynamicDetailsCommentView commentView) {
        this.commentView = commentView;
    }
    
    @Override
    protected void onDebouncedClick(View v) {
        // 切换选中状态
        commentView.setSelectStatus(!commentView.mImageEmoji.isSelected());
        // 切换Emoji面板的显示/隐藏
        commentView.switchEmojiPanel(commentView.mImageEmoji.isSelected());
        
        // The state read here is the one just set, so selected means the panel is now open and the
        // keyboard is hidden, while unselected means the panel closed and the keyboard returns.
        if (commentView.mImageEmoji.isSelected()) {
            // 显示Emoji时，隐藏系统输入法
            InputMethodManager imm = (InputMethodManager) v.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(commentView.etContent.getWindowToken(), 0);
        } else {
            // 隐藏Emoji时，显示系统输入法
            commentView.etContent.requestFocus();
            InputMethodManager imm = (InputMethodManager) v.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // The editor was given focus just above so the forced show targets etContent.
            imm.showSoftInput(commentView.etContent, InputMethodManager.SHOW_FORCED);
        }
    }
}

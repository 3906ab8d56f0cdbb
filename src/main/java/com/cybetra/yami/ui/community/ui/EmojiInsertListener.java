/*
 * Connects the emoji panel to the comment editor: a selected emoji is inserted into etContent
 * through EmojiInputHelper, and the panel's delete key removes content from that same field
 * through the helper.
 */
package com.cybetra.yami.ui.community.ui;

import com.garrolia.pick.im.emoji.EmojiItem;
import com.garrolia.pick.im.emoji.EmojiInputHelper;
import com.cybetra.yami.ui.live.widget.EmojiPanelFragment;

/**
 * Emoji插入事件监听器
 */
class EmojiInsertListener implements EmojiPanelFragment.EmojiPanelListener {
    
    private final InputDynamicDetailsCommentView commentView;
    
    EmojiInsertListener(InputDynamicDetailsCommentView commentView) {
        this.commentView = commentView;
    }
    
    @Override
    public void onEmojiSelected(EmojiItem emojiItem) {
        // 插入选中的Emoji
        EmojiInputHelper.insertEmoji(commentView.etContent, emojiItem);
    }
    
    @Override
    public void onDelete() {
        EmojiInputHelper.deleteEmoji(commentView.etContent);
    }
}

package com.cybetra.yami.ui.community.activity;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.utils.AppPrefs;
import com.cybetra.yami.ui.community.ui.InputCommentEmojiView;

/**
 * The comment input of the detail screen: send closes the emoji panel, the keyboard's action
 * sends the comment (a reply when a comment was picked), the emoji key opens the emoji panel.
 */
class CommentInputListener implements InputCommentEmojiView.InputCommentEmojiListener {
    final DynamicDetailsNewActivity activity;

    CommentInputListener(DynamicDetailsNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSendRequested() {
        activity.hideEmojiPanel();
    }

    @Override
    public void onEditorAction() {
        if (AppPrefs.getInstance().getBooleanValue("LIVE_IS_GLOBE_BAN")) {
            ToastUtils.showToast("你已被全平台禁言~");
            return;
        }
        if (activity.replyComment != null) {
            activity.sendReply(activity.replyComment, -1);
        } else if (activity.dynamicItem != null) {
            String content = activity.commentEditText.getText().toString().trim();
            if (content.isEmpty()) {
                return;
            }
            activity.presenter.sendFirstLevelComment(activity.dynamicId, "" + activity.dynamicItem.customerId, content);
            activity.commentEditText.setText("");
        }
    }

    @Override
    public void onEmojiRequested() {
        activity.showEmojiPanel();
    }
}

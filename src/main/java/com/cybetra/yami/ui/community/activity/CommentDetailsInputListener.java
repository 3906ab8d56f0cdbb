/*
 * Routes actions from the emoji comment input view to CommentDetailsNewActivity. Send and emoji
 * requests report the current input text for tracking and hide or show the emoji panel. The editor
 * action checks the LIVE_IS_GLOBE_BAN preference and then posts a reply, either to selectedComment
 * or, when it is null, to a new bean whose id is commentIdLevel1.
 */
package com.cybetra.yami.ui.community.activity;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.utils.AppPrefs;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.community.bean.SubCommentBean;
import com.cybetra.yami.ui.community.ui.InputCommentEmojiView;

class CommentDetailsInputListener implements InputCommentEmojiView.InputCommentEmojiListener {
    final CommentDetailsNewActivity activity;

    CommentDetailsInputListener(CommentDetailsNewActivity commentDetailsNewActivity) {
        this.activity = commentDetailsNewActivity;
    }

    @Override
    public void onSendRequested() {
        activity.reportCommentView("content_title", "" + activity.inputCommentEmojiView.getEditText().getText().toString(), "input_more_comment_detail_dynamic_click", "点击更多动态详情中的输入框");
        activity.hideEmojiPanel();
    }

    @Override
    public void onEditorAction() {
        if (null != activity.selectedComment) {
            // The global ban check applies to this branch and to the else branch.
            if (AppPrefs.getInstance().getBooleanValue("LIVE_IS_GLOBE_BAN")) {
                ToastUtils.showToast("你已被全平台禁言~");
                return;
            }
            // The selected comment bean itself is marked with opertion 3 and passed to sendReply,
            // rather than a copy.
            activity.selectedComment.opertion = 3;
            activity.sendReply(activity.selectedComment);
            activity.hideEmojiPanel();
            // Requires a focused view, because getWindowToken is called on the result of
            // getCurrentFocus.
            activity.hideKeyboard(activity.getCurrentFocus().getWindowToken());
            TrackingHelper.trackClickEvent("send_button_more_comment_detail_dynamic_click", "点击更多动态详情中的消息发送按钮", "detail_dynamic_page", "more_comment_detail_dynamic_page");
        } else {
            if (AppPrefs.getInstance().getBooleanValue("LIVE_IS_GLOBE_BAN")) {
                ToastUtils.showToast("你已被全平台禁言~");
                return;
            }
            SubCommentBean subCommentBean = new SubCommentBean();
            // A non-numeric commentIdLevel1 throws NumberFormatException here, before anything is
            // sent.
            subCommentBean.id = Long.parseLong(activity.commentIdLevel1);
            subCommentBean.opertion = 2;
            activity.sendReply(subCommentBean);
        }
    }

    @Override
    public void onEmojiRequested() {
        activity.showEmojiPanel();
        activity.reportCommentView("content_title", "" + activity.inputCommentEmojiView.getEditText().getText().toString(), "emoji_more_comment_detail_dynamic_click", "点击更多动态详情中的emoji表情按钮");
    }
}

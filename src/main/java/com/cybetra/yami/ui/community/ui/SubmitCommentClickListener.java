/*
 * Validates and dispatches the comment editor's text on submit: without a listener nothing
 * happens, a globally banned user only gets a toast, and otherwise non-empty trimmed text goes to
 * the listener.
 */
package com.cybetra.yami.ui.community.ui;

import android.text.TextUtils;
import android.view.View;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.utils.AppPrefs;

/**
 * 提交评论按钮的点击监听器
 */
class SubmitCommentClickListener implements View.OnClickListener {
    
    private final InputDynamicDetailsCommentView commentView;
    private final InputDynamicDetailsCommentView.OnSendClickListener listener;
    
    SubmitCommentClickListener(InputDynamicDetailsCommentView commentView, 
                               InputDynamicDetailsCommentView.OnSendClickListener listener) {
        this.commentView = commentView;
        this.listener = listener;
    }
    
    @Override
    public void onClick(View v) {
        if (null != listener) {
            // 检查是否被全平台禁言
            if (AppPrefs.getInstance().getBooleanValue("LIVE_IS_GLOBE_BAN")) {
                ToastUtils.showToast("你已被全平台禁言~");
                return;
            }
            
            // replyTo picks both the empty-input toast and the callback: a non-empty replyTo sends
            // through onSend, an empty one through onReply.
            if (!TextUtils.isEmpty(commentView.replyTo)) {
                // 回复评论的场景
                if (TextUtils.isEmpty(commentView.etContent.getText().toString().trim())) {
                    ToastUtils.showToast("请输入回复内容");
                } else {
                    // Text is trimmed before both the check and the call, so "  hi " is sent as
                    // "hi" and whitespace-only input counts as empty.
                    listener.onSend(commentView.etContent.getText().toString().trim());
                }
            } else {
                // 发表新评论的场景
                if (TextUtils.isEmpty(commentView.etContent.getText().toString().trim())) {
                    ToastUtils.showToast("请输入评论内容");
                } else {
                    listener.onReply(commentView.etContent.getText().toString().trim());
                }
            }
        }
    }
}

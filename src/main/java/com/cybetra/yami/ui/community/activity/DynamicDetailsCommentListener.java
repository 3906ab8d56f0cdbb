/*
 * Handles the two send actions of the DynamicDetailsFromVideoActivity comment input. onSend
 * replies to the comment bean held by the input component, and onReply posts a first-level comment
 * on dynamicItem. Both take the text from mInputComponent.getContent() rather than the content
 * parameter, then reset the input and hide the keyboard.
 */
package com.cybetra.yami.ui.community.activity;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.community.bean.DynamicComment;

import com.cybetra.yami.common.utils.KeyboardUtils;
import com.cybetra.yami.ui.community.ui.InputDynamicDetailsCommentView;

class DynamicDetailsCommentListener implements InputDynamicDetailsCommentView.OnSendClickListener {
    final DynamicDetailsFromVideoActivity activity;

    DynamicDetailsCommentListener(DynamicDetailsFromVideoActivity dynamicDetailsFromVideoActivity) {
        this.activity = dynamicDetailsFromVideoActivity;
    }

    @Override
    public void onSend(String content) {
        DynamicComment comment = activity.mInputComponent.getCommentsBean();
        // The reply target's id and uid come from getCommentsBean, so that bean must be set before
        // onSend runs.
        activity.presenter.submitComment(comment.id + "", AuthSession.getUserId(), activity.mInputComponent.getContent(), "3", activity.dynamicId, String.valueOf(comment.getUid()));
        activity.mInputComponent.resetInput();
        KeyboardUtils.hideSoftKeyboard(activity);
    }

    @Override
    public void onReply(String content) {
        activity.presenter.sendFirstLevelComment(activity.dynamicItem.id + "", activity.dynamicItem.customerId + "", activity.mInputComponent.getContent());
        activity.mInputComponent.resetInput();
        KeyboardUtils.hideSoftKeyboard(activity);
    }
}

package com.cybetra.yami.ui.community.activity;

import com.cybetra.yami.common.utils.KeyboardUtils;
import com.cybetra.yami.ui.community.ui.InputDynamicDetailsCommentView;

class DynamicDetailsCommentListener implements InputDynamicDetailsCommentView.OnSendClickListener {
    final DynamicDetailsFromVideoActivity activity;

    DynamicDetailsCommentListener(DynamicDetailsFromVideoActivity dynamicDetailsFromVideoActivity) {
        this.activity = dynamicDetailsFromVideoActivity;
    }

    @Override
    public void onSend(String content) {
        // Replies under the comment held by mInputComponent; text and target are read before
        // resetInput clears the input.
        activity.presenter.sendReplyToComment(activity.mInputComponent.getContent(), activity.mInputComponent.getCommentsBean().id + "", null);
        activity.mInputComponent.resetInput();
        KeyboardUtils.hideSoftKeyboard(activity.context);
    }

    @Override
    public void onReply(String content) {
        // Comments on dynamicItem; as in onSend, the input is reset and the keyboard hidden after
        // the request.
        activity.presenter.sendComment(activity.mInputComponent.getContent(), activity.dynamicItem.id + "", null);
        activity.mInputComponent.resetInput();
        KeyboardUtils.hideSoftKeyboard(activity.context);
    }
}

package com.cybetra.yami.ui.community.activity;

import android.view.View;

import com.cybetra.yami.core.im.ChatNavigator;

/**
 * The author button: once the author is followed (the button shows the chat icon) it opens the
 * private chat, else it follows the author.
 */
class FollowClickListener implements View.OnClickListener {
    final DynamicDetailsNewActivity activity;

    FollowClickListener(DynamicDetailsNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.dynamicItem == null) {
            return;
        }
        if (activity.dynamicItem.isAttention == 1) {
            ChatNavigator.startChat(activity, activity.dynamicItem.nickName, "" + activity.dynamicItem.customerId,
                    activity.dynamicItem.headPortraitUrl);
        } else {
            activity.presenter.praiseDynamic(view, activity.dynamicItem);
        }
    }
}

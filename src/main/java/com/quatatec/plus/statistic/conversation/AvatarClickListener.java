package com.quatatec.plus.statistic.conversation;

import android.view.View;

import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;

/**
 * Avatar click on the match card: opens the partner's home page, read at click time.
 */
class AvatarClickListener implements View.OnClickListener {
    final ConversationAdapter owner;

    AvatarClickListener(ConversationAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.partnerEntity != null) {
            PersonalHomePageActivity.start(owner.mContext, owner.partnerEntity.getUserId(), 3, new String[]{"3"});
        }
    }
}

package com.quatatec.plus.statistic.conversation;

import android.view.View;

import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;

/**
 * Home-page arrow click on the match card: opens the partner's home page, read at click time.
 */
class HomePageClickListener implements View.OnClickListener {
    final ConversationAdapter owner;

    HomePageClickListener(ConversationAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.partnerEntity != null) {
            PersonalHomePageActivity.start(owner.mContext, owner.partnerEntity.getUserId(), 3, new String[]{"3"});
        }
    }
}

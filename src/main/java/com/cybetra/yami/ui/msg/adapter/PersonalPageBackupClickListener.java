/*
 * Opens the chat peer's personal home page: a plain click passes the ConversationAdapter's
 * context, the peerEntity user id, 3 and the array {"3"} to PersonalHomePageActivity.start.
 */
package com.cybetra.yami.ui.msg.adapter;

import android.view.View;

import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;

class PersonalPageBackupClickListener implements View.OnClickListener {
    final ConversationAdapter owner;

    PersonalPageBackupClickListener(ConversationAdapter conversationAdapter) {
        owner = conversationAdapter;
    }

    @Override
    public void onClick(View view) {
        PersonalHomePageActivity.start(owner.mContext, owner.peerEntity.getUserId(), 3,new String[]{"3"});
    }
}

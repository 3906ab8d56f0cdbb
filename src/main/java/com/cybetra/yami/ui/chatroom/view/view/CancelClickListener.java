package com.cybetra.yami.ui.chatroom.view.view;

import android.content.Context;
import android.view.View;

import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;

/**
 * A tap on the left avatar of the relation card opens that user's home page.
 */
class CancelClickListener implements View.OnClickListener {
    final ShowRelationPopupView popupView;
    final Context context;
    final String customerId;

    CancelClickListener(ShowRelationPopupView popupView, Context context, String customerId) {
        this.popupView = popupView;
        this.context = context;
        this.customerId = customerId;
    }

    @Override
    public void onClick(View v) {
        PersonalHomePageActivity.start(context, customerId, -1);
    }
}

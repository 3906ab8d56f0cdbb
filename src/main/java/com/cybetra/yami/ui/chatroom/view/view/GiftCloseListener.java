/*
 * On click of the gift guide's button, posts the bottom-action event with value 0 on the event
 * bus, then hides the gift guide view.
 */
package com.cybetra.yami.ui.chatroom.view.view;

import android.view.View;

import com.quatatec.plus.statistic.gift2.EventBusUtils;

class GiftCloseListener implements View.OnClickListener {

   final UserGuideGiftView giftView;

    GiftCloseListener(UserGuideGiftView view) {
        giftView = view;
    }

    @Override
    public void onClick(View view) {

        EventBusUtils.post("ON_AUDIENCE_BOTTOM_ACTION", 0);

        giftView.setVisibility(View.GONE);
    }
}

package com.cybetra.yami.ui.msg.widget;

import android.view.View;

/**
 * The follow icon of the chat's order list (ConversationActivity hands it its followImage):
 * a tap sends the follow request; AttentionStatusCallback2 hides the icon once followed.
 */
class CloseButtonListener implements View.OnClickListener {
    final MessageOrderListView listView;

    CloseButtonListener(MessageOrderListView listView) {
        this.listView = listView;
    }

    @Override
    public void onClick(View view) {
        listView.loadOrderStatus();
    }
}

/*
 * Click handler for UpMicManagePopup's first tab: it records tab 0 as selected, switches the popup
 * to mode 1 for the given context, then refreshes the empty-state view.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.content.Context;
import android.view.View;

class SingleModeClickListener implements android.view.View.OnClickListener {

    final  UpMicManagePopup owner;
    final   Context context;

    SingleModeClickListener(UpMicManagePopup  UpMicManagePopup, Context context) {
        this.owner = UpMicManagePopup;
        this.context = context;

    }


    @Override
    public void onClick(View v) {
        this.owner.selectedTab = 0;
        // The stored tab index is zero-based and the switchTab argument one-based, so the same tab
        // appears as 0 and 1 here.
        this.owner.switchTab(this.context, 1);
        this.owner.refreshEmptyView();

    }
}

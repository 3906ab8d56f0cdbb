/*
 * Click handler for UpMicManagePopup's second tab: it records tab 1 as selected, asks the popup to
 * switch to mode 2 for the given context, then refreshes the empty-state view.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.content.Context;
import android.view.View;

class DoubleModeClickListener implements android.view.View.OnClickListener {

    final  UpMicManagePopup owner;
    final  Context context;

    DoubleModeClickListener(UpMicManagePopup  UpMicManagePopup, Context context) {
        this.owner = UpMicManagePopup;
        this.context = context;

    }

    @Override
    public void onClick(View v) {
        // The stored tab index is zero-based while switchTab receives 2, so the two values differ
        // by one here, as in the single-mode listener.
        this.owner.selectedTab = 1;
        this.owner.switchTab(this.context, 2);
        this.owner.refreshEmptyView();
    }
}

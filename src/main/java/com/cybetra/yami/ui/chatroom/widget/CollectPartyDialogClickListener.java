package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;

import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;

class CollectPartyDialogClickListener implements View.OnClickListener {
    final CollectPartyDialog dialog;

    CollectPartyDialogClickListener(CollectPartyDialog collectPartyDialog) {
        this.dialog = collectPartyDialog;
    }

    /**
     * Reads party when the click happens, so it opens the profile of the party shown at that
     * moment; prefixing "" turns customerId into a string.
     */
    @Override 
    public void onClick(View view) {
        PersonalHomePageActivity.start(this.dialog.getContext(), "" + this.dialog.party.customerId, 17);
    }
}

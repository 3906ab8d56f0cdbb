/*
 * Sends a tap on the create-room text to the label adapter's OnCreateRoomListener, which is called
 * without a null check and so must be set first.
 */
package com.cybetra.yami.ui.home.adapter;

import android.view.View;

class CreateRoomTextClickListener implements View.OnClickListener {
    final HomeGameLabelAdapter delegate;

    CreateRoomTextClickListener(HomeGameLabelAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        delegate.listener.onCreateRoomClick();
    }
}

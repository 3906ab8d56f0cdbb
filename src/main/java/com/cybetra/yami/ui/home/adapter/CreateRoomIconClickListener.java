/*
 * Sends a tap on the create-room icon to the label adapter's OnCreateRoomListener, which is called
 * without a null check and so must be set first.
 */
package com.cybetra.yami.ui.home.adapter;

import android.view.View;

class CreateRoomIconClickListener implements View.OnClickListener {
    final HomeGameLabelAdapter delegate;

    CreateRoomIconClickListener(HomeGameLabelAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        delegate.listener.onCreateRoomClick();
    }
}

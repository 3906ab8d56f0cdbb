package com.cybetra.yami.ui.chatroom.view.view;

import android.view.View;

import org.simple.eventbus.EventBus;

/**
 * Picks the guild found for the dialog's team side and closes the dialog.
 */
class UnionInfoClickListener implements View.OnClickListener {
    final SelectGuildDialogFragment fragment;

    UnionInfoClickListener(SelectGuildDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.searchResult == null) {
            return;
        }
        fragment.searchResult.setPosition(fragment.teamSide);
        EventBus.getDefault().post(fragment.searchResult);
        fragment.dismiss();
    }
}

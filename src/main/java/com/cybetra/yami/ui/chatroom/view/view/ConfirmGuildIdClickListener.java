/*
 * Reads SelectGuildDialogFragment's guild id field and starts a search through the fragment.
 */
package com.cybetra.yami.ui.chatroom.view.view;

import android.text.TextUtils;
import android.view.View;

/**
 * Searches the guild whose id is typed in.
 */
class ConfirmGuildIdClickListener implements View.OnClickListener {
    final SelectGuildDialogFragment fragment;

    ConfirmGuildIdClickListener(SelectGuildDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A null text becomes an empty string and spaces are trimmed, so a blank or
        // whitespace-only id sends no search.
        String appId = fragment.mEtGuildId.getText() == null ? "" : fragment.mEtGuildId.getText().toString().trim();
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        fragment.searchGuild(appId);
    }
}

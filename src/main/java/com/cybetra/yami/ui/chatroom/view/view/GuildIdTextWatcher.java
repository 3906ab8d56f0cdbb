/*
 * Attached to SelectGuildDialogFragment's guild id field; only afterTextChanged acts, and it runs
 * on every edit.
 */
package com.cybetra.yami.ui.chatroom.view.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * A changed guild id drops the result of the last search.
 */
class GuildIdTextWatcher implements TextWatcher {
    final SelectGuildDialogFragment fragment;

    GuildIdTextWatcher(SelectGuildDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing searchResult and hiding both panels keeps the fragment from holding a guild
        // that no longer matches the typed id; SearchGuildResultListener sets them again when the
        // next search returns.
        fragment.searchResult = null;
        fragment.mLlUnionInfo.setVisibility(View.GONE);
        fragment.mTvNoResult.setVisibility(View.GONE);
    }
}

/*
 * Editor-action handler that passes the field's text, trimmed, to the search view's listener when
 * the keyboard's search action fires.
 */
package com.android.framework.res.view;

import android.view.KeyEvent;
import android.widget.TextView;

import android.view.inputmethod.EditorInfo;

/**
 * The keyboard's search key confirms the search with the trimmed text.
 */
class SearchActionListener implements TextView.OnEditorActionListener {
    final CommonSearchActivityView searchView;

    SearchActionListener(CommonSearchActivityView searchView) {
        this.searchView = searchView;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled; returning false for the others lets the default
        // editor handling run.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (searchView.searchListener != null) {
                searchView.searchListener.onSearchConfirm(v.getText().toString().trim());
            }
            // True is returned even when no listener is set, so the search key is consumed either
            // way.
            return true;
        }
        return false;
    }
}

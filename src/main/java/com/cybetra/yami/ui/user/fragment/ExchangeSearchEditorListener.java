/*
 * Starts a search from the fragment's search box when the keyboard search action fires, passing
 * the fragment type as a string and the trimmed box text to the presenter's queryOnlineStatus.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

class ExchangeSearchEditorListener implements TextView.OnEditorActionListener {
    final ExchangeReceiverListFragment fragment;

    @Override // android.widget.TextView.OnEditorActionListener
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Action id 3 is EditorInfo.IME_ACTION_SEARCH. Any other action does nothing, yet is still
        // reported as handled, because both branches return true.
        if (i == 3) {
            this.fragment.presenter.queryOnlineStatus("" + this.fragment.type, this.fragment.mEtSearch.getText().toString().trim());
            return true;
        }
        return true;
    }

    ExchangeSearchEditorListener(ExchangeReceiverListFragment exchangeReceiverListFragment) {
        this.fragment = exchangeReceiverListFragment;
    }
}

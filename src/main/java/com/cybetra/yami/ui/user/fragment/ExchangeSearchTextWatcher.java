/*
 * Restores the full receiver list once the search box is cleared. After each edit, if the box is
 * empty and earlier search results exist, it empties them, re-enables refresh and load-more on the
 * refresh layout, and gives the adapter the fragment's receiverList again.
 */
package com.cybetra.yami.ui.user.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class ExchangeSearchTextWatcher implements TextWatcher {
    final ExchangeReceiverListFragment fragment;

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    ExchangeSearchTextWatcher(ExchangeReceiverListFragment exchangeReceiverListFragment) {
        this.fragment = exchangeReceiverListFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // The text is read from the fragment's box, not the editable argument. Null or empty
        // searchResults skip the reset, so deleting text while no search results are held leaves
        // the list as it is.
        if (TextUtils.isEmpty(this.fragment.mEtSearch.getText()) && this.fragment.searchResults != null && this.fragment.searchResults.size() > 0) {
            this.fragment.searchResults.clear();
            this.fragment.mRefreshLayout.setEnableRefresh(true);
            this.fragment.mRefreshLayout.setEnableLoadMore(true);
            this.fragment.adapter.setData(this.fragment.receiverList);
        }
    }
}

/*
 * Handles the keyboard action of the search field: the search action hides the keyboard, passes
 * the trimmed text to the view's listener if one is set, and is consumed. Other actions return
 * false, so the field handles them as usual.
 */
package com.android.framework.res.view;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorListener implements TextView.OnEditorActionListener {
    final CommonSearchView searchView;
    SearchEditorListener(CommonSearchView searchView) {
        this.searchView = searchView;
    }
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchView.hideKeyboard(searchView.searchEdit);
            if (searchView.listener != null) {
                String searchText = searchView.searchEdit.getText().toString().trim();
                searchView.listener.onSearch(searchText);
            }
            return true;
        }
        return false;
    }
}

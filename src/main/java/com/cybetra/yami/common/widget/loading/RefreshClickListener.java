/*
 * Handles refresh clicks on a LoadingPage: it returns the page to loading, then calls its
 * onViewCreated hook.
 */
package com.cybetra.yami.common.widget.loading;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

    final LoadingPage page;

    RefreshClickListener(LoadingPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.showLoading();
        page.onViewCreated(v.getContext());
    }
}

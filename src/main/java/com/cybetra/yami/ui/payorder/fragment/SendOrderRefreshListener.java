/*
 * Restarts the send-order list from page 0 when the user pulls to refresh, and reloads only when
 * there is search text.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;

class SendOrderRefreshListener implements OnRefreshListener {
    final SendOrderFragment fragment;

    SendOrderRefreshListener(SendOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.mPage = 0;
        fragment.mIsLoadMore = false;
        // The refresh indicator is closed after a 1000 ms delay, whether or not a request is sent.
        fragment.mRefreshLayout.finishRefresh(1000);
        // The placeholder page appears only when the list is empty.
        if (fragment.mAdapter.getItemCount() == 0) fragment.showLoadingPage(R.id.loading_page_ly);
        if (!TextUtils.isEmpty(fragment.mInputContent)) fragment.presenter2.createOrderList(AuthSession.getCustomerId(), fragment.mInputContent, fragment.mPage);
    }
}

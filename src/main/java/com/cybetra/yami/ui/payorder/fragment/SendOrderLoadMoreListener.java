/*
 * Fetches the next page of orders for the current customer and search text, writing the paging
 * state straight into the fragment's fields.
 */
package com.cybetra.yami.ui.payorder.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.cybetra.yami.common.utils.AuthSession;

class SendOrderLoadMoreListener implements OnLoadMoreListener {
    final SendOrderFragment fragment;

    SendOrderLoadMoreListener(SendOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the request, so once a refresh has reset mPage to 0 the first
        // load-more asks for page 1; mIsLoadMore is set here and cleared by refresh.
        this.fragment.mPage = this.fragment.mPage + 1;
        this.fragment.mIsLoadMore = true;
        this.fragment.presenter2.createOrderList(AuthSession.getCustomerId(), this.fragment.mInputContent, this.fragment.mPage);
    }
}

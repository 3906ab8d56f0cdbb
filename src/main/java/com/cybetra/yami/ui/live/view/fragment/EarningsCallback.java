/*
 * Receives one page of the gift-earnings request, identified by the page string it was made for;
 * success passes a replace-or-append flag to the fragment, and failure may roll back the
 * fragment's page counter and stops both refresh spinners.
 */
package com.cybetra.yami.ui.live.view.fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.LiveEarningsBean;

import java.util.List;

/**
 * Hands one page of gift earnings to the list; page "1" replaces it.
 */
class EarningsCallback extends HttpCallback<List<LiveEarningsBean>> {
    final GiftEarningFragment fragment;
    final String page;

    EarningsCallback(GiftEarningFragment fragment, String page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    protected void onSuccess(List<LiveEarningsBean> items) {
        fragment.onDataLoaded("1".equals(page), items);
    }

    @Override
    protected void onFail(String msg) {
        ToastUtils.showShort(msg);
        // Only a failed later page that is still the current one is undone: page "3" failing while
        // fragment.page is 3 sets it to 2, so the next load-more asks for 3 again.
        if (!"1".equals(page) && page.equals(String.valueOf(fragment.page))) {
            fragment.page--;
        }
        fragment.mRefreshLayout.finishLoadMore();
        fragment.mRefreshLayout.finishRefresh();
    }
}

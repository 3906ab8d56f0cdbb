/*
 * Requests the exchange mall award list in pages of 20 and passes each page to the view, marked as
 * a refresh or an append. page holds the last page that loaded, so a load-more asks for page + 1.
 */
package com.cybetra.yami.ui.chatroom.view.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.chatroom.view.contract.ExchangeMallContract;
import com.cybetra.yami.ui.home.bean.AwardExchangeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages through the exchange mall's awards: a refresh loads page 1, otherwise the next page.
 */
public class ExchangeMallPresenter extends BasePresenter<ExchangeMallContract.ExchangeMallView> {
    /**
     * Starts at 1, as if page 1 had already loaded, and changes only when a request succeeds.
     */
    private int page = 1;

    public void loadAwards(final boolean isRefresh) {
        // After pages 1 and 2 have loaded, a load-more asks for 3; a refresh asks for 1 and, on
        // success, resets page to 1.
        final int requested = isRefresh ? 1 : page + 1;
        Map<String, Object> params = new HashMap<>();
        params.put("page", requested);
        params.put("pageSize", 20);
        subscribe(HttpClientManager.getApiD().queryAwardExchangeList(HttpClientManager.toRequestBody2(params)),
                new HttpCallback<List<AwardExchangeBean>>() {
                    @Override
                    protected void onSuccess(List<AwardExchangeBean> list) {
                        // page advances only on success, so a failed load-more asks for the same
                        // page again next time.
                        page = requested;
                        if (view != null) {
                            view.showAwards(list, isRefresh);
                        }
                    }

                    @Override
                    protected void onError(String msg) {
                        if (view != null) {
                            // A failure reaches the view as a null list with the same refresh
                            // flag.
                            view.showAwards(null, isRefresh);
                        }
                    }
                });
    }
}

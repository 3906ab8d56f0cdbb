package com.cybetra.yami.ui.chatroom.view.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.chatroom.view.contract.ExchangeMallRecordContract;
import com.cybetra.yami.ui.home.bean.ExchangeRecord;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages through the user's exchange records: a flush loads page 1, otherwise the next page.
 */
public class ExchangeMallRecordPresenter extends BasePresenter<ExchangeMallRecordContract.View> {
    private int page = 1;

    public void loadData(final boolean isFlush) {
        final int requested = isFlush ? 1 : page + 1;
        Map<String, Object> params = new HashMap<>();
        params.put("page", requested);
        params.put("pageSize", 20);
        subscribe(HttpClientManager.getApiD().queryAwardExchangeRecord(HttpClientManager.toRequestBody2(params)),
                new HttpCallback<List<ExchangeRecord>>() {
                    @Override
                    protected void onSuccess(List<ExchangeRecord> list) {
                        page = requested;
                        if (view != null) {
                            view.awardExchangeRecordSuccess(list, isFlush);
                        }
                    }

                    @Override
                    protected void onError(String msg) {
                        if (view != null) {
                            view.awardExchangeRecordSuccess(null, isFlush);
                        }
                    }
                });
    }
}

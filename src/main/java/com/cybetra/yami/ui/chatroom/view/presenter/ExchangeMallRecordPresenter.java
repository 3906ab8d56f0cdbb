/*
 * Gives PagedListPresenter the exchange record request and the view call; the base class builds
 * the request body and decides when show runs.
 */
package com.cybetra.yami.ui.chatroom.view.presenter;

import com.cybetra.yami.common.base.PagedListPresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.chatroom.view.contract.ExchangeMallRecordContract;
import com.cybetra.yami.ui.home.bean.ExchangeRecord;

import java.util.List;

import okhttp3.RequestBody;
import rx.Observable;

/**
 * Pages through the user's exchange records.
 */
public class ExchangeMallRecordPresenter extends PagedListPresenter<ExchangeMallRecordContract.View, ExchangeRecord> {

    /**
     * isFlush goes to the base class's loadPage unchanged.
     */
    public void loadData(boolean isFlush) {
        loadPage(isFlush);
    }

    @Override
    protected Observable<?> request(RequestBody body) {
        // Only the endpoint is chosen here; the body it receives comes from the base class.
        return HttpClientManager.getApiD().queryAwardExchangeRecord(body);
    }

    @Override
    protected void show(ExchangeMallRecordContract.View view, List<ExchangeRecord> list, boolean isFlush) {
        view.awardExchangeRecordSuccess(list, isFlush);
    }
}

/*
 * Fills in PagedListPresenter's request and show hooks for the user's prize records. request
 * chooses the API call that each page body goes to, and show passes each page, with its isFlush
 * flag, to the view.
 */
package com.cybetra.yami.ui.user.presenter;

import com.cybetra.yami.common.base.PagedListPresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.user.bean.RecordRankBean;
import com.cybetra.yami.ui.user.contract.RankRecordContract;

import java.util.List;

import okhttp3.RequestBody;
import rx.Observable;

/**
 * Pages through the user's ferris wheel prize records.
 */
public class RankRecordPresenter extends PagedListPresenter<RankRecordContract.View, RecordRankBean> {

    /**
     * This class keeps no state of its own; it only forwards to loadPage.
     */
    public void selectRewardRecordList(boolean isFlush) {
        loadPage(isFlush);
    }

    @Override
    protected Observable<?> request(RequestBody body) {
        return HttpClientManager.getApiB().selectFerrisWheelRewardRecordList(body);
    }

    @Override
    protected void show(RankRecordContract.View view, List<RecordRankBean> list, boolean isFlush) {
        view.selectRewardRecordListSuccess(list, isFlush);
    }
}

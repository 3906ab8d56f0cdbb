/*
 * Fills in the two hooks of PagedListPresenter for the jackpot-room list. request picks the API
 * call that each page body is sent to, and show hands each loaded page to the view. loadData is
 * the entry point that screens call.
 */
package com.cybetra.yami.ui.user.presenter;

import com.cybetra.yami.common.base.PagedListPresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.user.bean.HotRankBean;
import com.cybetra.yami.ui.user.contract.RankListHotContract;

import java.util.List;

import okhttp3.RequestBody;
import rx.Observable;

/**
 * Pages through the ferris wheel's jackpot rooms.
 */
public class RankListHotPresenter extends PagedListPresenter<RankListHotContract.View, HotRankBean> {

    public void loadData(boolean isFlush) {
        loadPage(isFlush);
    }

    @Override
    protected Observable<?> request(RequestBody body) {
        return HttpClientManager.getApiB().selectFerrisWheelBurstList(body);
    }

    @Override
    protected void show(RankListHotContract.View view, List<HotRankBean> list, boolean isFlush) {
        // isFlush reaches the view exactly as loadPage passed it.
        view.selectBurstListSuccess(list, isFlush);
    }
}

package com.cybetra.yami.ui.user.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.user.bean.HotRankBean;
import com.cybetra.yami.ui.user.contract.RankListHotContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages through the ferris wheel's jackpot rooms: a flush loads page 1, otherwise the next page.
 */
public class RankListHotPresenter extends BasePresenter<RankListHotContract.View> {
    private int page = 1;

    public void loadData(final boolean isFlush) {
        final int requested = isFlush ? 1 : page + 1;
        Map<String, Object> params = new HashMap<>();
        params.put("page", requested);
        params.put("pageSize", 20);
        subscribe(HttpClientManager.getApiB().selectFerrisWheelBurstList(HttpClientManager.toRequestBody2(params)),
                new HttpCallback<List<HotRankBean>>() {
                    @Override
                    protected void onSuccess(List<HotRankBean> list) {
                        page = requested;
                        if (view != null) {
                            view.selectBurstListSuccess(list, isFlush);
                        }
                    }

                    @Override
                    protected void onError(String msg) {
                        if (view != null) {
                            view.selectBurstListSuccess(null, isFlush);
                        }
                    }
                });
    }
}

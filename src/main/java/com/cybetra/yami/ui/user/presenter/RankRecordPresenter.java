package com.cybetra.yami.ui.user.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.user.bean.RecordRankBean;
import com.cybetra.yami.ui.user.contract.RankRecordContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages through the user's ferris wheel prize records: a flush loads page 1, otherwise the next.
 */
public class RankRecordPresenter extends BasePresenter<RankRecordContract.View> {
    private int page = 1;

    public void selectRewardRecordList(final boolean isFlush) {
        final int requested = isFlush ? 1 : page + 1;
        Map<String, Object> params = new HashMap<>();
        params.put("page", requested);
        params.put("pageSize", 20);
        subscribe(HttpClientManager.getApiB().selectFerrisWheelRewardRecordList(HttpClientManager.toRequestBody2(params)),
                new HttpCallback<List<RecordRankBean>>() {
                    @Override
                    protected void onSuccess(List<RecordRankBean> list) {
                        page = requested;
                        if (view != null) {
                            view.selectRewardRecordListSuccess(list, isFlush);
                        }
                    }

                    @Override
                    protected void onError(String msg) {
                        if (view != null) {
                            view.selectRewardRecordListSuccess(null, isFlush);
                        }
                    }
                });
    }
}

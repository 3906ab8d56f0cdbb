package com.cybetra.yami.mvp.live.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.mvp.live.contract.LiveCategoryContract;
import com.cybetra.yami.ui.user.bean.PeakRankListBean;

import java.util.HashMap;
import java.util.List;

/**
 * The live page of the second home (MainLiveSecondFragment). Its rank strip is the peak ranking of
 * the live hall, asked for as the party page asks its own (getPeakRankList); its category tabs come
 * from its arguments.
 */
public class LiveCategoryPresenter extends BasePresenter<LiveCategoryContract.LiveCategoryView> {

    public void loadPeakRank(int type, int pageSize, int count) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("count", String.valueOf(count));
        subscribe(HttpClientManager.getApiF().getPeakRankList(HttpClientManager.toRequestBody(params)), new HttpCallback<List<PeakRankListBean>>() {
            @Override
            protected void onSuccess(List<PeakRankListBean> list) {
                if (view != null) view.showPeakRank(list);
            }
        });
    }
}

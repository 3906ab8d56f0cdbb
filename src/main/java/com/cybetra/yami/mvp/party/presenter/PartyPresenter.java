package com.cybetra.yami.mvp.party.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.mvp.party.contract.PartyContract;
import com.cybetra.yami.ui.user.bean.PeakRankListBean;

import java.util.HashMap;
import java.util.List;

/**
 * The party page of the second home (MainPartySecondFragment). Its rank strip is the peak ranking of the
 * party hall (type 2), asked for as the peak hall asks it (getPeakRankList).
 */
public class PartyPresenter extends BasePresenter<PartyContract.IView> {

    public void loadData(int type, int pageSize, int count) {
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

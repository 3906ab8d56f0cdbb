/*
 * Loads the tab's configuration list and a one-entry volume ranking as two independent requests.
 * loadData starts both, and each can also be called on its own. Answers arrive in no fixed order,
 * so the view must handle either callback first.
 */
package com.cybetra.yami.ui.user.presenter.leisurehuts;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.home.bean.VolumeRankCompactBean;
import com.cybetra.yami.ui.user.bean.LeisureHutsBean;
import com.cybetra.yami.ui.user.contract.leisurehuts.LeisureHutsContract;

import java.util.HashMap;
import java.util.List;

/**
 * Loads the leisure-huts tab configuration and the volume ranking shown in its header.
 */
public class LeisureHutsPresenter extends BasePresenter<LeisureHutsContract.View> {

    public void loadData() {
        loadLeisureHutsList();
        loadVolumeRankCompact();
    }

    public void loadLeisureHutsList() {
        subscribe(HttpClientManager.getApiF().getLeisureHutsList(HttpClientManager.toRequestBody(new HashMap<String, String>())),
                new HttpCallback<List<LeisureHutsBean>>() {
                    @Override
                    protected void onSuccess(List<LeisureHutsBean> list) {
                        if (view != null) view.resultLeisureHutsList(list);
                    }

                    @Override
                    protected void onError(String msg) {
                        // Failure is passed on as null through the success method.
                        if (view != null) view.resultLeisureHutsList(null);
                    }
                });
    }

    /** The same ranking (type 1, business 1, first entry) as the hot-chat header's. */
    public void loadVolumeRankCompact() {
        HashMap<String, Object> params = new HashMap<>();
        // These values are Integers in an Object map built with toRequestBody2, unlike the String
        // map that loadLeisureHutsList sends through toRequestBody.
        params.put("rankType", 1);
        params.put("rankBizType", 1);
        params.put("count", 1);
        subscribe(HttpClientManager.getApiD().getVolumeRankCompact(HttpClientManager.toRequestBody2(params)),
                new HttpCallback<VolumeRankCompactBean>() {
                    @Override
                    protected void onSuccess(VolumeRankCompactBean bean) {
                        // Only success is reported, and a null bean goes to the view as is.
                        if (view != null) view.volumeRankCompactSuccess(bean);
                    }
                });
    }
}

/*
 * Requests one page of multi-player rooms and passes the list to the view. Failures go to a
 * separate error method with a message that is never null.
 */
package com.cybetra.yami.ui.user.presenter.leisurehuts;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.user.bean.LeisureHutsMoreBean;
import com.cybetra.yami.ui.user.contract.leisurehuts.LeisureHutsMoreContract;

import java.util.HashMap;
import java.util.List;

/**
 * Pages through the leisure-huts multi-player rooms.
 */
public class LeisureHutsMorePresenter extends BasePresenter<LeisureHutsMoreContract.View> {

    public void getLeisureHutsMultiPlayer(int pageIndex, int pageSize) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageIndex", String.valueOf(pageIndex));
        // Values go as strings: getLeisureHutsMultiPlayer(1, 20) sends pageIndex "1" and pageSize
        // "20". The parameter order here is index then size, unlike loadDaVList, which takes size
        // first.
        params.put("pageSize", String.valueOf(pageSize));
        subscribe(HttpClientManager.getApiF().getLeisureHutsMultiPlayer(HttpClientManager.toRequestBody(params)),
                new HttpCallback<List<LeisureHutsMoreBean>>() {
                    @Override
                    protected void onSuccess(List<LeisureHutsMoreBean> list) {
                        // A null list from the server is passed through unchanged.
                        if (view != null) view.resultLeisureHutsMultiPlayer(list);
                    }

                    @Override
                    protected void onError(String msg) {
                        if (view != null) view.resultLeisureHutsMultiPlayerError(msg != null ? msg : "");
                    }
                });
    }
}

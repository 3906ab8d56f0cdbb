/*
 * Requests one page of 1v1 rooms by pageIndex and pageSize. It passes the room list, not the
 * wrapper bean, to the view, and errors go to a separate view method.
 */
package com.cybetra.yami.ui.user.presenter.leisurehuts;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.user.bean.LeisureHuts1V1Bean;
import com.cybetra.yami.ui.user.contract.leisurehuts.LeisureHuts1V1Contract;

import java.util.HashMap;

/**
 * Pages through the leisure-huts 1v1 rooms.
 */
public class LeisureHuts1V1Presenter extends BasePresenter<LeisureHuts1V1Contract.View> {

    public void loadLeisureHuts(int pageIndex, int pageSize) {
        HashMap<String, String> params = new HashMap<>();
        // Both numbers are sent as strings; loadLeisureHuts(2, 10) sends pageIndex "2" and
        // pageSize "10".
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(pageSize));
        subscribe(HttpClientManager.getApiF().getLeisureHutsOneToOne(HttpClientManager.toRequestBody(params)),
                new HttpCallback<LeisureHuts1V1Bean>() {
                    @Override
                    protected void onSuccess(LeisureHuts1V1Bean bean) {
                        // A null bean turns into a null list, so the view's success method also
                        // receives the case where the server returned nothing.
                        if (view != null) view.resultLeisureHutsOneToOne(bean != null ? bean.getLiveList() : null);
                    }

                    @Override
                    protected void onError(String msg) {
                        if (view != null) view.resultLeisureHutsOneToOneError(msg != null ? msg : "");
                    }
                });
    }
}

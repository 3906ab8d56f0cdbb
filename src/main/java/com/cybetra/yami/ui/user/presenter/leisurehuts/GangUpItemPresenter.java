/*
 * Runs two unrelated requests. One fetches a page of a skill category's players from getApiF, and
 * the other fetches the online states of given customer ids from getApiE. The presenter keeps no
 * state between them, so matching states to players is left to the view. Each request reports
 * errors to the view with a message that is never null.
 */
package com.cybetra.yami.ui.user.presenter.leisurehuts;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.home.bean.DavListInfoBean;
import com.cybetra.yami.ui.home.bean.OnlineStatusBean;
import com.cybetra.yami.ui.user.contract.leisurehuts.GangUpItemContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Pages through one skill category's players (the big-V list by type) and asks for their online states.
 */
public class GangUpItemPresenter extends BasePresenter<GangUpItemContract.View> {

    public void loadDaVList(int pageSize, int pageIndex, String skillItemId) {
        // The argument order is pageSize, skillItemId, pageIndex, then an empty string. A call
        // with pageSize 20 and pageIndex 3 sends "20", the id, and "3". Swapping them would ask
        // for the wrong page.
        subscribe(HttpClientManager.getApiF().getDavListByType(String.valueOf(pageSize), skillItemId, String.valueOf(pageIndex), ""),
                new HttpCallback<List<DavListInfoBean>>() {
                    @Override
                    protected void onSuccess(List<DavListInfoBean> list) {
                        if (view != null) view.resultDaVList(list);
                    }

                    @Override
                    protected void onError(String msg) {
                        if (view != null) view.resultDaVListError(msg != null ? msg : "");
                    }
                });
    }

    public void requestDaVOnline(ArrayList<String> customerIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("customerIds", customerIds);
        subscribe(HttpClientManager.getApiE().getOnlineStatus(HttpClientManager.toRequestBody2(params)),
                new HttpCallback<OnlineStatusBean>() {
                    @Override
                    protected void onSuccess(OnlineStatusBean bean) {
                        // Only a bean that carries a status list is passed on; anything else is
                        // dropped without an error call.
                        if (view != null && bean != null && bean.onlineStatus != null) {
                            view.resultDaVOnlineList(bean.onlineStatus);
                        }
                    }

                    @Override
                    protected void onError(String msg) {
                        if (view != null) view.resultDaVOnlineError(msg != null ? msg : "");
                    }
                });
    }
}

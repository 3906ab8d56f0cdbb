/*
 * Runs the noble page's three requests, each with a body built from customer(), and passes each
 * result on only while a view is attached. loadNobleResources does not send the identities it is
 * given. It carries them through to showPrivileges unchanged, so a caller that passes the list
 * from onNobleInfoLoaded gets the tiers and identities together. wearNoble stands alone and
 * reports through onWearResult. None of the callbacks handle failure, so on a failed request
 * nothing reaches the view.
 */
package com.cybetra.yami.module.user.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.module.user.contract.UserLevelContract;
import com.cybetra.yami.ui.user.bean.NobleInfoBean;
import com.cybetra.yami.ui.user.bean.NobleResourceBean;
import com.cybetra.yami.ui.user.bean.WearBean;

import java.util.HashMap;
import java.util.List;

/**
 * Loads the noble page for UserLevelContract.View2: the user's noble identities, then the tiers,
 * and wears an identity.
 */
public class UserLevelPresenter extends BasePresenter<UserLevelContract.View2> {

    public void loadNobleInfo() {
        subscribe(HttpClientManager.getApiF().loadNobleInfo(HttpClientManager.toRequestBody(customer())), new HttpCallback<List<NobleInfoBean>>() {
            @Override
            protected void onSuccess(List<NobleInfoBean> list) {
                if (view != null) view.onNobleInfoLoaded(list);
            }
        });
    }

    /** The tiers, handed to the view with the identities they were asked for. */
    public void loadNobleResources(final List<NobleInfoBean> nobleInfo) {
        // nobleInfo is final so that the callback can hand it back beside the tiers.
        subscribe(HttpClientManager.getApiF().loadNobleResources(HttpClientManager.toRequestBody(customer())), new HttpCallback<List<NobleResourceBean>>() {
            @Override
            protected void onSuccess(List<NobleResourceBean> list) {
                if (view != null) view.showPrivileges(list, nobleInfo);
            }
        });
    }

    public void wearNoble(long nobleId) {
        // Starts from customer()'s fresh map and adds the noble id as a string, for example
        // nobleId 12 is sent as "12".
        HashMap<String, String> params = customer();
        params.put("nobleId", String.valueOf(nobleId));
        subscribe(HttpClientManager.getApiF().wearNoble(HttpClientManager.toRequestBody(params)), new HttpCallback<WearBean>() {
            @Override
            protected void onSuccess(WearBean bean) {
                if (view != null) view.onWearResult(bean);
            }
        });
    }

    /**
     * Returns a new map each time, which lets wearNoble add a key without affecting any other
     * request.
     */
    private static HashMap<String, String> customer() {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        return params;
    }
}

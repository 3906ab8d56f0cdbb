/*
 * Fetches the two things the crystal lottery dialog shows, each with its own request carrying the
 * current customer's id. loadLotteryList and loadBanner do not depend on each other and can be
 * called in any order. Each one builds a JSON body from a one-entry map and passes the parsed
 * answer to the attached view.
 */
package com.cybetra.yami.ui.live.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.mvp.live.contract.CrystalContract;
import com.cybetra.yami.ui.community.bean.CrystalBannerBean;
import com.cybetra.yami.ui.community.bean.CrystalLotteryBean;

import java.util.HashMap;
import java.util.List;

/**
 * CrystalLotteryDialogFragment's requests: the crystal draws on offer and the banner of recent
 * wins.
 */
public class CrystalLotteryPresenter extends BasePresenter<CrystalContract.CrystalLotteryView> {

    public void loadLotteryList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiD().loadLotteryList(HttpClientManager.toRequestBody(params)), new HttpCallback<List<CrystalLotteryBean>>() {
            @Override
            protected void onSuccess(List<CrystalLotteryBean> data) {
                // The view may have detached before the answer arrived, so the call is guarded.
                // Only a successful answer reaches the view, so a failure leaves the dialog's list
                // as it was.
                if (view != null) view.onLotteryListLoaded(data);
            }
        });
    }

    public void loadBanner() {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiD().loadBanner(HttpClientManager.toRequestBody(params)), new HttpCallback<CrystalBannerBean>() {
            @Override
            protected void onSuccess(CrystalBannerBean data) {
                // Same guard as the lottery list: a detached view or a failed request leaves the
                // banner unchanged.
                if (view != null) view.onBannerLoaded(data);
            }
        });
    }
}

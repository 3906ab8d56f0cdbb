/*
 * Fetches each part of the dress-up mall's home page with its own request and hands the result to
 * the attached view. The methods do not depend on one another, so callers may run them in any
 * order, and every callback first checks that a view is still attached. Most request bodies carry
 * only the customer id built by customer(). The fish balance request sends an empty map and the
 * product list sends no body. Only loadTabs reacts to a failed request.
 */
package com.cybetra.yami.module.user.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.module.user.contract.DressUpMainContract;
import com.cybetra.yami.ui.live.model.TabBean;
import com.cybetra.yami.ui.user.bean.CatBalanceBean;
import com.cybetra.yami.ui.user.bean.ExchangeFishGiftListBean;
import com.cybetra.yami.ui.user.bean.ExchangeFishNum;
import com.cybetra.yami.ui.user.bean.MyDressListBean;
import com.cybetra.yami.ui.user.bean.ProductListBean;

import java.util.HashMap;
import java.util.List;

/**
 * Loads the dress-up mall's home page for DressUpMainContract.IView.
 */
public class DressUpMainPresenter extends BasePresenter<DressUpMainContract.IView> {

    /** The mall's tabs; the view shows its empty layout when there are none. */
    public void loadTabs() {
        subscribe(HttpClientManager.getApiF().getDressUpTabs(HttpClientManager.toRequestBody(customer())), new HttpCallback<List<TabBean>>() {
            @Override
            protected void onSuccess(List<TabBean> list) {
                if (view != null) view.showTabs(list);
            }

            @Override
            protected void onError(String msg) {
                // A failed request still calls showTabs, with null, so the view can switch to its
                // empty layout instead of being left with nothing.
                if (view != null) view.showTabs(null);
            }
        });
    }

    public void loadCatBalance() {
        subscribe(HttpClientManager.getApiD().getCatBalance(HttpClientManager.toRequestBody(customer())), new HttpCallback<CatBalanceBean>() {
            @Override
            protected void onSuccess(CatBalanceBean bean) {
                // A null balance is dropped here, unlike in the tab and gift callbacks, so
                // showCatBalance is never called with null.
                if (view != null && bean != null) view.showCatBalance(bean);
            }
        });
    }

    /** The fish-tail, gold-fish and silver-fish balances. */
    public void loadExchangeFishNum() {
        subscribe(HttpClientManager.getApiF().getExchangeFishNum(HttpClientManager.toRequestBody(new HashMap<>())), new HttpCallback<ExchangeFishNum>() {
            @Override
            protected void onSuccess(ExchangeFishNum bean) {
                if (view != null && bean != null) view.showExchangeInfo(bean);
            }
        });
    }

    /** The gifts given with a fish-tail exchange (of no game item type). */
    public void loadExchangeGiftList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "");
        subscribe(HttpClientManager.getApiF().getExchangeFishGiftList(HttpClientManager.toRequestBody(params)), new HttpCallback<ExchangeFishGiftListBean>() {
            @Override
            protected void onSuccess(ExchangeFishGiftListBean bean) {
                // The gift list is passed on even when null, so showGiftList has to cope with a
                // null bean.
                if (view != null) view.showGiftList(bean);
            }
        });
    }

    /** The user's dress-ups of one kind (3: chat bubbles), for the bubbles the chat shows. */
    public void loadMyDressList(String userId, int type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        params.put("uid", userId);
        // The customer id comes from the session while uid names whose dress-ups are listed, so
        // the two ids may differ.
        params.put("type", String.valueOf(type));
        subscribe(HttpClientManager.getApiF().getMyDressList(HttpClientManager.toRequestBody(params)), new HttpCallback<MyDressListBean>() {
            @Override
            protected void onSuccess(MyDressListBean bean) {
                // Only the bubble list is read out of the result, whatever type was asked for.
                if (view != null && bean != null) view.showBubbleList(bean.getBubbleList());
            }
        });
    }

    public void loadProductList() {
        subscribe(HttpClientManager.getApiD().getProductList(), new HttpCallback<List<ProductListBean>>() {
            @Override
            protected void onSuccess(List<ProductListBean> list) {
                // This request sends no body, unlike the others here, and a null list is still
                // passed on to the view.
                if (view != null) view.showProductList(list);
            }
        });
    }

    /**
     * Builds a new map on every call, so no request's parameters can change another request's
     * body.
     */
    private static HashMap<String, String> customer() {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        return params;
    }
}

/*
 * Sends the supply box game home page's server requests and passes each successful result to the
 * view, if one is still attached. Each method subscribes one call through the base presenter and
 * keeps no state of its own, so callers may issue them in any order. Most calls take no arguments
 * and go through getApiB. Opening boxes sends the given body as JSON, and the exchange gift list
 * goes through getApiF with a form built from a map. Only the box opening reports failures, and it
 * splits server errors from network errors.
 */
package com.cybetra.yami.ui.chatroom.presenter;

import com.alibaba.fastjson.JSON;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.chatroom.contract.JourneyGameHomeContract;
import com.cybetra.yami.ui.chatroom.model.JourneyGameConfig;
import com.cybetra.yami.ui.chatroom.model.NoticeInfo;
import com.cybetra.yami.ui.chatroom.model.SupplyPackPondFindBean;
import com.cybetra.yami.ui.chatroom.view.fragment.journeygame.bean.SupplyOpenAwardBean;
import com.cybetra.yami.ui.chatroom.view.fragment.journeygame.bean.SupplyOpenAwardBody;
import com.cybetra.yami.ui.user.bean.ExchangeFishGiftListBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The supply box game's home page requests (the supply box rule page's service, ActivityApi): the
 * user's keys, the draw notices, the game's awards and key amounts, the prize pool and the opening
 * of the staked boxes; the gifts of a key exchange (type "2", as the page exchanges).
 */
public class SupplyBoxGameHomePresenter extends BasePresenter<JourneyGameHomeContract.View> {

    public void queryPropAmount() {
        subscribe(HttpClientManager.getApiB().queryPropAmount(), new HttpCallback<Long>() {
            @Override
            protected void onSuccess(Long amount) {
                // A null amount is dropped here rather than unboxed into the view call, which
                // would throw; the second argument is always 0 from this request.
                if (view != null && amount != null) {
                    view.updatePropAmount(amount, 0);
                }
            }
        });
    }

    public void queryDrawNotice() {
        subscribe(HttpClientManager.getApiB().queryDrawNotice(), new HttpCallback<List<NoticeInfo>>() {
            @Override
            protected void onSuccess(List<NoticeInfo> list) {
                // The list is passed on as received, so it may be empty or null.
                if (view != null) {
                    view.onQueryDrawNoticeSuccess(list);
                }
            }
        });
    }

    public void queryGameConfig() {
        subscribe(HttpClientManager.getApiB().queryGameConfig(), new HttpCallback<JourneyGameConfig>() {
            @Override
            protected void onSuccess(JourneyGameConfig bean) {
                if (view != null) {
                    view.onQueryGameConfig(bean);
                }
            }
        });
    }

    public void querySupplyPackPond() {
        subscribe(HttpClientManager.getApiB().querySupplyPackPond(), new HttpCallback<List<SupplyPackPondFindBean>>() {
            @Override
            protected void onSuccess(List<SupplyPackPondFindBean> list) {
                if (view != null) {
                    view.onSupplyPackPondFound(list);
                }
            }
        });
    }

    public void openSupplyBox(SupplyOpenAwardBody body) {
        // The body object is serialized whole with fastjson into a UTF-8 JSON request, unlike the
        // map-based bodies that the other requests build with toRequestBody.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(body));
        subscribe(HttpClientManager.getApiB().openSupplyBox(requestBody), new HttpCallback<SupplyOpenAwardBean>() {
            @Override
            protected void onSuccess(SupplyOpenAwardBean bean) {
                if (view != null) {
                    view.onOpenAwardResult(bean);
                }
            }

            // Server-side failures and network failures reach the view through separate callbacks,
            // so the view can handle them differently.
            @Override
            protected void onError(String msg, int code) {
                if (view != null) {
                    view.onRequestError();
                }
            }

            @Override
            protected void onNetError(String msg) {
                if (view != null) {
                    view.onRequestTimeout();
                }
            }
        });
    }

    public void queryExchangeGiftList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "2");
        // This request goes through getApiF rather than getApiB and sends a form with the single
        // type entry.
        subscribe(HttpClientManager.getApiF().getExchangeFishGiftList(HttpClientManager.toRequestBody(params)), new HttpCallback<ExchangeFishGiftListBean>() {
            @Override
            protected void onSuccess(ExchangeFishGiftListBean bean) {
                if (view != null) {
                    view.onExchangeGiftListLoaded(bean);
                }
            }
        });
    }
}

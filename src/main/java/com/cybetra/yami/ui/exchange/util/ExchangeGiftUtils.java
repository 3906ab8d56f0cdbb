package com.cybetra.yami.ui.exchange.util;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.ui.user.bean.ExchangeFishGiftListBean;
import com.cybetra.yami.ui.user.bean.ExchangeFishGiftSuccessBean;
import com.cybetra.yami.ui.user.bean.ExchangeFishNum;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The fish-tail exchange: the fish balances, the gifts given with an exchange of one type, and the
 * exchange itself. An exchange the server refuses answers a bean holding the server's code (1001 to
 * 1004 real-name checks, 700 too small a balance); one that never reached the server answers a bean
 * with error 1.
 */
public class ExchangeGiftUtils {

    /** Exchanges number fish tails of the given type ("" for fish tails only). */
    public static void exchange(String type, String number, Function1<ExchangeFishGiftSuccessBean, Unit> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("number", number);
        new LifecycleSubscriber().bindLifecycle(HttpClientManager.getApiF().exchangeFishGift(HttpClientManager.toRequestBody(params)),
                new HttpCallback<ExchangeFishGiftSuccessBean>() {
                    @Override
                    protected void onSuccess(ExchangeFishGiftSuccessBean bean) {
                        callback.invoke(bean != null ? bean : new ExchangeFishGiftSuccessBean());
                    }

                    @Override
                    protected void onError(String msg, int code) {
                        ExchangeFishGiftSuccessBean bean = new ExchangeFishGiftSuccessBean();
                        bean.setCode(code);
                        callback.invoke(bean);
                    }

                    @Override
                    protected void onNetworkError(String msg) {
                        ExchangeFishGiftSuccessBean bean = new ExchangeFishGiftSuccessBean();
                        bean.setError(1);
                        callback.invoke(bean);
                    }
                });
    }

    public static class GameApi {

        /** The user's fish balances. */
        public static void requestFishNumber(Function1<ExchangeFishNum, Unit> callback) {
            new LifecycleSubscriber().bindLifecycle(HttpClientManager.getApiF().getExchangeFishNum(HttpClientManager.toRequestBody(new HashMap<>())),
                    new HttpCallback<ExchangeFishNum>() {
                        @Override
                        protected void onSuccess(ExchangeFishNum bean) {
                            if (bean != null) {
                                callback.invoke(bean);
                            }
                        }
                    });
        }

        /** The balances, then the gifts given with an exchange of the type (null when they can't be had). */
        public static void loadExchangeInfo(Function1<ExchangeFishNum, Unit> fishCallback,
                                            Function1<ExchangeFishGiftListBean, Unit> giftCallback, String type) {
            requestFishNumber(fishCallback);
            HashMap<String, String> params = new HashMap<>();
            params.put("type", type);
            new LifecycleSubscriber().bindLifecycle(HttpClientManager.getApiF().getExchangeFishGiftList(HttpClientManager.toRequestBody(params)),
                    new HttpCallback<ExchangeFishGiftListBean>() {
                        @Override
                        protected void onSuccess(ExchangeFishGiftListBean bean) {
                            giftCallback.invoke(bean);
                        }

                        @Override
                        protected void onError(String msg) {
                            giftCallback.invoke(null);
                        }
                    });
        }

        public static void exchangeGift(String type, String number, Function1<ExchangeFishGiftSuccessBean, Unit> callback) {
            exchange(type, number, callback);
        }
    }
}

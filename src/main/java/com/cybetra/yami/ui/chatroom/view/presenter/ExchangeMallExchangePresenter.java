package com.cybetra.yami.ui.chatroom.view.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.chatroom.model.RoomMoreBean;
import com.cybetra.yami.ui.chatroom.view.contract.ExchangeMallExchangeContract;
import com.cybetra.yami.ui.home.bean.AwardExchangeBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads one award exchange's detail and makes the exchange. The room the exchange is made in (and
 * its play entries) is this presenter's roomMoreBean; nothing in the app hands one over yet, so it
 * keeps its defaults (no room ids, every entry closed).
 */
public class ExchangeMallExchangePresenter extends BasePresenter<ExchangeMallExchangeContract.View> {
    private final RoomMoreBean roomMoreBean = new RoomMoreBean(0, "", 0);

    public void getAwardExchangeDetail(long strategyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("strategyId", strategyId);
        subscribe(HttpClientManager.getApiD().queryAwardExchangeDetail(HttpClientManager.toRequestBody2(params)),
                new HttpCallback<AwardExchangeBean>() {
                    @Override
                    protected void onSuccess(AwardExchangeBean bean) {
                        if (view != null) {
                            view.awardExchangeDetailSuccess(bean, roomMoreBean);
                        }
                    }
                });
    }

    public void exchange(String liveRoomId, String roomId, long strategyId, int num) {
        Map<String, Object> params = new HashMap<>();
        params.put("liveRoomId", liveRoomId == null ? "" : liveRoomId);
        params.put("roomId", roomId == null ? "" : roomId);
        params.put("strategyId", strategyId);
        params.put("num", num);
        subscribe(HttpClientManager.getApiD().awardExchange(HttpClientManager.toRequestBody2(params)),
                new HttpCallback<AwardExchangeBean>() {
                    @Override
                    protected void onSuccess(AwardExchangeBean bean) {
                        if (view != null) {
                            view.awardExchangeExchangeSuccess(bean);
                        }
                    }
                });
    }
}

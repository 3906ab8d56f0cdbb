/*
 * Sends dress-up requests for the signed-in customer: loading the owned items, and wearing or
 * removing head frames, cars, bubbles and lights. Each method builds a body with AuthSession's
 * customer id plus the item id, then subscribes the matching API call with a subscriber that also
 * gets the item bean, so the response can be applied to the item that was touched. The list
 * request is a map turned into a body by toRequestBody2; every other request is a fastjson object
 * sent as UTF-8 JSON and logged first.
 */
package com.quatatec.plus.statistic.presenter4;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.log.Logger2;
import com.quatatec.plus.statistic.contract.DressContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.bean.MyDressListBean;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DressPresenter extends BasePresenter<DressContract.DressView> implements DressContract.Presenter {

    @Override
    public void loadDressList() {
        // Both ids are read from AuthSession at call time, not stored in the presenter.
        HashMap<String, Object> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        params.put("uid", AuthSession.getUserId());
        RequestBody requestBody = HttpClientManager.toRequestBody2(params);
        subscribe(HttpClientManager.getApiF().getMyDressList(requestBody), new MyDressSubscriber(this));
    }

    @Override
    public void putOnHeadDress(MyDressListBean.MyHeadBean myHeadBean, long headId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("customerId", AuthSession.getCustomerId());
        jsonObject.put("customerHeadFrameId", headId);
        // okhttp's RequestBody.create sends the JSON string with the parsed content type; the same
        // three steps repeat in each wear and take-off method.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        Logger2.info(jsonObject.toJSONString());
        subscribe(HttpClientManager.getApiF().wearHeadFrame(requestBody), new HeadDressSubscriber(this, myHeadBean));
    }

    @Override
    public void putOnCarDress(MyDressListBean.MyCarBean myCarBean, long carId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("customerId", AuthSession.getCustomerId());
        jsonObject.put("custCarId", carId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        Logger2.info(jsonObject.toJSONString());
        subscribe(HttpClientManager.getApiF().wearCar(requestBody), new CarDressSubscriber(this, myCarBean));
    }

    @Override
    public void takeOffCarDress(MyDressListBean.MyCarBean myCarBean, long carId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("customerId", AuthSession.getCustomerId());
        jsonObject.put("custCarId", carId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        Logger2.info(jsonObject.toJSONString());
        subscribe(HttpClientManager.getApiF().takeOffCar(requestBody), new DressCarSubscriber(this, myCarBean));
    }

    /**
     * Unlike the head and car methods, the bubble id comes from the bean, not from a separate
     * argument.
     */
    public void useBubble(MyDressListBean.MyBubbleBean myBubbleBean) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("customerId", AuthSession.getCustomerId());
        jsonObject.put("bubbleId", myBubbleBean.getBubbleId());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        Logger2.info(jsonObject.toJSONString());
        subscribe(HttpClientManager.getApiF().wearBubble(requestBody), new BubbleDisplaySubscriber(this, myBubbleBean));
    }

    @Override
    public void useLightDress(MyDressListBean.MyLightBean myLightBean, long lightId, int key) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("customerId", AuthSession.getCustomerId());
        jsonObject.put("tid", lightId);
        jsonObject.put("type", key);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        Logger2.info(jsonObject.toJSONString());
        subscribe(HttpClientManager.getApiF().switchLight(requestBody), new DressLightSubscriber(this, myLightBean));
    }

    /**
     * Same body as useBubble; only the endpoint takeOffBubble and the subscriber BubbleSubscriber
     * differ.
     */
    public void takeOffBubble(MyDressListBean.MyBubbleBean myBubbleBeanOff) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("customerId", AuthSession.getCustomerId());
        jsonObject.put("bubbleId", myBubbleBeanOff.getBubbleId());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        Logger2.info(jsonObject.toJSONString());
        subscribe(HttpClientManager.getApiF().takeOffBubble(requestBody), new BubbleSubscriber(this, myBubbleBeanOff));
    }

}

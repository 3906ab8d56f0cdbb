/*
 * Issues the dress-screen requests for DressContract.DressView: bubble list, product list, balance
 * and task config, each through subscribe with its own callback. These requests use three API
 * groups, getApiF, getApiD and getApiB, and two ways of building a body: a fastjson object
 * serialised by hand, or a map converted by HttpClientManager.toRequestBody.
 */
package com.quatatec.plus.statistic.presenter4;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.contract3.DressContract;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserCommonPresenter extends BasePresenter<DressContract.DressView> implements DressContract.DressPresenter {
  public void loadCommonBubbleList() {
    JSONObject jSONObject = new JSONObject();
    jSONObject.put("customerId", AuthSession.getCustomerId());
    // The body is built by hand as UTF-8 JSON with customerId as its only key, and the same text
    // is logged under the LogInterceptor tag.
    RequestBody create = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jSONObject.toJSONString());
    LogUtils.log("LogInterceptor", "getUserCommonBubbleList, body=" + jSONObject.toJSONString());
    subscribe(HttpClientManager.getApiF().getUserCommonBubbleList(create), new BubbleListCallback(this));
  }

  @Override
  public void requestDressList() {
    subscribe(HttpClientManager.getApiD().getProductList(), new ProductListCallback(this));
  }

  @Override
  public void requestDressBalance() {
    HashMap hashMap = new HashMap();
    hashMap.put("customerId", AuthSession.getCustomerId());
    // Takes the customer id from the session; saveDress below takes it as an argument instead.
    subscribe(HttpClientManager.getApiD().getCatBalance(HttpClientManager.toRequestBody(hashMap)), new CatBalanceSubscriber(this));
  }

  @Override
  public void saveDress(String str, int i) {
    HashMap hashMap = new HashMap();
    hashMap.put("customerId", str);
    hashMap.put("entranceType", String.valueOf(i));
    // The given customer id is sent unchanged, and the int is sent as text, so 3 becomes "3".
    // TaskConfigSubscriber shows the answer's status as the dress count.
    subscribe(HttpClientManager.getApiB().getTaskConfig(HttpClientManager.toRequestBody(hashMap)), new TaskConfigSubscriber(this));
  }
}

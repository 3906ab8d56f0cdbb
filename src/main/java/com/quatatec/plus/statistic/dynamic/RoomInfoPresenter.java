/*
 * Presenter for room listings that issues four independent requests, each answered by its own
 * callback holding this presenter. The requests fetch the session user's info, a page of rooms for
 * a city, one room's info and a content detail. The three form requests build a HashMap, convert
 * it with toRequestBody and pass it to subscribe. loadContentDetail passes its arguments straight
 * to the API method.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.RoomListContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

import okhttp3.RequestBody;

public class RoomInfoPresenter extends BasePresenter<RoomListContract.View2>
  implements RoomListContract.Presenter {
  public void fetchUserInfo() {
    HashMap<String, String> map = new HashMap();
    map.put("customerId", AuthSession.getCustomerId());
    RequestBody body = HttpClientManager.toRequestBody(map);
    subscribe(HttpClientManager.getApiD().getUserInfo(body), new RoomMessageCallback(this));
  }

  /**
   * The caller tracks which page to ask for. pageNum is sent as text with a fixed page size of 10,
   * so page 2 sends "2" and "10".
   */
  public void loadCityPage(String cityCode, int pageNum) {
    HashMap<String, String> map = new HashMap<>();
    map.put("cityCode", cityCode);
    map.put("pageNum", String.valueOf(pageNum));
    map.put("pageSize", "10");
    RequestBody body = HttpClientManager.toRequestBody(map);
    subscribe(HttpClientManager.getApiD().getCityRoomList(body), new HallRoomListCallback(this));
  }

  public void loadRoomInfo(String roomId) {
    HashMap<String, String> map = new HashMap<>();
    map.put("roomId", roomId);
    RequestBody body = HttpClientManager.toRequestBody(map);
    // The room id is sent and is also kept by HallRoomErrorCallback.
    subscribe(HttpClientManager.getApiD().getRoomInfo(body), new HallRoomErrorCallback(this, roomId));
  }

  public void loadContentDetail(String id) {
    subscribe(HttpClientManager.getApiB().getContentDetail(id, "2", "3.4.1"),
      new BannerCallback(this, id));
  }
}

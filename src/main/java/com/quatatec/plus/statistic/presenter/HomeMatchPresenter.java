/*
 * Sends the home-screen matching, follow, tag and discovery requests for the view bound through
 * BasePresenter. Each public method builds a request body from the signed-in customer id, stored
 * preferences or its arguments, then passes the API call to subscribe together with a callback
 * object built from this presenter. Bodies are built in three ways:
 * HttpClientManager.toRequestBody for string maps, toRequestBody2 for maps holding objects or
 * lists, and a fastjson JSONObject serialised directly as application/json. The methods share no
 * mutable state, and no call order is imposed between them.
 */
package com.quatatec.plus.statistic.presenter;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.quatatec.plus.statistic.contract4.HomeMatchContract;
import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.home.bean.HomeNearbyUserBean;
import com.cybetra.yami.ui.home.module.matching.MatchingRandomUserHeadModel;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;
import com.cybetra.yami.ui.user.utils.UserPrefs;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeMatchPresenter extends BasePresenter<HomeMatchContract.HomeMatchView> {

    /**
     * Sent only by loadLiveRooms; loadNearbyUsers sends its own fixed page size of "20" instead.
     */
    public final int pageSize = 40;

    public void loadUserInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        // The map is typed to Object, so it goes through toRequestBody2 rather than the
        // String-only toRequestBody.
        RequestBody body = HttpClientManager.toRequestBody2(params);
        subscribe(HttpClientManager.getApiF().getUserInfo(body), new TagLevelCallback(this));
    }

    public void reportCustomer() {
        JSONObject jsonParams = new JSONObject();
        jsonParams.put("customerId", AuthSession.getCustomerId());
        // The body is built straight from the fastjson string instead of a HttpClientManager
        // helper, and that same string is logged on the next lines.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonParams.toJSONString());
        Logger2.log(jsonParams.toJSONString());
        subscribe(HttpClientManager.getApiE().reportCustomer(body), new ReportCustomerCallback(this));
    }

    public void loadRecommendUsers() {
        subscribe(HttpClientManager.getApiF().getRecommendUsers(), new MatchConfigCallback(this));
    }

    public void loadUserStatus() {
        subscribe(HttpClientManager.getApiA().getUserStatus(AuthSession.getCustomerId()), new MyBalanceCallback(this));
    }

    public void loadConfig() {
        HashMap<String, String> params = new HashMap<>();
        RequestBody body = HttpClientManager.toRequestBody(params);
        // The config request is sent with an empty parameter map.
        subscribe(HttpClientManager.getApiD().getConfig(body), new OnlineCountCallback(this));
    }

    public void confirmMatch(String matchId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("matchId", matchId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        // confirmMatch and cancelMatch build the same one-field body and differ only in endpoint
        // and callback.
        subscribe(HttpClientManager.getApiF().confirmMatch(body), new VoidOrderCallback(this));
    }

    public void cancelMatch(String matchId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("matchId", matchId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiF().cancelMatch(body), new WordMatchCallback(this));
    }

    public void followUser(final HomeNearbyUserBean userBean) {
        JSONObject jsonParams = new JSONObject();
        // This is the customer id of the user being followed, not the signed-in user; the same
        // bean is also handed to UserFollowCallback2.
        jsonParams.put("customerId", userBean.customerId);
        jsonParams.put("uid", "");
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        Logger2.log(jsonParams.toJSONString());

        RequestBody body = RequestBody.create(JSON, jsonParams.toJSONString());
        subscribe(HttpClientManager.getApiD().followUser(body), new UserFollowCallback2(this, userBean));
    }

    public String toGenderCode(MatchingRandomUserHeadModel.Gender genderEnum) {
        // The mapping is Boy to "1", Girl to "0" and All to "2". Any other value, including null,
        // keeps this default of "2", because the == comparisons do not throw on null.
        String genderCode = "2";
        if (genderEnum == MatchingRandomUserHeadModel.Gender.Boy) {
            genderCode = "1";
        } else if (genderEnum == MatchingRandomUserHeadModel.Gender.Girl) {
            genderCode = "0";
        } else if (genderEnum == MatchingRandomUserHeadModel.Gender.All) {
            genderCode = "2";
        }
        return genderCode;
    }

    public void setMatchGender(MatchingRandomUserHeadModel.Gender gender) {
        // For example, Gender.Girl is sent as matchGender "0" together with the current customer
        // id.
        String genderCode = toGenderCode(gender);
        JSONObject jsonParams = new JSONObject();
        jsonParams.put("customerId", AuthSession.getCustomerId());
        jsonParams.put("matchGender", genderCode);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonParams.toJSONString());
        Logger2.log(jsonParams.toJSONString());
        subscribe(HttpClientManager.getApiE().setMatchGender(body), new MakeOrderCallback(this));
    }

    /**
     * 加载发现小窝列表。
     * @param liveTypeId
     * @param pageIndex
     */
    public void loadLiveRooms(String liveTypeId, int pageIndex) {
        // The map is raw, so String values are put in directly. For example, pageIndex 3 becomes
        // "3", and pageSize is sent as "40".
        HashMap params = new HashMap();
        params.put("uid", AuthSession.getUid());
        params.put("liveTypeId", liveTypeId);
        params.put("pageIndex", "" + pageIndex);
        params.put("pageSize", "" + pageSize);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getLiveRooms(body), new LiveRoomListCallback(this));
    }

    /**
     * 更新标签
     * @param tagId
     * @param tagValueIds
     */
    public void updateTags(int tagId, List<Integer> tagValueIds) {
        HashMap<String, Object> params = new HashMap<>();
        // tagId is converted to a String, while the list of value ids is put into the map
        // unchanged.
        params.put("tagId", String.valueOf(tagId));
        params.put("tagValueIds", tagValueIds);
        RequestBody positionBody = HttpClientManager.toRequestBody2(params);
        subscribe(HttpClientManager.getApiF().updateTags(positionBody), new SimpleCallback(this));
    }
    public void refreshBalance(MyBalanceBean myBalanceBean) {
        // The caller's MyBalanceBean is handed to OrderRoomOpenCallback along with this presenter.
        subscribe(HttpClientManager.getApiE().getBalance(), new OrderRoomOpenCallback(this, myBalanceBean));
    }

    public void loadNearbyUsers(AMapLocation location, int pageNum, String reqTime) {
        HashMap<String, String> params = new HashMap<>();
        // location must not be null, because its coordinates and city code are read immediately.
        params.put("lat", String.valueOf(location.getLatitude()));
        params.put("lon", String.valueOf(location.getLongitude()));
        params.put("cityCode", location.getCityCode());
        int regSex = UserPrefs.getRegSex(App.getContext());
        // A stored registration sex of 1 is sent as "1", 2 is sent as "0", and any other value is
        // sent as "-1".
        if (regSex == 1) {
            params.put("", "1");
        } else if (regSex == 2) {
            params.put("", "0");
        } else {
            params.put("", "-1");
        }
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "20");
        // A null reqTime is sent as "0". pageNum is passed both in the body and to the callback.
        params.put("reqTime", reqTime == null ? "0" : reqTime);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getNearbyUsers(body), new NearbyUserListWithPositionCallback(this, pageNum));
    }

    public void startMatching(AMapLocation location, String lastToken) {
        JSONObject params = new JSONObject();
        params.put("lat", String.valueOf(location.getLatitude()));
        params.put("lon", String.valueOf(location.getLongitude()));
        params.put("cityCode", location.getCityCode());
        int regSex = UserPrefs.getRegSex(App.getContext());
        if (regSex == 1) {
            params.put("", "1");
        } else if (regSex == 2) {
            params.put("", "0");
        } else {
            params.put("", "-1");
        }
        // The caller's lastToken is sent under the matchId field.
        params.put("matchId", lastToken);

        List matchedUsers = UserPrefs.getMatchedUsers(App.getContext());
        // Previously matched users are attached only when the preferences return a list; otherwise
        // the field is left out of the body.
        if (matchedUsers != null) {
            LogUtils.d("wangsx", "matchedUsers:" + matchedUsers);
            params.put("matchedUsers", matchedUsers);
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // The body is serialised only after every field, including the optional list, has been
        // put.
        RequestBody body = RequestBody.create(JSON, params.toJSONString());
        subscribe(HttpClientManager.getApiF().startMatching(body), new MakeOrderWithCodeCallback(this));
    }

}

/*
 * Sends the home page's requests: nearby users, the sex-filtered user list, live rooms, game
 * matching, location upload and user profile. It also opens the screen of a matched game. Each
 * request method builds a parameter map or a JSON object, wraps it as a request body and
 * subscribes it with a callback object that holds this presenter, so every result comes back
 * through that callback. The two list loads share the same sex mapping, page size and reqTime
 * default, and they pass the page number into their callbacks. enterMatchedGame uses this.context
 * from BasePresenter.
 */
package com.quatatec.plus.statistic.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.quatatec.plus.statistic.contract4.NearbyContract;
import com.quatatec.plus.statistic.contract4.SelectionListener;
import com.quatatec.plus.statistic.log.Logger2;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.game.activity.BilliardsActivity;
import com.cybetra.yami.ui.game.activity.BombCatActivity;
import com.cybetra.yami.ui.game.activity.CanvasActivity;
import com.cybetra.yami.ui.game.activity.GuessActivity;
import com.cybetra.yami.ui.game.activity.HiderActivity;
import com.cybetra.yami.ui.game.activity.WolfActivity;
import com.cybetra.yami.ui.home.bean.HomeNearbyUserBean;
import com.cybetra.yami.ui.home.bean.MatchGameInfoBean;
import com.cybetra.yami.ui.user.utils.UserPrefs;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeMatchPresenter2 extends BasePresenter<NearbyContract.NearbyView> implements SelectionListener {
    /**
     * Has the same value as the literal "20" that loadNearbyUsers and loadUsersBySex write into
     * pageSize; those methods do not read this constant.
     */
    public static final String PAGE_SIZE = "20";

    @Override
    public void onValueSelected(String str) {
        // Runs when a live type is selected. It posts the session user id and the chosen
        // liveTypeId, and LiveRoomCallback receives the room list.
        HashMap hashMap = new HashMap();
        hashMap.put("uid", AuthSession.getUserId());
        hashMap.put("liveTypeId", str);
        subscribe(HttpClientManager.getApiD().getLiveRoomList(HttpClientManager.toRequestBody2(hashMap)), new LiveRoomCallback(this));
    }

    public void loadNearbyUsers(AMapLocation aMapLocation, int i, String str) {
        HashMap hashMap = new HashMap();
        String cityCode = "";
        // A null location does not stop the request; lat, lon and cityCode are then sent empty.
        hashMap.put("lat", aMapLocation == null ? "" : String.valueOf(aMapLocation.getLatitude()));
        hashMap.put("lon", aMapLocation == null ? "" : String.valueOf(aMapLocation.getLongitude()));
        if (aMapLocation != null) {
            cityCode = aMapLocation.getCityCode();
        }
        hashMap.put("cityCode", cityCode);
        // The stored sex preference is mapped as follows: 1 sends "1", 2 sends "0", and any other
        // value sends "-1".
        int sex = UserPrefs.getSex(App.getInstance());
        if (sex == 1) {
            hashMap.put("sex", "1");
        } else if (sex == 2) {
            hashMap.put("sex", "0");
        } else {
            hashMap.put("sex", "-1");
        }
        hashMap.put("pageNum", String.valueOf(i));
        hashMap.put("pageSize", "20");
        // A null reqTime is sent as "0". The page number i is also handed to
        // NearbyUserListCallback.
        if (str == null) {
            str = "0";
        }
        hashMap.put("reqTime", str);
        subscribe(HttpClientManager.getApiD().getNearbyUserList(HttpClientManager.toRequestBody(hashMap)), new NearbyUserListCallback(this, i));
    }

    public void loadUsersBySex(int i, String str) {
        // Uses the same paging, sex mapping and reqTime default as loadNearbyUsers but sends no
        // location. The request goes to getUserList, with NearbyUserListRetryCallback.
        HashMap hashMap = new HashMap();
        int sex = UserPrefs.getSex(App.getInstance());
        if (sex == 1) {
            hashMap.put("sex", "1");
        } else if (sex == 2) {
            hashMap.put("sex", "0");
        } else {
            hashMap.put("sex", "-1");
        }
        hashMap.put("pageNum", String.valueOf(i));
        hashMap.put("pageSize", "20");
        if (str == null) {
            str = "0";
        }
        hashMap.put("reqTime", str);
        subscribe(HttpClientManager.getApiD().getUserList(HttpClientManager.toRequestBody(hashMap)), new NearbyUserListRetryCallback(this, i));
    }

    @Override
    public void onPositionSelected(int i) {
        // Runs when a game position is chosen. The position itself is sent as gameType, so 3
        // becomes "3", and MatchGameCallback2 receives the match result.
        HashMap hashMap = new HashMap();
        hashMap.put("gameType", "" + i);
        subscribe(HttpClientManager.getApiD().matchGame(HttpClientManager.toRequestBody2(hashMap)), new MatchGameCallback2(this));
    }

    public void uploadLocation(AMapLocation aMapLocation) {
        // Every field is read from aMapLocation, so the location must not be null here. This
        // request goes through getApiF, and its reply is handed to NoOpStringCallback.
        HashMap hashMap = new HashMap();
        hashMap.put("lat", "" + aMapLocation.getLatitude());
        hashMap.put("lon", "" + aMapLocation.getLongitude());
        hashMap.put("cityCode", aMapLocation.getCityCode());
        hashMap.put("cityName", aMapLocation.getCity());
        hashMap.put("provinceName", aMapLocation.getProvince());
        hashMap.put("districtCode", aMapLocation.getAdCode());
        hashMap.put("districtName", aMapLocation.getDistrict());
        subscribe(HttpClientManager.getApiF().uploadLocation(HttpClientManager.toRequestBody(hashMap)), new NoOpStringCallback(this));
    }

    public void loadUserProfile(HomeNearbyUserBean homeNearbyUserBean) {
        // Builds a JSON body from the user's customerId plus a uid key and logs it. The same bean
        // is passed to UserFollowProgressCallback along with this presenter.
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("customerId", homeNearbyUserBean.customerId);
        jSONObject.put("uid", "");
        RequestBody create = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jSONObject.toJSONString());
        Logger2.info(jSONObject.toJSONString());
        subscribe(HttpClientManager.getApiD().getUserProfile(create), new UserFollowProgressCallback(this, homeNearbyUserBean));
    }

    public void enterMatchedGame(MatchGameInfoBean matchGameInfoBean) {
        // Nothing happens for a null bean or a null context. An empty roomId shows a toast asking
        // the user to retry later, and no game opens.
        if (matchGameInfoBean != null) {
            if (this.context != null) {
                if (TextUtils.isEmpty(matchGameInfoBean.roomId)) {
                    ToastUtils.show("匹配繁忙，请休息一下再试");
                    return;
                }
                // Map the game type "1".."6" to the index of its game screen
                char gameIndex = 65535;
                // The switch branches on String.hashCode first and then confirms with equals; the
                // one-character strings "1" to "6" hash to 49 to 54. gameIndex stays 65535 for any
                // other type, such as "7" or "10".
                String str = matchGameInfoBean.gameType;
                switch (str.hashCode()) {
                    case 49:
                        if (str.equals("1")) {
                            gameIndex = 0;
                            break;
                        }
                        break;
                    case 50:
                        if (str.equals("2")) {
                            gameIndex = 1;
                            break;
                        }
                        break;
                    case 51:
                        if (str.equals("3")) {
                            gameIndex = 2;
                            break;
                        }
                        break;
                    case 52:
                        if (str.equals("4")) {
                            gameIndex = 3;
                            break;
                        }
                        break;
                    case 53:
                        if (str.equals("5")) {
                            gameIndex = 4;
                            break;
                        }
                        break;
                    case 54:
                        if (str.equals("6")) {
                            gameIndex = 5;
                            break;
                        }
                        break;
                }
                // The nested checks send gameIndex 0 to CanvasActivity, 1 to HiderActivity, 2 to
                // WolfActivity, 3 to GuessActivity, 4 to BombCatActivity and 5 to
                // BilliardsActivity, each with the roomId and gameType. For 65535 a toast asks the
                // user to update the app.
                if (gameIndex != 0) {
                    if (gameIndex != 1) {
                        if (gameIndex != 2) {
                            if (gameIndex != 3) {
                                if (gameIndex != 4) {
                                    if (gameIndex != 5) {
                                        ToastUtils.show("当前版本不支持该游戏，请更新最新版本");
                                    } else {
                                        BilliardsActivity.start(this.context, matchGameInfoBean.roomId, matchGameInfoBean.gameType);
                                    }
                                } else {
                                    BombCatActivity.start(this.context, matchGameInfoBean.roomId, matchGameInfoBean.gameType);
                                }
                            } else {
                                GuessActivity.launchRoomId(this.context, matchGameInfoBean.roomId, matchGameInfoBean.gameType);
                            }
                        } else {
                            WolfActivity.startWithRoomId(this.context, matchGameInfoBean.roomId, matchGameInfoBean.gameType);
                        }
                    } else {
                        HiderActivity.start(this.context, matchGameInfoBean.roomId, matchGameInfoBean.gameType);
                    }
                } else {
                    CanvasActivity.start(this.context, matchGameInfoBean.roomId, matchGameInfoBean.gameType);
                }
            }
        }
    }
}

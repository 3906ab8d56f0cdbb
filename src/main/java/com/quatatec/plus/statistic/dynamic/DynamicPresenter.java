/*
 * Builds requests for the dynamic list screen and its item actions. Each method puts string values
 * in a map, converts the map with HttpClientManager.toRequestBody and subscribes the API call with
 * a callback that holds this presenter. Several requests read the logged-in customer from
 * AuthSession at call time.
 */
package com.quatatec.plus.statistic.dynamic;

import android.content.Context;

import com.quatatec.plus.statistic.log.Logger2;
import com.quatatec.plus.statistic.community.ShareContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.community.model.DynamicItemModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class DynamicPresenter extends BasePresenter<ShareContract.View2> implements ShareContract.Presenter {
    /**
     * Neither constant is read in this class; requestShare sends its own page size of "20".
     */
    public static final int GRID_SPAN_COUNT = 4;
    public static final int PAGE_SIZE = 10;

    public void loadRoomInfo(String roomId) {
        Map map = new HashMap();
        // Sends type "3" with the room id and the current customer. RoomCallback then defers to
        // the base success handling, so nothing reaches the view.
        map.put("type", "3");
        map.put("customerId", AuthSession.getCustomerId());
        map.put("roomId", roomId);
        RequestBody body = HttpClientManager.toRequestBody(map);
        subscribe(HttpClientManager.getApiB().postRoomRecord(body), new RoomCallback(this));
    }

    public void shareDynamic(DynamicItemModel item) {
        Map map = new HashMap();
        map.put("loginCustomerId", AuthSession.getCustomerId());
        map.put("type", "2");
        // Appending "" turns the id into text, so a null id is sent as "null".
        map.put("id", item.id + "");
        RequestBody body = HttpClientManager.toRequestBody(map);
        Logger2.info("body=" + map.toString());
        subscribe(HttpClientManager.getApiD().getGameShare(body), new GameShareCallback(this, item));
    }

    public void setPersonalTop(Long dyId, boolean isPersonalTop) {
        Map map = new HashMap();
        map.put("id", dyId + "");
        // The boolean is sent as "1" for true and "0" for false.
        map.put("isPersonalTop", isPersonalTop ? "1" : "0");
        RequestBody body = HttpClientManager.toRequestBody(map);
        subscribe(HttpClientManager.getApiD().setPersonalTop(body), new RoomRefreshCallback(this));
    }

    @Override // com.quatatec.plus.statistic.community.ShareContract.Presenter
    public void shareDynamic(DynamicItemModel item, int type) {
        Map map = new HashMap();
        map.put("contentId", item.id + "");
        map.put("customerId", AuthSession.getCustomerId());
        map.put("contentType", "1");
        map.put("type", type + "");
        RequestBody body = HttpClientManager.toRequestBody(map);
        subscribe(HttpClientManager.getApiD().postContentAction(body), new EmptyStringCallback2(this));
    }

    /**
     * The given customerId is sent as loginCustomerId instead of the one in AuthSession, and the
     * context goes to AvatarClickCallback2.
     */
    public void loadUserInfo(Context context, String customerId) {
        Map map = new HashMap();
        map.put("loginCustomerId", customerId);
        RequestBody body = HttpClientManager.toRequestBody(map);
        Logger2.info("body=" + map.toString());
        subscribe(HttpClientManager.getApiD().getUserInfo(body), new AvatarClickCallback2(this, context));
    }

    @Override // com.quatatec.plus.statistic.community.ShareContract.Presenter
    public void cancelShare(String dyId, String customerId) {
        Map map = new HashMap();
        map.put("dyId", dyId);
        map.put("uid", customerId);
        RequestBody body = HttpClientManager.toRequestBody(map);
        subscribe(HttpClientManager.getApiD().postDynamicUser(body), new DynamicUserCallback(this));
    }

    @Override // com.quatatec.plus.statistic.community.ShareContract.Presenter
    public void reportShare(String loginCustomerId, String customerId, String content) {
        // Unlike the other methods, this passes plain arguments to the API and builds no map body.
        subscribe(HttpClientManager.getApiF().postUserContent(loginCustomerId, customerId, content), new FocusRequestCallback(this));
    }

    @Override // com.quatatec.plus.statistic.community.ShareContract.Presenter
    public void requestShare(boolean isRefresh, int pageCount, String loadTime, String customerId, String channelId) {
        // A refresh sends an empty loadTime, while paging sends the caller's value;
        // HomeListCallback learns which case applies through isRefresh.
        String lastTime = isRefresh ? "" : loadTime;
        Map map = new HashMap();
        map.put("page", "" + pageCount);
        map.put("pageSize", "20");
        map.put("customerId", AuthSession.getCustomerId());
        // channelId is sent under the targetCustomerId key.
        map.put("targetCustomerId", channelId);
        map.put("loadTime", lastTime);
        map.put("bizType", "3");
        RequestBody body = HttpClientManager.toRequestBody(map);
        subscribe(HttpClientManager.getApiD().getDynamicPage(body), new HomeListCallback(this, isRefresh));
    }
}

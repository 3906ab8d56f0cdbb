/*
 * Loads the online-player list page by page, and a user's follow status. Request bodies are built
 * from the signed-in customer, the stored sex setting and the last item already shown.
 * OnlinePlayerSubscriber and UserFollowSubscriber carry the responses to the view.
 */
package com.quatatec.plus.statistic.presenter;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.contract4.OnlinePlayerContract;
import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.home.bean.OnlinePlayerBean;
import com.cybetra.yami.ui.user.utils.UserPrefs;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OnlinePlayerPresenter extends BasePresenter<OnlinePlayerContract.OnlinePlayerView>{

    public static final String DEFAULT_PAGE_SIZE = "20";

    public void loadOnlineStatus(String uid){
        JSONObject object = new JSONObject();
        object.put("customerId",uid);
        // uid is always sent as an empty string. The passed id is sent as customerId and is also
        // handed to the subscriber.
        object.put("uid","");
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        Logger2.info(object.toJSONString());
        RequestBody body=RequestBody.create(JSON,object.toJSONString());
        subscribe(HttpClientManager.getApiD().queryUserFollow(body),new UserFollowSubscriber(this, uid));
    }

    public void loadOnlinePlayers(int pageNum, OnlinePlayerBean lastData){
        HashMap<String,String> params=new HashMap<>();

        params.put("customerId", AuthSession.getCustomerId());
        int sex = UserPrefs.getSex(App.getInstance());

        // A stored sex of 1 is sent as "1", 2 as "0", and anything else as "-1".
        if(sex ==1) {
            params.put("sex", "1");
        }else if(sex ==2) {
            params.put("sex", "0");
        } else {
            params.put("sex", "-1");
        }
        params.put("pageNum", String.valueOf(pageNum));
        // The first page asks for 10 items and every later page asks for 20.
        params.put("pageSize", pageNum == 1 ? "10" : "20");
        // Paging is anchored at the last item's seqid; with no previous data, the anchor is "0".
        params.put("baseSeqid", lastData != null ? String.valueOf(lastData.seqid) : "0");

        RequestBody requestBody= HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getOnlinePlayers(requestBody),new OnlinePlayerSubscriber(this, pageNum));
    }

}

/*
 * Sends footprint-track requests as UTF-8 JSON bodies and sends each response to its own callback.
 * sendTrackRecord fetches a page into TrackListCallback, reportEvent saves a track through
 * SaveTrackCallback, and reportDuration deletes tracks through DeleteTrackCallback, which hands
 * the type back to the view. Only the fetch body is logged.
 */
package com.quatatec.plus.statistic.presenter4;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.log.Logger2;
import com.quatatec.plus.statistic.contract3.TrackContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TrackPresenter extends BasePresenter<TrackContract.TrackView> implements TrackContract.TrackPresenter {

    @Override
    public void sendTrackRecord(String uid, String pageNum, String pageSize) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid", uid);
        // pageNum goes out under the key pageIndex, kept as the string it was given.
        jsonObject.put("pageIndex", pageNum);
        jsonObject.put("pageSize", pageSize);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        Logger2.info(jsonObject.toJSONString());
        subscribe(HttpClientManager.getApiF().getMyTracks(requestBody), new TrackListCallback(this));
    }

    @Override
    public void reportEvent(String myUid, String uid, String roomId, String name) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("myUid", myUid);
        // The uid argument is sent under the key anchorUid, next to the caller's own myUid.
        jsonObject.put("anchorUid", uid);
        jsonObject.put("roomId", roomId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        subscribe(HttpClientManager.getApiF().saveTrack(requestBody), new SaveTrackCallback(this));
    }

    @Override
    public void reportDuration(String id, String uid, int self) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid", id);
        jsonObject.put("footmarkId", uid);
        // self is sent as the type field and also given to DeleteTrackCallback, which passes it to
        // showTrackCount on success.
        jsonObject.put("type", self);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        subscribe(HttpClientManager.getApiF().deleteTracks(requestBody), new DeleteTrackCallback(this, self));
    }

    public interface TrackType {
        public static final int TYPE_OWN = 0;
        public static final int TYPE_OTHER = 1;
    }
}

package com.cybetra.yami.ui.live.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.module.mvp.contract.VideoLiveStartContract;
import com.cybetra.yami.ui.live.model.LiveCoverBean;
import com.cybetra.yami.ui.live.model.LiveToStartBean;
import com.cybetra.yami.ui.live.model.RoomBgItemBean;
import com.cybetra.yami.ui.live.model.StartToLiveShowBean;
import com.quatatec.lib_component_common.util.ToastUtils2;

import java.util.Calendar;
import java.util.HashMap;

/**
 * The video live preparation screen's requests, on the live/prepare and live/room paths of
 * LiveApiService. Every request sends the logged-in uid and customer id, as the start-live screen's
 * presenter does.
 */
public class VideoLiveStartPresenter extends BasePresenter<VideoLiveStartContract.View> {

    private HashMap<String, String> loginParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("loginUid", AuthSession.getUserId());
        params.put("loginCustomerId", AuthSession.getCustomerId());
        return params;
    }

    /** The preparation info of a live of that type ("2": video). */
    public void loadLiveInfo(String liveType) {
        HashMap<String, String> params = loginParams();
        params.put("liveType", liveType);
        subscribe(HttpClientManager.getApiD().getLivePrepare(HttpClientManager.toRequestBody(params)), new HttpCallback<StartToLiveShowBean>() {
            @Override
            protected void onSuccess(StartToLiveShowBean bean) {
                if (view != null) {
                    view.bindLiveInfo(bean);
                }
            }

            @Override
            protected void onError(String msg) {
                ToastUtils2.show(msg);
            }
        });
    }

    /** Deletes the live notice. */
    public void deleteLivePrepare() {
        subscribe(HttpClientManager.getApiD().deleteLiveNotice(HttpClientManager.toRequestBody(loginParams())), new HttpCallback<Object>() {
            @Override
            protected void onSuccess(Object o) {
                if (view != null) {
                    view.resetLiveState();
                }
            }

            @Override
            protected void onError(String msg) {
                ToastUtils2.show(msg);
            }
        });
    }

    /** The cover's review state. */
    public void queryCoverStatus() {
        subscribe(HttpClientManager.getApiD().getCoverDetail(HttpClientManager.toRequestBody(loginParams())), new HttpCallback<LiveCoverBean>() {
            @Override
            protected void onSuccess(LiveCoverBean bean) {
                if (view != null) {
                    view.updateCheckStatus(bean);
                }
            }
        });
    }

    /**
     * Saves the live notice: title, category, topic and start time ("yyyy-MM-dd HH:mm:ss", or "").
     * On success the view gets back the calendar and the time string.
     */
    public void savePrepareInfo(Calendar calendar, String roomTitle, String liveTypeId, String roomTopic, String startLiveTime) {
        HashMap<String, String> params = loginParams();
        params.put("roomTitle", roomTitle);
        params.put("liveTypeId", liveTypeId);
        params.put("roomTopic", roomTopic);
        params.put("startLiveTime", startLiveTime);
        subscribe(HttpClientManager.getApiD().saveLiveNotice(HttpClientManager.toRequestBody(params)), new HttpCallback<Object>() {
            @Override
            protected void onSuccess(Object o) {
                if (view != null) {
                    view.onPrepareTimeResult(calendar, startLiveTime);
                }
            }

            @Override
            protected void onError(String msg) {
                ToastUtils2.show(msg);
            }
        });
    }

    /**
     * Starts the room of that live type with its title, category, topic and the share flag ("1" or
     * "0"); the background is optional (null leaves bgId and bgType out, as createLiveRoom does).
     */
    public void startLive(String liveType, String roomTitle, String liveTypeId, String roomTopic, String share, RoomBgItemBean bean) {
        HashMap<String, String> params = loginParams();
        params.put("liveType", liveType);
        params.put("roomTitle", roomTitle);
        params.put("liveTypeId", liveTypeId);
        params.put("roomTopic", roomTopic);
        params.put("share", share);
        if (bean != null) {
            params.put("bgId", String.valueOf(bean.getBgId()));
            params.put("bgType", String.valueOf(bean.getSelectType()));
        }
        subscribe(HttpClientManager.getApiD().startLiveRoom(HttpClientManager.toRequestBody(params)), new HttpCallback<LiveToStartBean>() {
            @Override
            protected void onStart() {
                showLoading("", false);
            }

            @Override
            protected void onFinish() {
                VideoLiveStartPresenter.this.onStart();
            }

            @Override
            protected void onSuccess(LiveToStartBean bean) {
                if (view != null) {
                    view.onLiveToStart(bean);
                }
            }

            @Override
            protected void onError(String msg) {
                ToastUtils2.show(msg);
            }
        });
    }
}

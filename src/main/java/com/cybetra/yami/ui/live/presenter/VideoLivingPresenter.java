/*
 * Anchor-side presenter for the video room, built on LiveRoomPresenter. setView wraps the contract
 * view in a LivingRoomViewAdapter and attaches that adapter, so answers to inherited requests
 * travel through the adapter, while the requests written here (room naming, canvas room info) call
 * livingView directly. Most public methods only forward their arguments to an inherited method,
 * and danmu and app-state updates are sent without handling any result. setView must come before
 * any request whose answer should reach the screen.
 */
package com.cybetra.yami.ui.live.presenter;

import android.content.Context;

import com.quatatec.lib_component_common.vo.CanvasRoomVo;
import com.quatatec.plus.statistic.listener.ClickAction;
import com.quatatec.plus.statistic.listener.ClickCallback;
import com.quatatec.plus.statistic.liveroom.LiveRoomPresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.core.live.contract.VideoLivingContract;
import com.cybetra.yami.ui.live.model.ChatRoomNamingBean;
import com.cybetra.yami.ui.live.model.LiveToStartBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * The anchor's video room presenter. The video room makes the audio anchor room's requests
 * (LiveRoomPresenter) under its own names, and its answers reach VideoLivingFragment through
 * LivingRoomViewAdapter; the danmu, the app state, the room naming and the canvas room info are
 * the video room's own.
 */
public class VideoLivingPresenter extends LiveRoomPresenter {

    /**
     * The bare contract view, kept for the requests this class answers itself; null until setView.
     */
    VideoLivingContract.View livingView;
    /**
     * Adapter built around livingView and attached to the superclass; getRoomView hands out this
     * same instance.
     */
    LivingRoomViewAdapter roomView;
    /**
     * Start bean last chosen by checkStartBean; null until it is called.
     */
    LiveToStartBean livingStartBean;
    /**
     * Empty, not null, until setRoomId runs, so requestRankPhotos before that passes an empty id.
     */
    String livingRoomId = "";

    public void setView(VideoLivingContract.View view) {
        livingView = view;
        // A new adapter on each call, so calling setView again attaches a fresh adapter and
        // getRoomView returns the new one.
        roomView = new LivingRoomViewAdapter(view);
        attachView(roomView);
    }

    /**
     * The fragment as the built room views (head, bottom, effect, finish, chat, PK) call it.
     */
    public LivingRoomViewAdapter getRoomView() {
        return roomView;
    }

    /**
     * The fragment's own start bean, else the one in the activity's intent.
     */
    public LiveToStartBean checkStartBean(LiveToStartBean bean) {
        // A non-null argument wins; with null the inherited getLiveStartInfo supplies the bean.
        // For example, checkStartBean(null) stores and returns whatever getLiveStartInfo gives.
        livingStartBean = bean != null ? bean : getLiveStartInfo();
        return livingStartBean;
    }

    public void setRoomId(String roomId) {
        livingRoomId = roomId;
    }

    public void requestHeadFrame(String customerId) {
        blockUser(customerId);
    }

    public void requestAnchorConfig(int anchorLevel, String liveTypeId) {
        followRoom(AuthSession.getAppId(), liveTypeId);
    }

    public void requestAnchorInfo(String uid, String customerId) {
        refreshUserCard(uid, customerId);
    }

    public void requestRoomActivities(String roomId) {
        loadRoomBackground(roomId);
    }

    public void requestRoomNaming(String roomId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        // These requests build their bodies with createBody and go through liveService, not
        // getApiD as the wish presenters do.
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().getRoomPrettyName(body), new HttpCallback<ChatRoomNamingBean>() {
            @Override
            protected void onSuccess(ChatRoomNamingBean bean) {
                // Answered straight to livingView, not through the adapter; skipped if setView was
                // never called or was given null.
                if (livingView != null) {
                    livingView.onRoomNamingUpdated(bean);
                }
            }
        });
    }

    public void requestWaitRedPackage(String roomId) {
        queryRoomStatus2(roomId);
    }

    public void requestWelcomeTexts() {
        loadUserBubbles();
    }

    public void requestBubbleList() {
        loadCommonBubbleList();
    }

    public void requestTaskConfig() {
        setSeatCount(1);
    }

    public void setPageState(int state) {
        setSeatCount(state);
    }

    public void stopLive(String uid, String customerId) {
        loadCustomerInfo();
    }

    public void requestRankPhotos() {
        muteUser(livingRoomId);
    }

    public void requestLiveRank(String roomId) {
        clearChat(roomId);
    }

    public void requestHotContests(String roomId) {
        blockUser(roomId);
    }

    public void share(String shareUrl, String title, String content, String shareIcon, int openId) {
        shareLiveRoom(shareUrl, title, content, shareIcon, openId);
    }

    /**
     * The message, action and callback go unchanged to the inherited loadUserCard.
     */
    public void showConfirmDialog(String msg, ClickAction clickAction, ClickCallback callback) {
        loadUserCard(msg, clickAction, callback);
    }

    public void updateSpeakerState(String roomId, String micSwitch) {
        updateRoomNotice(roomId, micSwitch);
    }

    public void requestMusicList(Context context) {
        showShareDialog(context);
    }

    public void subscribeTopics(String roomId) {
        subscribeRoomTopic(roomId);
    }

    public void requestUnreadMessages(boolean action) {
        showMusicPlayer();
    }

    public void resendMessages(List<Map<String, String>> messages) {
        sendGiftList(messages);
    }

    public void updateGameSwitch(String roomId, int gameSwitch) {
        updateRoomVisitor(roomId, gameSwitch);
    }

    /**
     * All six arguments are forwarded to the inherited launchPk in the same order.
     */
    public void requestUserCard(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String roomId, int loginManageLevel) {
        launchPk(viewUid, viewCustomerId, loginUid, loginCustomerId, roomId, loginManageLevel);
    }

    public void handleMoreAction(Context context, int position, int earMonitoring) {
        showSendGiftDialog(context, position, earMonitoring);
    }

    public void updateLiveEffect(String uid, String customerId, String ids) {
        inviteGuest(uid, customerId, ids);
    }

    /**
     * A danmu at the price the anchor set for the room.
     */
    public void sendDanmu(String content, String roomId, String liveDetailId, String price) {
        // Body fields: the text, the room, the live detail, the price under the key amount, and
        // the logged-in customer id from AuthSession.
        HashMap<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("roomId", roomId);
        params.put("liveDetailId", liveDetailId);
        params.put("amount", price);
        params.put("customerId", AuthSession.getCustomerId());
        RequestBody body = HttpClientManager.createBody(params);
        // The bare HttpCallback overrides nothing, so neither success nor failure reaches the
        // view.
        subscribe(HttpClientManager.liveService().sendDanmu(body), new HttpCallback<Object>());
    }

    /**
     * state "1": the app went to the background, "0": it is in front.
     */
    public void updateActivityState(String roomId, String state) {
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("state", state);
        RequestBody body = HttpClientManager.createBody(params);
        // Sent like sendDanmu, with no answer handled.
        subscribe(HttpClientManager.liveService().updateActivityState(body), new HttpCallback<Object>());
    }

    public void requestCanvasRoomInfo(String roomId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().requestCanvasRoomInfo(body), new HttpCallback<CanvasRoomVo>() {
            @Override
            protected void onSuccess(CanvasRoomVo roomVo) {
                // Canvas room info also goes to livingView directly, so no answer reaches the
                // screen before setView.
                if (livingView != null) {
                    livingView.onCanvasRoomInfo(roomVo);
                }
            }
        });
    }
}

/*
 * Presenter for the live room screen. Most public methods put request fields into a string map,
 * turn it into a request body with HttpClientManager.createBody, and pass the service call to
 * subscribe together with a callback object that receives this presenter. The shown code never
 * sends results to the view directly; the one exception is the banner request near the end. Other
 * methods build dialogs for red packets, shares and prompts, and operateMember maps a numeric
 * operation type onto one of several member requests. getLiveStartInfo fills startLiveBean and
 * roomId, and showSendGiftDialog reads them later. redPacketDialog and countdownSubscription are
 * shared by both red packet dialogs, dismissRedPacketDialog and onDestroy.
 */
package com.quatatec.plus.statistic.liveroom;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.garrolia.pick.im.model.LiveMusicCacheEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.quatatec.plus.statistic.log.Logger2;
import com.quatatec.plus.statistic.listener.ClickAction;
import com.quatatec.plus.statistic.listener.ClickCallback;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.common.utils.LogUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.quatatec.plus.statistic.chatroom3.FileUtils2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.XingGuanBannerBean;
import com.cybetra.yami.ui.live.widget.pk.PkMqttManager;
import com.cybetra.yami.ui.live.widget.pk.PkRankListener;
import com.cybetra.yami.ui.user.utils.MqttManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.home.hotchat.PrivateChatFragment;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedPacketBean;
import com.cybetra.yami.ui.live.model.LiveToStartBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.utils.OperateMemberInfo;
import com.cybetra.yami.ui.live.utils.PopupAnimations;
import com.cybetra.yami.ui.live.utils.StatUploader;
import com.cybetra.yami.ui.live.view.AddTopicDialog;
import com.cybetra.yami.ui.live.view.HideAnimaPopupView;
import com.cybetra.yami.ui.live.view.activity.LiveActivity;
import com.cybetra.yami.ui.live.view.activity.SendRedPackageActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LiveRoomPresenter extends BasePresenter<LiveRoomContract.LiveRoomView> implements LiveRoomContract.LiveRoomPresenter {

    private static final int LIVE_REDPACKET_CODE = 819;

    /**
     * Room id taken from the start bean in getLiveStartInfo and used by the room actions in
     * showSendGiftDialog; it stays empty until that method finds a bean.
     */
    String roomId = "";
    /**
     * Start bean read from the activity intent; share, topic and room actions dereference it, so
     * getLiveStartInfo must have returned non-null before showSendGiftDialog handles type 0 or 9.
     */
    LiveToStartBean startLiveBean;
    /**
     * Time in milliseconds last compared against the red packet start time, first the value passed
     * to showRedPacketDialog, then each countdown tick.
     */
    long redPacketTime;
    /**
     * Most recently built red packet dialog, written by showCommandRedPacketDialog and
     * showRedPacketDialog; building a new one replaces the reference without dismissing the old
     * one.
     */
    Dialog redPacketDialog;
    /**
     * Running red packet countdown; showRedPacketDialog disposes it before starting another, so at
     * most one ticker updates a dialog at a time.
     */
    Disposable countdownSubscription;

    /**
     * Only the dialog currently held in the field is closed; an older dialog that was replaced
     * keeps showing.
     */
    public void dismissRedPacketDialog() {
        if (redPacketDialog != null && redPacketDialog.isShowing()) {
            redPacketDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown before the base teardown so that no tick touches the dialog views of
        // a destroyed screen.
        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
            countdownSubscription.dispose();
        }
        super.onDestroy();
    }

    /**
     * Guests send nothing; for a logged-in user an empty map is posted, so the server tells the
     * user apart by the session alone.
     */
    public void loadUserBubbles() {
        if (AuthSession.isLoggedIn()) {
            HashMap<String, String> params = new HashMap<>();
            RequestBody body = HttpClientManager.createBody(params);
            subscribe(HttpClientManager.userService().getUserBubbles(body), new TagsCallback(this));
        }
    }


    /**
     * Posts the two arguments under anchorUid and anchorCustomerId to the updateRoomName service;
     * the parameter names page and liveType do not match the keys they fill.
     */
    @Override
    public void updateRoomName(String page, String liveType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("anchorUid", page);
        params.put("anchorCustomerId", liveType);
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().updateRoomName(body), new AudioListCallback(this));
    }

    /**
     * Sends the first argument as roomId and the second as micSwitch to the updateMicSwitch
     * service.
     */
    @Override
    public void updateRoomNotice(String page, String liveType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", page);
        params.put("micSwitch", liveType);
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().updateMicSwitch(body), new CommonCallback(this));
    }

    /**
     * Posts the logged-in anchor's ids with the room and page to getLiveEarnings; the page value
     * is also handed to the callback so it can tell which page came back.
     */
    @Override
    public void updateRoomTag(String page, String liveType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("anchorId", AuthSession.getCustomerId());
        params.put("anchorUid", AuthSession.getUid());
        params.put("roomId", page);
        params.put("page", liveType);
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().getLiveEarnings(body), new LiveEarningsCallback(this, liveType));
    }

    /**
     * Builds and shows the red packet dialog opened by a command; items becomes the room id and
     * secret the envelope sign of the claim request.
     */
    public void showCommandRedPacketDialog(String items, String secret) {
        redPacketDialog = new Dialog(activity, R.style.custom_dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_live_commd_redp, null);
        ImageView openButton = view.findViewById(R.id.iv_open);
        // A local copy is captured so that the cancel button always dismisses this dialog, even
        // after a later call has put another dialog into redPacketDialog.
        Dialog commandDialog = redPacketDialog;
        view.findViewById(com.huancai.shuangyu.R.id.tv_cancel).setOnClickListener(v -> commandDialog.dismiss());

        // Users who are not verified get the verify dialog and no request; the others claim with
        // send type "1", which makes kickUser send the secret as envelopeSign.
        openButton.setOnClickListener(v -> {
            if (!AuthSession.isVerified()) {
                DialogUtils.showVerifyDialog(activity);
                return;
            }

            String customerId = AuthSession.getCustomerId();
            String uid = AuthSession.getUid();

            kickUser(items, customerId, uid, "1", "", secret);
        });

        redPacketDialog.setCancelable(true);
        redPacketDialog.setCanceledOnTouchOutside(true);
        redPacketDialog.setContentView(view);
        if (redPacketDialog.isShowing()) {
            return;
        }

        redPacketDialog.show();
    }

    /**
     * Posts the logged-in customer id together with the given id under inviteId to queryUserCard.
     */
    @Override
    public void queryUserCard(String customerId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        params.put("inviteId", customerId);
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().queryUserCard(body), new PkCallback(this));
    }

    /**
     * Requests profile data for the logged-in customer; guests send nothing.
     */
    public void loadCustomerInfo() {
        if (AuthSession.isLoggedIn()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("customerId", AuthSession.getCustomerId());
            RequestBody body = HttpClientManager.createBody(params);
            subscribe(HttpClientManager.userService().getCustomerInfo(body), new StopLiveCallback(this));
        }
    }

    /**
     * Asks the server to clear chat for the given room on behalf of the logged-in customer.
     */
    @Override
    public void clearChat(String item) {
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", item);
        params.put("customerId", AuthSession.getCustomerId());
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().clearChat(body), new LiveRankCallback(this));
    }


    /**
     * Posts the logged-in customer and the given id as inviteId to confirmPk.
     */
    @Override
    public void confirmPk(String item) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        params.put("inviteId", item);
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().confirmPk(body), new PkEndCallback(this));
    }

    /**
     * Builds a local path in the image directory from the last path segment of shareIcon; the
     * slash is kept, so "a/b/c.png" yields the image dir plus "/c.png".
     */
    public String getSharePath(String shareIcon) {
        // A value without any slash makes lastIndexOf return -1, and substring(-1) then throws
        // StringIndexOutOfBoundsException.
        String imgName = shareIcon.substring(shareIcon.lastIndexOf("/"));
        return FileUtils2.getImageDir() + imgName;
    }


    /**
     * Unlike most requests here the customer id is not taken from the session: all three fields
     * come from the caller, sent as customerId, inviteId and type.
     */
    @Override
    public void sendChatMessage(String liveType, String customerId, String item) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", liveType);
        params.put("inviteId", customerId);
        params.put("type", item);
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().sendChatMessage(body), new PkEndCallback2(this));
    }


    /**
     * Returns the start bean passed in the intent extra and caches it and its room id in the
     * fields that showSendGiftDialog reads later.
     */
    @Override
    public LiveToStartBean getLiveStartInfo() {
        if (activity.getIntent() == null) {
            return null;
        }
        // If the extra is not a LiveToStartBean the cast throws, the exception is printed, and the
        // assignment is skipped, so a bean cached by an earlier call is returned again.
        try {
            startLiveBean = (LiveToStartBean) activity.getIntent().getSerializableExtra("extra_start_live_bean");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (startLiveBean == null) {
            return null;
        }
        roomId = startLiveBean.roomId;
        return startLiveBean;
    }

    /**
     * Despite its name this reads the music cache list and hands it to the view; the context is
     * not used.
     */
    @Override
    public void showShareDialog(Context context) {
        List<LiveMusicCacheEntity> list = ImMessageSender.listMusicCache();
        view.showMusicList(list);
    }

    /**
     * Claims a red packet through receiveRedPacket. The third parameter is sent as uid, the fourth
     * as sendType, and the sendType also picks which identifier goes with the request.
     */
    @Override
    public void kickUser(String item, String type, String uid, String customerId, String items, String ownerCustomerId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", item);
        params.put("customerId", type);
        params.put("uid", uid);
        params.put("sendType", customerId);
        // Send type "1" (command packet) carries the last argument as envelopeSign; any other
        // type, such as the "2" from showRedPacketDialog, carries the fifth argument as sendNo.
        if (TextUtils.equals("1", customerId)) {
            params.put("envelopeSign", ownerCustomerId);
        } else {
            params.put("sendNo", items);
        }
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().receiveRedPacket(body), new RedPackReceiveCallback(this, customerId));
    }


    /**
     * Sends the two arguments as appId and liveTypeId to getLiveAdvertising.
     */
    @Override
    public void followRoom(String item, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("appId", item);
        params.put("liveTypeId", type);
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().getLiveAdvertising(body), new LiveAdvertisingCallback(this));
    }


    /**
     * Posts a state change for one viewer as seen by the operator; operateMember sends states 0 to
     * 3 here.
     */
    public void updateMemberState(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String state, String minute) {
        HashMap<String, String> params = new HashMap<>();
        params.put("viewUid", viewUid);
        params.put("viewCustomerId", viewCustomerId);
        params.put("loginUid", loginUid);
        params.put("loginCustomerId", loginCustomerId);
        params.put("state", state);
        // Only states "1" and "3" carry a minute value; for "0" and "2" the field is left out
        // entirely.
        if (TextUtils.equals("1", state) || TextUtils.equals("3", state)) {
            params.put("minute", minute);
        }
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().updateMemberState(body), new RawStringCallback(this));
    }

    /**
     * Same identity fields as updateMemberState, but the minute value is always sent and goes
     * under the key duration, to the user service.
     */
    public void updateMemberDuration(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String state, String minute) {
        HashMap<String, String> params = new HashMap<>();
        params.put("viewCustomerId", viewCustomerId);
        params.put("loginCustomerId", loginCustomerId);
        params.put("viewUid", viewUid);
        params.put("loginUid", loginUid);
        params.put("state", state);
        params.put("duration", minute);
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.userService().updateMemberDuration(body), new ObjectStringCallback(this));
    }

    /**
     * Closes the room through the live service; show is passed to the callback, and
     * closeLiveRoomSilently calls this with false.
     */
    public void closeLiveRoom(String item, boolean show) {
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", item);
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().closeLiveRoom(body), new PkStateCallback(this, show));
    }

    /**
     * Sends the given type straight to userLeave without building a body.
     */
    @Override
    public void onUserLeave(String type) {
        subscribe(HttpClientManager.commonService().userLeave(type), new FlowerSwitchCallback(this));
    }


    /**
     * Room status can be queried by guests too; customerId and uid are only attached when the
     * session has a non-empty customer id.
     */
    @Override
    public void queryRoomStatus(String roomId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        if (!TextUtils.isEmpty(AuthSession.getCustomerId())) {
            params.put("customerId", AuthSession.getCustomerId());
            params.put("uid", AuthSession.getUid());
        }
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().queryRoomStatus(body), new RoomStatusCallback(this));
    }

    /**
     * Despite its name this updates the room topic: the third argument is sent as roomTopic and
     * also given to the callback. Topic dialog input arrives here from showSendGiftDialog case 9.
     */
    @Override
    public void reportLiveUser(String anchorUid, String anchorCustomerId, String items) {
        HashMap<String, String> params = new HashMap<>();
        params.put("anchorUid", anchorUid);
        params.put("anchorCustomerId", anchorCustomerId);
        params.put("roomTopic", items);
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().updateRoomTopic(body), new TopicCallback(this, items));
    }

    /**
     * The int switch value is sent as text, so 1 becomes "1" under gameSwitch.
     */
    @Override
    public void updateRoomVisitor(String page, int liveType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", page);
        params.put("gameSwitch", liveType + "");
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().updateGameSwitch(body), new RoomTypeCallback(this));
    }


    /**
     * Posts only the room id to removeMember; showSendGiftDialog case 6 calls it with the cached
     * roomId.
     */
    @Override
    public void removeMember(String roomId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().removeMember(body), new OnlineUserListCallback(this));
    }

    /**
     * Sends the anchor's two ids to refreshUserCard.
     */
    @Override
    public void refreshUserCard(String anchorUid, String anchorCustomerId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("anchorUid", anchorUid);
        params.put("anchorCustomerId", anchorCustomerId);
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().refreshUserCard(body), new StringResultCallback2(this));
    }

    /**
     * Posts the anchor's ids to joinPk; showSendGiftDialog case 3 passes the logged-in user's own
     * ids.
     */
    @Override
    public void joinPk(String anchorUid, String anchorCustomerId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("anchorUid", anchorUid);
        params.put("anchorCustomerId", anchorCustomerId);
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().joinPk(body), new UserCardListCallback(this));
    }

    /**
     * The third argument is sent under sort, next to the anchor's ids, to inviteGuest.
     */
    @Override
    public void inviteGuest(String anchorUid, String anchorCustomerId, String keyword) {
        HashMap<String, String> params = new HashMap<>();
        params.put("anchorUid", anchorUid);
        params.put("anchorCustomerId", anchorCustomerId);
        params.put("sort", keyword);
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().inviteGuest(body), new UserInfoCallback2(this));
    }


    /**
     * 分享素材
     */
    public void shareLiveRoom(String shareUrl, String title, String content, String shareIcon, int openId) {
        // Share parameters for the generic share dialog; the same constructor arguments are used
        // by shareToPlatform, which shares directly to one platform instead.
        DialogUtils.ShareParams shareParams = new DialogUtils.ShareParams(activity, null, false,
                "", shareUrl, title, content,
                shareIcon, openId);
        DialogUtils.showShareDialog(shareParams, "live", "分享到", "live_room_page");
    }


    /**
     * Mute change for one viewer; unlike updateMemberState the minute is sent for every state, and
     * the callback also gets the viewer id and state.
     */
    public void updateMuteState(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String state, String minute) {
        HashMap<String, String> params = new HashMap<>();
        params.put("viewUid", viewUid);
        params.put("viewCustomerId", viewCustomerId);
        params.put("loginUid", loginUid);
        params.put("loginCustomerId", loginCustomerId);
        params.put("state", state);
        params.put("minute", minute);
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().updateMuteState(body), new ShutupMessageCallback(this, viewCustomerId, state));
    }

    /**
     * Closes the room with show set to false.
     */
    @Override
    public void closeLiveRoomSilently(String item) {
        closeLiveRoom(item, false);
    }


    /**
     * Posts the viewer, operator, room and state to changeRoomAlias; operateMember sends states
     * "1" and "2" here.
     */
    @Override
    public void changeRoomAlias(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String roomId, String state) {
        HashMap<String, String> params = new HashMap<>();
        params.put("viewUid", viewUid);
        params.put("viewCustomerId", viewCustomerId);
        params.put("loginUid", loginUid);
        params.put("loginCustomerId", loginCustomerId);
        params.put("roomId", roomId);
        params.put("state", state);
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().changeRoomAlias(body), new NoopCallback(this));
    }

    /**
     * The callback holds the view only weakly, so a request still pending after the screen is gone
     * does not keep the view alive.
     */
    public void showMusicPlayer() {
        ImMessageSender.fetchUnreadCount(new WeakMusicCallback(view));
    }

    /**
     * 分享
     *
     * @param type     0:分享到微信好友    1:分享到微信朋友圈  2分享到qq好友 3分享到qq空间
     */
    public void shareToPlatform(int type, String shareUrl, String title, String content, String shareIcon, int openId) {
        // The share parameters are built the same way as in shareLiveRoom and then handed to a
        // ShareCallback and to the share action.
        DialogUtils.ShareParams shareParams = new DialogUtils.ShareParams(activity, null, false,
                "", shareUrl, title, content,
                shareIcon, openId);
        ShareCallback shareCallback = new ShareCallback(this, shareParams);
        UMImage thumb;
        // The thumbnail comes from thumbUrl when that is non-empty, otherwise from the resource
        // id.
        if (TextUtils.isEmpty(shareParams.thumbUrl)) {
            thumb = new UMImage(shareParams.activity, shareParams.thumbResId);
        } else {
            thumb = new UMImage(shareParams.activity, shareParams.thumbUrl);
        }
        // 分享详情
        UMWeb web = new UMWeb(shareParams.url);
        web.setTitle(shareParams.title);// 标题
        web.setDescription(shareParams.description);// 描述
        web.setThumb(thumb); // 缩略图
        // Each type checks that the needed app is installed, shares the web page or shows a toast,
        // and then tells an attached web view type + 1 (type 0 sends sendShareType(1), type 3
        // sends sendShareType(4)); other type values do nothing.
        switch (type) {
            case 0:
                // 微信好友
                if (LiveRoomPresenter.isPlatformInstalled(shareParams.activity, SHARE_MEDIA.WEIXIN)) {
                    new ShareAction(shareParams.activity).setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(shareCallback)
                            .withMedia(web)
                            .share();
                } else {
                    ToastUtils.showToast("星河提示:您未安装微信");
                }

                // The web view is notified whether or not the share was started, so a missing app
                // still reports the share type.
                if (shareParams.webView != null) {
                    shareParams.webView.loadUrl("javascript:sendShareType(1)");
                }
                break;
            case 1:
                // 微信朋友圈
                if (LiveRoomPresenter.isPlatformInstalled(shareParams.activity, SHARE_MEDIA.WEIXIN)) {
                    new ShareAction(shareParams.activity)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(shareCallback)
                            .withMedia(web)
                            .share();
                } else {
                    ToastUtils.showToast("星河提示:您未安装微信");
                }

                if (shareParams.webView != null) {
                    shareParams.webView.loadUrl("javascript:sendShareType(2)");
                }
                break;
            case 2:
                //QQ
                if (LiveRoomPresenter.isPlatformInstalled(shareParams.activity, SHARE_MEDIA.QQ)) {
                    new ShareAction(shareParams.activity).setPlatform(SHARE_MEDIA.QQ)
                            .setCallback(shareCallback)
                            .withMedia(web)
                            .share();
                } else {
                    ToastUtils.showToast("星河提示:您未安装手机QQ");
                }
                if (shareParams.webView != null) {
                    shareParams.webView.loadUrl("javascript:sendShareType(3)");
                }
                break;
            case 3:
                // QQ空间
                if (LiveRoomPresenter.isPlatformInstalled(shareParams.activity, SHARE_MEDIA.QQ)) {
                    new ShareAction(shareParams.activity)
                            .setPlatform(SHARE_MEDIA.QZONE)
                            .setCallback(shareCallback)
                            .withMedia(web)
                            .share();
                } else {
                    ToastUtils.showToast("星河提示:您未安装手机QQ");
                }

                if (shareParams.webView != null) {
                    shareParams.webView.loadUrl("javascript:sendShareType(4)");
                }
                break;
        }

    }

    /**
     * Forwards state changes from ImMessageSender to the view through a weak reference.
     */
    private static class WeakMusicCallback implements ImMessageSender.StateListener {
        private WeakReference<LiveRoomContract.LiveRoomView> view;

        public WeakMusicCallback(LiveRoomContract.LiveRoomView view) {
            this.view = new WeakReference<>(view);
        }

        @Override
        public void onStateChanged(int state) {

            // Once the view has been collected the update is dropped silently.
            if (view == null || view.get() == null) {
                return;
            }

            // The count is shown only while a user is logged in; guests never get it.
            if (AuthSession.isLoggedIn()) {
                view.get().showSeatCount(state);
            }
        }
    }



    /**
     * Sends the two login ids to setAdminUser.
     */
    @Override
    public void setAdminUser(String loginUid, String loginCustomerId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("loginUid", loginUid);
        params.put("loginCustomerId", loginCustomerId);
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().setAdminUser(body), new IntegerCallback(this));
    }


    /**
     * The single argument is sent under the key roomId to blockUser.
     */
    @Override
    public void blockUser(String uid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", uid);
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().blockUser(body), new HotContestsCallback(this));
    }


    /**
     * The argument is sent under the key roomId; showSendGiftDialog case 1 passes the cached
     * roomId.
     */
    @Override
    public void muteUser(String anchorUid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", anchorUid);
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().muteUser(body), new LiveRankPhotosCallback(this));

    }

    /**
     * The three arguments are sent as roomId, typeId and liveType to sendRoomNotice.
     */
    @Override
    public void sendRoomNotice(String anchorUid, String anchorCustomerId, String uid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", anchorUid);
        params.put("typeId", anchorCustomerId);
        params.put("liveType", uid);
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().sendRoomNotice(body), new BackgroundCallback(this));
    }

    /**
     * The room id is passed straight to the service instead of a body.
     */
    @Override
    public void queryRoomStatus2(String roomId) {
        subscribe(HttpClientManager.liveService().queryRoomStatus2(roomId), new WaitRedpInfoCallback(this));
    }

    /**
     * Posts a batch of gift entries together with the sender built by StatUploader as a JSON
     * object body.
     */
    public void sendGiftList(List<Map<String, String>> param) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("paramList", param);
        params.put("sendUser", StatUploader.buildSendUser());

        // An empty list sends nothing, so an empty batch never reaches the server.
        if (param.size() == 0) {
            return;
        }

        // This request uses a LifecycleSubscriber instead of the presenter's subscribe, and the
        // object body keeps the list as a nested array rather than a string.
        RequestBody body = HttpClientManager.createObjectBody(params);
        new LifecycleSubscriber().bindLifecycle(HttpClientManager.liveService().sendGiftList(body), new AudienceExitCallback(this));
    }

    /**
     * Sends the type as entranceType text to getTaskConfig for the logged-in customer.
     */
    @Override
    public void setSeatCount(int type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        params.put("entranceType", String.valueOf(type));
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.commonService().getTaskConfig(body), new TaskConfigCallback(this));
    }

    /**
     * 检查分享平台app是否安装
     */
    public static boolean isPlatformInstalled(Activity gContext, SHARE_MEDIA platform) {
        // A null activity reports the platform as not installed instead of asking the share API.
        if (gContext != null) {
            UMShareAPI mShareAPI = UMShareAPI.get(gContext);
            return mShareAPI.isInstall(gContext, platform);
        } else {
            return false;
        }
    }

    /**
     * Runs one room action chosen by type; context and redPacketCode are not read. Types 2 and 5,
     * and any value not listed, fall to default and do nothing.
     */
    @Override
    public void showSendGiftDialog(Context context, int type, int redPacketCode) {

        switch (type) {
            case 0:
                // Needs startLiveBean from getLiveStartInfo; the launcher icon is passed as the
                // last share argument.
                shareLiveRoom(startLiveBean.shareLinkUrl, startLiveBean.shareTitle, startLiveBean.shareContent, startLiveBean.shareIcon, R.mipmap.iv_launcher);
                break;
            case 1:
                muteUser(roomId);
                break;
            case 3:
                joinPk(AuthSession.getUid(), AuthSession.getCustomerId());
                break;
            case 4:
                // Guests are sent to login instead of opening private chat.
                if (!AuthSession.isLoggedIn()) {
                    LoginActivity.start(activity);
                    return;
                }

                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // The fragment tag "private_chat" keeps a second chat sheet from being stacked on
                // one that is already visible.
                Fragment fragment = fragmentManager.findFragmentByTag("private_chat");
                if (fragment != null && fragment.isVisible()) {
                    return;
                }
                PrivateChatFragment.newInstance("", "", "").show(activity.getSupportFragmentManager(), "private_chat");
                break;
            case 6:
                removeMember(roomId);
                break;
            case 7:
                SendRedPackageActivity.start(this.context, roomId);
                break;
            case 8:
                // Camera and storage permissions are requested on whatever activity the app's
                // activity manager reports as current, not on the presenter's activity; the
                // consumer receives the request results.
                String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                Activity curActivity = App.getInstance().getAppComponent().getActivityManager().getCurrentActivity();
                RxPermissions rxPermissions = new RxPermissions(curActivity);
                rxPermissions.request(permissions)
                        .subscribe(new PicturePermissionConsumer(this, "需要获照片读取权限"));
                break;
            case 9:
                // The topic dialog starts from the cached room topic; text confirmed in it is
                // posted through reportLiveUser with the logged-in user's ids.
                new AddTopicDialog(activity, startLiveBean.roomTopic, uid -> reportLiveUser(AuthSession.getUid(), AuthSession.getCustomerId(), uid));
                break;
            case 10:
                // Both view callbacks are made in this order: first onRoomClosed, then onRefresh.
                view.onRoomClosed();
                view.onRefresh();
                break;
            case 11:
                // LiveActivity.hideAnimaInfo is read from a static field and shown in a bottom
                // popup.
                PopupAnimations.showFromBottom(new HideAnimaPopupView(activity, LiveActivity.hideAnimaInfo));
                break;
            default:
                break;
        }

    }

    /**
     * 展示红包
     *
     * @param bean        红包信息
     * @param currentTime 系统当前时间
     */
    public void showRedPacketDialog(MessageGiftRedPacketBean bean, long currentTime) {
        // The caller's time is stored first, so the first comparison and the first countdown text
        // use it before any tick arrives.
        redPacketTime = currentTime;
        redPacketDialog = new Dialog(activity, R.style.custom_dialog);

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_live_redp, null);

        // Both times are in the same milliseconds unit as currentTime, since they are compared and
        // subtracted directly.
        long startReceiveTime = bean.getStartReceiveTime();
        long endReceiveTime = bean.getEndReceiveTime();

        ImageView headImage = view.findViewById(R.id.iv_headImage);
        TextView nickname = view.findViewById(R.id.tv_nickname);


        loadAvatar(bean.headPortraitUrl, headImage);

        nickname.setText(bean.nickName + "的红包");
        // 开启
        ImageView openButton = view.findViewById(R.id.iv_open);
        // 时间
        TextView timeText = view.findViewById(R.id.tv_time);
        TextView hintText = view.findViewById(R.id.tv_receive_hint);

        // When the current time is already past the start, the button is enabled and the timer
        // shows "00:00" at once; otherwise the button is locked and a countdown starts.
        if (redPacketTime > startReceiveTime) {

            hintText.setText("可以领取");
            openButton.setEnabled(true);
            timeText.setText("00:00");
        } else if (redPacketTime > endReceiveTime) {
            hintText.setText("可以领取");
            openButton.setEnabled(true);
            timeText.setText("00:00");
        } else {
            hintText.setText("");
            openButton.setEnabled(false);
            openButton.setClickable(false);
            // Shows minutes and seconds until the start. For 125000 ms: 125 s, 125 % 3600 / 60 = 2
            // and 125 % 60 = 5, giving "02:05". Hours are dropped, so 3725 s also shows "02:05".
            timeText.setText(String.format("%02d:%02d", (startReceiveTime - redPacketTime) / 1000 % 3600 / 60, (startReceiveTime - redPacketTime) / 1000 % 60));
            openButton.setImageResource(R.mipmap.icon_live__dialog_close_redp);

            // Disposes a countdown left over from an earlier dialog so that two tickers never run
            // against the shared fields.
            if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
                countdownSubscription.dispose();
            }

            // Ticks once per second starting immediately; each tick goes through
            // TimeOffsetFunction, and the result is taken as the current time before it reaches
            // the views on the main thread.
            countdownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .map(new TimeOffsetFunction(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        redPacketTime = aLong;
                        long diffTime = (startReceiveTime - redPacketTime) / 1000;

                        timeText.setText(String.format("%02d:%02d", diffTime % 3600 / 60, diffTime % 60));
                        // Integer division makes diffTime 0 when less than a second remains (999
                        // ms gives 0), so the button unlocks up to a second before
                        // startReceiveTime.
                        if (redPacketTime > startReceiveTime || diffTime == 0) {
                            hintText.setText("可以领取");

                            openButton.setImageResource(R.mipmap.icon_live__dialog_open_redp);
                            openButton.setEnabled(true);
                            if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
                                countdownSubscription.dispose();
                            }

                        }
                    });
            // The ticker is captured locally, so dismissing this dialog stops its own countdown
            // even after the field points to a newer one.
            Disposable ticker = countdownSubscription;
            redPacketDialog.setOnDismissListener(d -> ticker.dispose());
        }


        // The cancel listener captures this dialog. It disposes the shared countdown only while
        // the field still holds this dialog, so closing an old dialog cannot stop a newer dialog's
        // timer.
        Dialog timedDialog = redPacketDialog;
        view.findViewById(com.huancai.shuangyu.R.id.tv_cancel).setOnClickListener(v -> {
            if (redPacketDialog == timedDialog && countdownSubscription != null && !countdownSubscription.isDisposed()) {
                countdownSubscription.dispose();
            }

            timedDialog.dismiss();
        });

        openButton.setOnClickListener(v -> {
            if (!AuthSession.isVerified()) {
                DialogUtils.showVerifyDialog(activity);
                return;
            }
            String customerId = AuthSession.getCustomerId();
            String uid = AuthSession.getUid();

            // Claims with send type "2", which makes kickUser send the packet's sendNo instead of
            // an envelope sign.
            kickUser(bean.roomId, customerId, uid, "2", bean.sendNo,"");
        });

        redPacketDialog.setCancelable(true);
        redPacketDialog.setCanceledOnTouchOutside(true);
        redPacketDialog.setContentView(view);
        if (redPacketDialog.isShowing()) {
            return;
        }

        redPacketDialog.show();
    }

    /**
     * Uses the icon_man image as a placeholder while the portrait loads, or when no portrait is
     * set.
     */
    private void loadAvatar(String portraitUrl, ImageView headImage) {
        ImageLoader.loadWithPlaceholder(headImage, portraitUrl, R.mipmap.icon_man);
    }

    /**
     * Maps the operation type to a request and writes the chosen state back into the info object
     * before sending it. Types 3 and 4 go to createRoom (1 and 0), 5 and 6 to updateMuteState (1
     * and 0), 1 and 2 to updateMemberDuration (1 and 0), 8 and 7 to changeRoomAlias (1 and 2), and
     * 9, 10, 11 and 13 to updateMemberState (1, 0, 2 and 3). Any other type, such as 12, sends
     * nothing.
     */
    public void operateMember(OperateMemberInfo operateMemberInfo) {
        int mute = operateMemberInfo.type;

        if (mute == 3) {
            operateMemberInfo.state = 1;
            createRoom(operateMemberInfo.viewUid, operateMemberInfo.viewCustomerId, operateMemberInfo.loginUid,
                    operateMemberInfo.loginCustomerId, operateMemberInfo.roomId, "" + operateMemberInfo.state,
                    "" + operateMemberInfo.minute, "" + operateMemberInfo.loginManageLevel);

        } else if (mute == 4) {
            operateMemberInfo.state = 0;
            createRoom(operateMemberInfo.viewUid, operateMemberInfo.viewCustomerId, operateMemberInfo.loginUid,
                    operateMemberInfo.loginCustomerId, operateMemberInfo.roomId, "" + operateMemberInfo.state,
                    "" + operateMemberInfo.minute, "" + operateMemberInfo.loginManageLevel);

        } else if (mute == 5) {
            operateMemberInfo.state = 1;
            updateMuteState(operateMemberInfo.viewUid, operateMemberInfo.viewCustomerId, operateMemberInfo.loginUid,
                    operateMemberInfo.loginCustomerId, "" + operateMemberInfo.state, "" + operateMemberInfo.minute);

        } else if (mute == 6) {
            operateMemberInfo.state = 0;
            updateMuteState(operateMemberInfo.viewUid, operateMemberInfo.viewCustomerId, operateMemberInfo.loginUid,
                    operateMemberInfo.loginCustomerId, "" + operateMemberInfo.state, "" + operateMemberInfo.minute);

        } else if (mute == 1) {
            operateMemberInfo.state = 1;
            updateMemberDuration(operateMemberInfo.viewUid, operateMemberInfo.viewCustomerId, operateMemberInfo.loginUid,
                    operateMemberInfo.loginCustomerId, "" + operateMemberInfo.state, "" + operateMemberInfo.minute);

        } else if (mute == 2) {
            operateMemberInfo.state = 0;
            updateMemberDuration(operateMemberInfo.viewUid, operateMemberInfo.viewCustomerId, operateMemberInfo.loginUid,
                    operateMemberInfo.loginCustomerId, "" + operateMemberInfo.state, "" + operateMemberInfo.minute);

        } else if (mute == 8) {
            operateMemberInfo.state = 1;
            changeRoomAlias(operateMemberInfo.viewUid, operateMemberInfo.viewCustomerId, operateMemberInfo.loginUid,
                    operateMemberInfo.loginCustomerId, operateMemberInfo.roomId, "" + operateMemberInfo.state);

        } else if (mute == 7) {
            operateMemberInfo.state = 2;
            changeRoomAlias(operateMemberInfo.viewUid, operateMemberInfo.viewCustomerId, operateMemberInfo.loginUid,
                    operateMemberInfo.loginCustomerId, operateMemberInfo.roomId, "" + operateMemberInfo.state);

        } else if (mute == 9) {
            operateMemberInfo.state = 1;
            updateMemberState(operateMemberInfo.viewUid, operateMemberInfo.viewCustomerId, operateMemberInfo.loginUid,
                    operateMemberInfo.loginCustomerId, "" + operateMemberInfo.state, "" + operateMemberInfo.minute);

        } else if (mute == 10) {
            operateMemberInfo.state = 0;
            updateMemberState(operateMemberInfo.viewUid, operateMemberInfo.viewCustomerId, operateMemberInfo.loginUid,
                    operateMemberInfo.loginCustomerId, "" + operateMemberInfo.state, "" + operateMemberInfo.minute);

        } else if (mute == 11) {
            operateMemberInfo.state = 2;
            updateMemberState(operateMemberInfo.viewUid, operateMemberInfo.viewCustomerId, operateMemberInfo.loginUid,
                    operateMemberInfo.loginCustomerId, "" + operateMemberInfo.state, "" + operateMemberInfo.minute);

        } else if (mute == 13) {
            operateMemberInfo.state = 3;
            updateMemberState(operateMemberInfo.viewUid, operateMemberInfo.viewCustomerId, operateMemberInfo.loginUid,
                    operateMemberInfo.loginCustomerId, "" + operateMemberInfo.state, "" + operateMemberInfo.minute);
        }
    }


    /**
     * Shows a confirm dialog with the given message. Confirm dismisses first and then runs
     * clickAction; cancel runs callback first and then dismisses. Either action may be null and is
     * then skipped.
     */
    @Override
    public void loadUserCard(String msg, ClickAction clickAction, ClickCallback callback) {
        PromptDialog.builder(context)
                .setTitle("", R.color.color_262626, R.dimen.dimen_18sp)
                .setCancelable(true)
                .setMessage(msg, R.color.color_262626, R.dimen.dimen_16sp)
                .setMessagePadding(R.dimen.dimen_16dp, R.dimen.dimen_30dp, R.dimen.dimen_30dp, R.dimen.dimen_16dp)
                .setMessageGravity(Gravity.CENTER)
                .setPositiveButtonStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, io.rong.imlib.R.color.white)
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    if (clickAction != null) {
                        clickAction.onClick();
                    }
                })
                .setNegativeButtonStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF)
                .setNegativeButton("取消", (dialog, which) -> {
                    if (callback != null) {
                        callback.onClick();
                    }
                    dialog.dismiss();
                })
                .build()
                .show();
    }

    /**
     * Sends a member state change together with the operator's manage level; the callback also
     * receives the viewer id and state.
     */
    @Override
    public void createRoom(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String roomId, String state, String minute, String loginManageLevel) {
        HashMap<String, String> params = new HashMap<>();
        params.put("viewUid", viewUid);
        params.put("viewCustomerId", viewCustomerId);
        params.put("loginUid", loginUid);
        params.put("loginCustomerId", loginCustomerId);
        params.put("roomId", roomId);
        params.put("state", state);
        // An empty minute is left out of the body instead of being sent as an empty value.
        if (!TextUtils.isEmpty(minute)) {
            params.put("minute", minute);
        }
        params.put("loginManageLevel", loginManageLevel);
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().createRoom(body), new ShutupCallback3(this, viewCustomerId, state));

    }

    /**
     * Builds the JSON body by hand instead of using createBody, so loginManageLevel goes out as a
     * number rather than as text.
     */
    @Override
    public void launchPk(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String roomId, int loginManageLevel) {

        JSONObject json = new JSONObject();
        json.put("viewUid", viewUid);
        json.put("viewCustomerId", viewCustomerId);
        json.put("loginUid", loginUid);
        json.put("loginCustomerId", loginCustomerId);
        json.put("roomId", roomId);
        json.put("loginManageLevel", loginManageLevel);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toJSONString());

        // The whole body is logged before sending.
        Logger2.info("body=" + json.toJSONString());
        subscribe(HttpClientManager.liveService().launchPk(body), new LiveUserCardCallback(this, viewCustomerId, roomId, loginManageLevel));
    }


    /**
     * Posts only the customer id; the card bean, room id and type are not sent and go to the
     * callback instead.
     */
    public void showUserCard(String customerId, LiveUserCardBean userCardBean, String roomId, int type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", customerId);
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().getUserCard(body), new NobleInfoCallback(this, userCardBean, roomId, type));
    }






    /**
     * The enabled flag is not sent; the request fetches the noble level of the logged-in customer
     * and the flag is handed to the callback.
     */
    @Override
    public void setMicEnabled(boolean enabled) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().getNobleLevel(body), new NobleLevelCallback(this, enabled));
    }

    @Override
    public void changeSpeakerState(int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("position", type);
        // An object body keeps position as a number instead of converting it to text.
        RequestBody body = HttpClientManager.createObjectBody(params);
        subscribe(HttpClientManager.commonService().changeSpeakerState(body), new FlowerSwitchCallback(this));
    }

    /**
     * Same hand-built JSON body as launchPk, with only the logged-in customer id; the body is
     * logged under the LogInterceptor tag.
     */
    public void loadCommonBubbleList() {
        JSONObject json = new JSONObject();
        json.put("customerId", AuthSession.getCustomerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toJSONString());
        LogUtils.log("LogInterceptor", "getUserCommonBubbleList, body=" + json.toJSONString());
        subscribe(HttpClientManager.userService().getUserCommonBubbleList(body), new BubbleListCallback(this));
    }

    /**
     * Takes the room manager role from a user (state "0").
     */
    public void cancelManager(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String roomId, String state) {
        HashMap<String, String> params = managerParams(viewUid, viewCustomerId, loginUid, loginCustomerId, roomId, state);
        // Uses the same setRoomManager endpoint as setManager, but sends only the shared fields,
        // with no minute and no manageLevel.
        subscribe(HttpClientManager.getApiD().setRoomManager(HttpClientManager.createBody(params)), new NoopCallback(this));
    }

    /**
     * The user, the operator, the room and the manager state, as cancelManager and setManager send them.
     */
    private HashMap<String, String> managerParams(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String roomId, String state) {
        HashMap<String, String> params = new HashMap<>();
        params.put("viewUid", viewUid);
        params.put("viewCustomerId", viewCustomerId);
        params.put("loginUid", loginUid);
        params.put("loginCustomerId", loginCustomerId);
        params.put("roomId", roomId);
        params.put("state", state);
        return params;
    }

    /**
     * Makes a user a room manager at manageLevel; minute is left out when empty.
     */
    public void setManager(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String roomId, String state, String minute, String manageLevel) {
        // Starts from the shared fields and adds minute when it is non-empty, then manageLevel;
        // here the key is manageLevel, not the loginManageLevel used by createRoom and launchPk.
        HashMap<String, String> params = managerParams(viewUid, viewCustomerId, loginUid, loginCustomerId, roomId, state);
        if (!TextUtils.isEmpty(minute)) {
            params.put("minute", minute);
        }
        params.put("manageLevel", manageLevel);
        subscribe(HttpClientManager.getApiD().setRoomManager(HttpClientManager.createBody(params)), new NoopCallback(this));
    }

    /**
     * The room's black list, one page at a time: page "1" replaces the shown list, later pages add to it.
     */
    public void requestBlackList(String roomId, String pageIndex) {
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("pageIndex", pageIndex);
        RequestBody body = HttpClientManager.createBody(params);
        // Only the exact text "1" counts as the first page; the two pages go to different callback
        // classes.
        if ("1".equals(pageIndex)) {
            subscribe(HttpClientManager.getApiD().getBlackList(body), new OnlineUserListCallback(this));
        } else {
            subscribe(HttpClientManager.getApiD().getBlackList(body), new UserCardListCallback(this));
        }
    }

    /**
     * The room's background, shown through showBackground.
     */
    public void loadRoomBackground(String roomId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        RequestBody body = HttpClientManager.createBody(params);
        subscribe(HttpClientManager.liveService().getRoomBackground(body), new BackgroundCallback(this));
    }

    /**
     * The anchor's star nameplate banner, handed to the view's rank listener.
     */
    public void loadXingGuanBanner(String anchorCustomerId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("anchorCustomerId", anchorCustomerId);
        subscribe(HttpClientManager.getApiC().getStarNameplateAd(HttpClientManager.createBody(params)), new HttpCallback<XingGuanBannerBean>() {
            @Override
            protected void onSuccess(XingGuanBannerBean bean) {
                // The banner is delivered only when it is non-null and the view implements
                // PkRankListener; otherwise the result is dropped.
                if (bean != null && view instanceof PkRankListener) {
                    ((PkRankListener) view).onXingGuanBanner(bean);
                }
            }
        });
    }

    /**
     * The room's game switch, shown through showHeat.
     */
    public void loadRoomInfo(String roomId) {
        // The room id is passed directly to getRoomInfo instead of a body.
        subscribe(HttpClientManager.liveService().getRoomInfo(roomId), new IntegerCallback(this));
    }

    /**
     * Subscribes the room topic again (after an MQTT reconnect); its messages go to PkMqttManager.
     */
    public void subscribeRoomTopic(String roomId) {
        // The topic is "room/" followed by the room id, so room 42 subscribes "room/42".
        MqttManager.getInstance().subscribe("room/" + roomId, PkMqttManager.getInstance());
    }
}

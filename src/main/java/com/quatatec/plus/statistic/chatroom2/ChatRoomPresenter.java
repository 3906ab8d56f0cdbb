/*
 * Runs a live chat room for the current user. It builds chat messages and either sends them
 * through ChatRoomManager or hands them straight to its receive listener for local display. It
 * starts HTTP requests bound to one LifecycleSubscriber and routes incoming typed messages to two
 * views. dispatchLiveMessage feeds the view set by setViewCallback, while the callbacks in this
 * package reach back into messageHandler and chatEnabled. Ban messages are not applied from their
 * content; they trigger requestBanState, whose BanStateCallback rewrites chatEnabled. Images flow
 * from compressAndUpload to FileUploadCallback, then sendImageMessage, a risk check, and
 * ImageMessageCallback.
 */
package com.quatatec.plus.statistic.chatroom2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import com.garrolia.pick.im.model.MsgImageEntity;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper;
import com.quatatec.plus.statistic.contract2.ChatMessageContract;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.quatatec.plus.statistic.risk.RiskControlManager;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageClearHeadStyleBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageADBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageAdminBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageMicBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRankListBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRoomHotBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageShutupBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageTextBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageTopicBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageUpdateRoomBgBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageVoiceNumberBean;
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;
import com.cybetra.yami.ui.live.im.utils.ChatRoomManager;
import com.cybetra.yami.ui.live.im.utils.CurrentAnchorInfo;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.model.CurrentLiveInfoBean;
import com.cybetra.yami.ui.live.model.LiveVoiceNumberBean;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;

/**
 * 聊天室相关的逻辑实现
 */
public class ChatRoomPresenter {

    /**
     * Passed to Luban in compressImages.
     */
    Context context;
    /**
     * Every HTTP request here is bound through this one subscriber, so cancelRequests, which calls
     * its onDestroy, acts on each request this presenter started.
     */
    LifecycleSubscriber httpClient;
    /**
     * Null until setViewCallback is called, and dispatchLiveMessage returns early while it is
     * null.
     */
    ChatMessageContract.MessageListener viewCallback;

    // 发言功能使能
    public boolean chatEnabled = true;

    /**
     * Stored by setLiveInfo and null before that. searchKeyword reads its liveTypeId, and the
     * end-of-live case sets its liveState to 0.
     */
    private CurrentLiveInfoBean liveInfo;
    public boolean enabled = true;

    /**
     * Used for ads, ban refresh, noble info and error text. The package's callbacks call it
     * through this field rather than through viewCallback.
     */
    LiveRoomContract.LiveRoomPresenterView messageHandler;

    public ChatRoomPresenter(Context context, LiveRoomContract.LiveRoomPresenterView messageHandler) {

        this.messageHandler = messageHandler;
        this.context = context;
        httpClient = new LifecycleSubscriber();
    }

    // 压缩图片保存文件夹
    private String getCompressDir() {

        // The path is external storage, then the app name, then /Luban/Image/. mkdirs returns
        // false when the folder already exists, and the path is returned either way.
        String compressDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + com.blankj.utilcode.util.AppUtils.getAppName() + "/Luban/Image/";

        File dir = new File(compressDir);
        if (dir.mkdirs()) {
        }
        return compressDir;
    }

    public void sendTopic(String topic) {

        // A null or empty topic is dropped, and nothing is built or delivered.
        if (!TextUtils.isEmpty(topic)) {

            MessageTopicBean bean = new MessageTopicBean();
            bean.topic = topic;
            bean.type = 1;

            // The topic bean is serialized to JSON and becomes the message text. Its own type 1
            // travels inside that JSON, while the message itself is typed LOCAL_TOPIC_TYPE on the
            // next line.
            MessageTextBean msgText = MessageTextBean.obtain(GsonUtils.toJson(bean));
            msgText.setType(ChatRoomMessageType.LOCAL_TOPIC_TYPE.getType());
            Message message = ChatRoomManager.buildTextMessage(msgText);
            // Handed to the receive listener instead of being sent with sendMessage, so the topic
            // only shows up as a received message on this client.
            ChatRoomManager.receiveListener.onReceived(message, 0);
        }
    }

    public void shareRoom() {

        // Only a signed-in user broadcasts the share notice. Its text is the current IM user's
        // name followed by a fixed suffix.
        if (AuthSession.hasCustomerId()) {

            MessageTextBean bean = ChatMessageFactory
                    .createTextMessage(ImUserState.getCurrentUser().getName()
                            + " 分享了本次直播间!", ChatRoomMessageType.SHARE_TYPE.getType());

            ChatRoomManager.sendMessage(bean);
        }
    }

    public void requestUserInfo() {

        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", ImUserState.getSessionId());
        RequestBody body = HttpClientManager.toRequestBody(map);

        // Posts the same getNobleWear request as requestNobleWear but hands the reply to
        // UserInfoCallback.
        httpClient.bindLifecycle(HttpClientManager.getApiD().getNobleWear(body), new UserInfoCallback(this));
    }

    public void setViewCallback(ChatMessageContract.MessageListener viewCallback) {
        this.viewCallback = viewCallback;
    }

    public void requestNobleWear() {

        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", ImUserState.getSessionId());
        RequestBody body = HttpClientManager.toRequestBody(map);

        // NobleWearCallback shows the reply and caches it per session, and it falls back to that
        // cache on failure.
        httpClient.bindLifecycle(HttpClientManager.getApiD().getNobleWear(body), new NobleWearCallback(this));
    }

    /**
     * 系统通知消息
     *
     * @param content
     */
    public void sendSystemNotice(String content) {

        if (!TextUtils.isEmpty(content)) {
            // Takes the same local path as sendTopic. The notice is built as SYSTEMNOTICE_TYPE and
            // given to the receive listener rather than passed to sendMessage. Empty or null
            // content is ignored.
            MessageTextBean msg1 = ChatMessageFactory.createTextMessage(content,
                    ChatRoomMessageType.SYSTEMNOTICE_TYPE.getType());

            Message message = ChatRoomManager.buildTextMessage(msg1);
            ChatRoomManager.receiveListener.onReceived(message, 0);
        }
    }

    /**
     * 进入房间信息
     *
     * @param level
     * @param customerLevel
     */
    public void sendEnterMessage(int level, String customerLevel) {

        // A user whose IM identity is 9 sends no welcome message. Any other user broadcasts one
        // built from level and customerLevel.
        if (ImUserState.getCurrentUser().getIdentity() != 9) {
            MessageContent msg = (MessageContent) ChatMessageFactory.createWelcomeMessage(level,
                    ChatRoomMessageType.ENTER_TYPE.getType(), customerLevel);

            ChatRoomManager.sendMessage(msg);
        }
    }

    public void updateAnchorInfo(int anchorLevel) {

        // Records the signed-in user as the current anchor with identity 5. With no signed-in user
        // nothing is saved, and the previously saved anchor info stays.
        User user = AuthSession.getCurrentUser();

        if (user != null) {

            CurrentAnchorInfo anchorInfo = new CurrentAnchorInfo();
            anchorInfo.setAnchorLevel(anchorLevel);
            anchorInfo.setCustomerId(user.customerId);
            anchorInfo.setGrade(user.customerLevel);
            anchorInfo.setIdentity(5);
            anchorInfo.setName(user.nickName);
            anchorInfo.setPortrait(user.headPortraitUrl);
            anchorInfo.setHeadFrameUrl(user.headFrameUrl);
            anchorInfo.setUid(user.uid);

            ImUserState.saveCurrentAnchorInfo(anchorInfo);
        }
    }

    public void dispatchLiveMessage(int type, BaseBean data) {

        // With no view attached the message is dropped, so messages that arrive before
        // setViewCallback are not shown.
        if (viewCallback == null) {
            return;
        }

        // Each case casts data to the bean class that its type carries, so a mismatched bean
        // throws ClassCastException.
        switch (type) {

            // 音量查询结果
            case 102:
                MessageVoiceNumberBean messageVoiceNumberBean = (MessageVoiceNumberBean) data;
                LiveVoiceNumberBean liveVoiceNumberBean = new LiveVoiceNumberBean();
                liveVoiceNumberBean.bannerStr = messageVoiceNumberBean.getBannerStr();
                liveVoiceNumberBean.copywriting = messageVoiceNumberBean.getCopywriting();
                liveVoiceNumberBean.showState = messageVoiceNumberBean.getShowState();
                liveVoiceNumberBean.volume = String.valueOf(messageVoiceNumberBean.getVolume());

                if (viewCallback != null) {
                    viewCallback.onVoiceNumberMessage(liveVoiceNumberBean);
                }

                break;

            // 贡献值
            case 103:

                MessageRankListBean messageRankListBean = (MessageRankListBean) data;
                // 更新主播customerId
                List<MessageRankListBean.MessageRankListItem> anchors = messageRankListBean.headMap;
                // The first headMap entry is taken as the anchor, and its customerId replaces
                // ImUserState.ownerCustomerId. An empty or missing list leaves the owner id
                // unchanged.
                if (anchors != null && anchors.size() > 0) {
                    ImUserState.ownerCustomerId = messageRankListBean.headMap.get(0).getCustomerId();
                }

                viewCallback.onTextNotice(messageRankListBean.decibelAmounts);

                break;

            // 更新房间热度
            case 104:
                viewCallback.onRoomHotMessage((MessageRoomHotBean) data);
                break;
            // 广告显示
            case 1105:
                // This is the only case routed to messageHandler instead of viewCallback.
                messageHandler.showAdMessage((MessageADBean) data);
                break;
            // 主持话题
            case 107:
                viewCallback.onTextMessage(((MessageTopicBean) data).topic);
                break;
            // 修改主播麦克状态
            case 119:

                MessageMicBean messageMicBean = (MessageMicBean) data;

                // A micState of "0" unmutes all and "1" mutes all. Any other value changes
                // nothing.
                if (messageMicBean.micState.equals("0")) {
                    // 主播开启声音
                    viewCallback.setMuteAll(false);
                } else if (messageMicBean.micState.equals("1")) {
                    // 主播禁言
                    viewCallback.setMuteAll(true);
                }
                break;
            // 结束直播
            case 109:

                // The live is marked ended (liveState 0) only if room info was set. The view's
                // chat is still disabled and the owner id cleared either way.
                if (liveInfo != null) {
                    liveInfo.liveState = 0;
                }

                viewCallback.setChatEnabled(false);
                ImUserState.ownerCustomerId = "";

                break;
            // 更新直播间背景
            case 346:
                viewCallback.onRoomBgMessage((MessageUpdateRoomBgBean) data);
                break;
            default:
                break;
        }
    }

    public void requestUserDetail() {

        if (AuthSession.hasCustomerId()) {

            // Skipped when signed out. Otherwise the customer id must parse as a long, or
            // parseLong throws NumberFormatException.
            httpClient.bindLifecycle(HttpClientManager.getApiF().getUserDetail(Long.parseLong(AuthSession.getCustomerId())),
                    new UserDetailCallback(this));
        }
    }

    /**
     * 用户身份变化
     *
     * @param type
     * @param data
     */
    public void handleManagementMessage(int type, BaseBean data) {

        // Only a message naming the current IM user changes anything. A grant sets identity 1 and
        // a revoke sets 0, and each then broadcasts the message's notice as a system notice.
        if (type == ChatRoomMessageType.SERVICE_SET_MANAGEMENT.getType()) {

            MessageAdminBean messageAdminBean = (MessageAdminBean) data;
            if (messageAdminBean.customerId.equals(ImUserState.getCurrentUser().getCustomerId())) {

                ImUserState.getCurrentUser().setIdentity(1);
                MessageTextBean msgText = ChatMessageFactory.createTextMessage(messageAdminBean.notice,
                        ChatRoomMessageType.SYSTEMNOTICE_SET_MANAGEMENTE.getType());
                ChatRoomManager.sendMessage(msgText);
            }
        } else if (type == ChatRoomMessageType.SERVICE_CANCEL_MANAGEMENT.getType()) {

            MessageAdminBean messageAdminBean = (MessageAdminBean) data;
            if (messageAdminBean.customerId.equals(ImUserState.getCurrentUser().getCustomerId())) {
                ImUserState.getCurrentUser().setIdentity(0);
                MessageTextBean msgText = ChatMessageFactory.createTextMessage(messageAdminBean.notice,
                        ChatRoomMessageType.SYSTEMNOTICE_CANCEL_MANAGEMENT.getType());
                ChatRoomManager.sendMessage(msgText);
            }
        }
    }

    public void requestBanState() {

        HashMap<String, String> map = new HashMap<>();
        // The body is built now, so the ids are captured at call time even though the request goes
        // out a second later.
        map.put("roomId", ImUserState.roomId);
        map.put("loginUid", ImUserState.getCurrentUser().getUid());
        map.put("loginCustomerId", ImUserState.getCurrentUser().getCustomerId());
        RequestBody body = HttpClientManager.toRequestBody(map);

        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. The request is posted 1000 ms later and bound to the shared subscriber then.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            httpClient.bindLifecycle(HttpClientManager.getApiD().refreshBanState(body), new BanStateCallback(this));
        }, 1000);
    }

    public void sendReport(String id, String intro, String content) {

        // ReportCallback receives the reported id and content along with the presenter.
        httpClient.bindLifecycle(HttpClientManager.getApiF().report(id, intro, content),
                new ReportCallback(this, id, content));
    }

    public void submitChatText(String content, boolean review) {

        // sendLocalText runs first in both branches, before any risk result is known.
        ChatMessageHelper.sendLocalText(content);

        if (review) {

            // With review on, sending waits for the risk check. ReviewResultCallback receives the
            // text and then sends it, sends it and also submits it for keyword search, or shows an
            // error.
            RiskControlManager.getInstance().checkLiveAuth(AuthSession.getCustomerId(), content,
                    "ROOM_CHATTING", new ReviewResultCallback(this, content));
        } else {

            ChatMessageHelper.sendTextMessage(content);
        }

    }

    public void dispatchMessage(int type, BaseBean data) {

        // 处理禁言消息
        if (AuthSession.hasCustomerId()) {

            handleShutupMessage(type, data);
            handleManagementMessage(type, data);
        }

        handleClearHeadStyle(type, data);
    }

    public void sendIdentityMessage(int identity, int anchorLevel) {

        // With no signed-in user nothing changes. Otherwise the AuthSession user's profile, the
        // given identity and the given anchorLevel are written into the IM user.
        User user = AuthSession.getCurrentUser();

        if (user != null) {

            MessageUserBean bean = new MessageUserBean();

            bean.setName(user.nickName);
            bean.setUid(user.uid);
            bean.setCustomerId(user.customerId);
            bean.setPortrait(user.headPortraitUrl);
            bean.setGrade(user.customerLevel);
            bean.setIdentity(identity);
            bean.setAnchorLevel(anchorLevel);
            bean.setHeadFrameUrl(user.headFrameUrl);
            bean.setSex(user.sex);
            bean.setAppId(user.appId);
            bean.setNobleLevel(user.level);

            // The mark is true only when the user's own flag is set and anchorStatus is not 2. For
            // example, anchorStatus 2 with newUserMark true gives false.
            bean.setNewUserMark(user.anchorStatus != 2 && user.newUserMark);

            ImUserState.updateCurrentUser(bean);
        }
    }

    public void handleClearHeadStyle(int type, BaseBean data) {

        // 处理清除头像框消息
        if (type == 221) {

            // The view is told first. The frame is then blanked in up to two places: the current
            // user's frame in both the AuthSession and IM copies, and the saved anchor's frame
            // when the ids match. Both apply when the current user is the anchor.
            MessageClearHeadStyleBean bean = (MessageClearHeadStyleBean) data;
            viewCallback.onHeadStyleCleared(bean);

            if (bean != null) {

                // 清除当前用户头像框
                if (TextUtils.equals(bean.customerId, ImUserState.getCurrentUser().getCustomerId())) {

                    User user = AuthSession.getCurrentUser();
                    user.headFrameUrl = "";
                    AuthSession.setCurrentUser(user);
                    ImUserState.getCurrentUser().setHeadFrameUrl("");
                }
            }

            // 清除当前主播的头像框
            if (bean != null) {

                String customerId = ImUserState.getCurrentAnchorInfo().getCustomerId();
                if (TextUtils.equals(bean.customerId, customerId)) {

                    ImUserState.getCurrentAnchorInfo().setHeadFrameUrl("");
                }
            }
        }
    }

    /**
     * Calls onDestroy on the shared subscriber that each request here was bound to.
     */
    public void cancelRequests() {

        if (httpClient != null) {
            httpClient.onDestroy();
        }
    }

    /**
     * 更新房间信息
     */
    public void setLiveInfo(CurrentLiveInfoBean liveInfo) {

        this.liveInfo = liveInfo;
        // Chat is enabled only for banState 0; for example, banState 1 sets chatEnabled to false.
        // liveInfo must not be null, because its fields are read here.
        chatEnabled = liveInfo.banState == 0;

        // The room's anchor is saved as the current anchor with identity 5, as updateAnchorInfo
        // does for the signed-in user.
        CurrentAnchorInfo anchorInfo = new CurrentAnchorInfo();
        anchorInfo.setAnchorLevel(liveInfo.anchorLevel);
        anchorInfo.setCustomerId(liveInfo.anchorCustomerId);
        anchorInfo.setGrade(liveInfo.anchorCustomerLevel);
        anchorInfo.setIdentity(5);
        anchorInfo.setName(liveInfo.nickName);
        anchorInfo.setPortrait(liveInfo.headPortraitUrl);
        anchorInfo.setUid(liveInfo.anchorUid);
        anchorInfo.setHeadFrameUrl(liveInfo.headFrameUrl);

        ImUserState.saveCurrentAnchorInfo(anchorInfo);
    }

    /**
     * 压缩上传图片
     *
     * @param file
     */
    public void compressAndUpload(File file, String compressDir) {
        // 上传图片
        PictureUploader takUploader = new PictureUploader();
        // The upload is a one-item list. FileUploadCallback sends the first returned URL together
        // with this file's path.
        takUploader.setUploadCallback(new FileUploadCallback(this, file));

        List<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        takUploader.upload(paths, compressDir);
    }

    public void searchKeyword(String content) {

        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", ImUserState.roomId);
        // liveTypeId is sent empty until setLiveInfo has run.
        map.put("liveTypeId", liveInfo == null ? "" : liveInfo.liveTypeId);
        map.put("keyword", content);
        RequestBody body = HttpClientManager.toRequestBody(map);

        httpClient.bindLifecycle(HttpClientManager.getApiD().submitKeyword(body), new KeywordSearchCallback(this));
    }

    public void sendImageMessage(String imgUrl, String file) {

        MsgImageEntity entity = new MsgImageEntity();

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inDither = true;

        FileInputStream in = null;
        try {

            in = new FileInputStream(file);
            // Width and height come from decoding the file. If opening or decoding fails, they
            // stay unset and the message is still built.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                entity.setHeight(bitmap.getHeight());
                entity.setWidth(bitmap.getWidth());
            }

        } catch (Exception ex) {
        } finally {
            // Runs in every case, including when opening the file failed before the stream was
            // assigned.
            DeviceUtils.closeQuietly(in);
        }

        entity.setLocalUri(file);
        entity.setImageUri(imgUrl);
        entity.setFull(true);

        // Nothing is sent yet. The image URL is risk-checked first, and ImageMessageCallback then
        // either sends the image or delivers it locally as refused.
        RiskControlManager.getInstance().checkUserCallback(AuthSession.getCustomerId(),
                imgUrl, new ImageMessageCallback(this, entity));
    }

    public boolean isSystemMessageType(int type) {

        // Returns true for the listed ChatRoomMessageType values plus the raw types 205 and 206.
        // Any other type returns false.
        if (type == ChatRoomMessageType.ATTENTION_TYPE.getType()
                || type == ChatRoomMessageType.ATTENTION_SENDGIFT_TYPE.getType()
                || type == ChatRoomMessageType.ATTENTION_SUCCEED_TYPE.getType()
                || type == ChatRoomMessageType.SHARE_TYPE.getType()
                || type == ChatRoomMessageType.IMAGE_TYPE.getType()
                || type == ChatRoomMessageType.NOTICE_TYPE.getType()
                || type == ChatRoomMessageType.TOPIC_TYPE.getType()
                || type == ChatRoomMessageType.SERVICE_SYSTEM.getType()
                || type == 205 || type == 206
                || type == ChatRoomMessageType.SYSTEMNOTICE_SET_MANAGEMENTE.getType()
                || type == ChatRoomMessageType.SYSTEMNOTICE_CANCEL_MANAGEMENT.getType()
                || type == ChatRoomMessageType.SYSTEMNOTICE_TYPE.getType()
                || type == ChatRoomMessageType.LOCAL_TOPIC_TYPE.getType()
                || type == ChatRoomMessageType.SERVICE_TOPIC.getType()
                || type == ChatRoomMessageType.CHAT_ROOM_USER_ENTER.getType()
                ) {
            return true;
        }

        return false;
    }

    /**
     * 处理禁言消息
     *
     * @param type
     */
    public void handleShutupMessage(int type, BaseBean data) {

        // Each of the four ban-related types is handled the same way. When the message names the
        // signed-in customer, the ban state is fetched again from the server instead of being
        // taken from the message, and BanStateCallback then updates chatEnabled. Messages about
        // other customers are ignored.
        if (type == ChatRoomMessageType.SERVICE_SHUT_UP.getType()) {

            MessageShutupBean messageBean = (MessageShutupBean) data;
            if (!AuthSession.hasCustomerId()) {
                return;
            }

            if (messageBean.customerId.equals(AuthSession.getCustomerId())) {
                requestBanState();
            }
        } else if (type == ChatRoomMessageType.SERVICE_RELIEVE.getType()) {

            MessageShutupBean messageBean = (MessageShutupBean) data;
            if (!(AuthSession.hasCustomerId())) {
                return;
            }

            if (messageBean.customerId.equals(AuthSession.getCustomerId())) {
                requestBanState();
            }
        } else if (type == ChatRoomMessageType.SERVICE_ALL_UNABLE_SPEAK.getType()) {

            // 全员禁言

            MessageShutupBean messageBean = (MessageShutupBean) data;
            if (!(AuthSession.hasCustomerId())) {
                return;
            }

            if (messageBean.customerId.equals(AuthSession.getCustomerId())) {
                requestBanState();
            }
        } else if (type == ChatRoomMessageType.SERVICE_ALL_ABLE_SPEAK.getType()) {

            // 开启全员发言

            MessageShutupBean messageBean = (MessageShutupBean) data;
            if (!(AuthSession.hasCustomerId())) {
                return;
            }

            if (messageBean.customerId.equals(AuthSession.getCustomerId())) {
                requestBanState();
            }
        }
    }

    public void compressImages(List<String> paths) {
        // Files under 500 KB are not compressed (ignoreBy 500), and output goes to
        // getCompressDir(). The filter returns false for empty paths and for GIFs in any letter
        // case, because the path is lowercased first, so those are left uncompressed. Results go
        // to ImageCompressCallback.
        Luban.with(context).load(paths).ignoreBy(500).setTargetDir(getCompressDir()).filter(
                (CompressionPredicate) path -> !TextUtils.isEmpty(path)
                        && !path.toLowerCase().endsWith(".gif")).setCompressListener(new ImageCompressCallback(this)).launch();
    }
}

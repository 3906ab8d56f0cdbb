/*
 * Hosts a Unity game screen and carries JSON messages between the app and the game by message id.
 * The three startGame overloads pack launch settings into Intent extras. parseIntent copies them
 * into fields on first creation (initData) and on each new intent. onNewIntent and the game-start
 * message 8001 then call sendStartMessage, which picks a payload by operaType. Messages from the
 * game arrive on the event-bus tag EVENT_UNITY_MESSAGE and are dispatched in unityMessage.
 * Outgoing payloads, including presenter-callback replies, go through sendMessageToUnity.
 * Chat-list views, the chat model and the EVENT_LIVE_UNITY_ACTION posts are used only when
 * startFromType is 1, 2 or 3.
 */
package com.zenbevio.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.opensource.svgaplayer.SVGAImageView;
import com.zenbevio.bean.AttentionBean;
import com.zenbevio.bean.AttentionUnityBean;
import com.zenbevio.bean.BaseUnityBean;
import com.zenbevio.bean.ChatSwithBean;
import com.zenbevio.bean.GameEndBean;
import com.zenbevio.bean.GameReconnectBean;
import com.zenbevio.bean.GameStartBean;
import com.zenbevio.bean.GuanZhanUnityBean;
import com.zenbevio.bean.JoinRoomBean;
import com.zenbevio.bean.KeyBoardShowBean;
import com.zenbevio.bean.SXUnityBean;
import com.zenbevio.bean.SendChannelBean;
import com.zenbevio.bean.SpeakBean;
import com.zenbevio.bean.SpeakState;
import com.zenbevio.bean.UnityCloseMicBean;
import com.zenbevio.bean.UnityCommonBean;
import com.zenbevio.bean.UnityJoinBean;
import com.zenbevio.bean.UnityShareBean;
import com.zenbevio.bean.UnityUserCardBean;
import com.zenbevio.bean.UserLeaveBean;
import com.zenbevio.bean.WolfPrivateChatBean;
import com.zenbevio.presenter.UnityPresenter;
import com.zenbevio.utils.UnityImChatModel;
import com.zenbevio.view.UnityView;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.util.JsonUtils;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.mediaEngine.MediaEngine;
import com.quatatec.mediaEngine.bean.MediaInfo;
import com.quatatec.plus.statistic.liveroom2.MediaInfoFactory;
import com.quatatec.plus.statistic.liveroom2.ShareHelper;
import com.quatatec.plus.statistic.media.DefaultEngineListener;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.events.BaseEvent2;
import com.cybetra.yami.common.events.OpenUserCardEvent;
import com.cybetra.yami.common.utils.ChannelUtils;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.ScreenUtils;
import com.cybetra.yami.common.utils.SpUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.chatroom.model.CRBean;
import com.cybetra.yami.ui.community.utils.KeyboardUtils;
import com.cybetra.yami.ui.home.activity.RelationChatDialogActivity;
import com.cybetra.yami.ui.home.bean.FocusBean;
import com.cybetra.yami.ui.home.hotchat.RelationChatFragment;
import com.cybetra.yami.ui.live.utils.svgautils.ParserSvga;
import com.cybetra.yami.ui.msg.bean.AttentionStatus;
import com.cybetra.yami.ui.user.bean.User;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 游戏界面，Unity的代理容器
 */
public class UnityGameActivity extends BaseActivity<UnityPresenter> implements UnityView {

    /**
     * Intent extra keys written by the startGame overloads and read back in parseIntent, so the
     * names on both sides must match. Absent int extras fall back to 0, except game mode and
     * player number, which fall back to -1.
     */
    public static final String EXTRA_OPERA_TYPE = "UNITY_GAME_OPERA_TYPE";//操作类型
    public static final String EXTRA_SEARCH_CONTENT = "UNITY_GAME_SEARCH_CONTENT";//搜索内容
    public static final String EXTRA_ROOM_ID = "UNITY_GAME_ROOM_ID";//房间ID
    public static final String EXTRA_AGORA_ID = "UNITY_GAME_AGORA_ID";//声网ID
    public static final String EXTRA_GAME_ROOM_ID = "UNITY_GAME_GAME_ROOM_ID";//游戏房间ID
    public static final String EXTRA_GAME_NAME = "UNITY_GAME_GAME_NAME";//游戏名字
    public static final String EXTRA_MIC_ID = "INTENT_EXTRA_MIC_ID";//麦位
    public static final String EXTRA_ROLE = "UNITY_GAME_ROLE";//身份
    public static final String EXTRA_TASK_ID = "INTENT_EXTRA_TASK_ID";//taskId
    public static final String EXTRA_START_MODE = "INTENT_START_MODE";//开始模式
    public static final String EXTRA_START_FROM_TYPE = "INTENT_START_FROM_TYPE";//进入的方式
    public static final String EXTRA_PLAYER_SPEAK_POWER = "INTENT_PLAYER_SPEAK_POWER";//麦位的发言权限
    public static final String EXTRA_GAME_MODE = "INTENT_GAME_MODE";//游戏模式
    public static final String EXTRA_PLAYER_NUMBER = "INTENT_GAME_PLAYER_NUMBER";//游戏人数上限
    public static final String EXTRA_UNITY_EXTRA = "INTENT_GAME_UNITY_EXTRA";//Unity扩展字段

    /**
     * Starts as an empty string, but parseIntent replaces it with getStringExtra, which yields
     * null when the extra is absent. Case 4 of sendStartMessage and the 23001 user-card bundle
     * then carry that null.
     */
    private String roomId = "";
    private String searchContent = ""; //搜索内容
    /**
     * Taken from EXTRA_MIC_ID and defaults to 0. In case 5 of sendStartMessage, 9 or 10 turns the
     * identity into 2. In parseIntent, a value above 0 with start-from type 3 shows the music
     * button.
     */
    private int micId;//麦位id
    @BindView(R.id.iv_loading)
    ImageView mIvLoading;
    @BindView(R.id.img_news)
    SVGAImageView img_news;
    @BindView(R.id.rl_music)
    RelativeLayout mRlMusic;
    @BindView(R.id.layout_container)
    FrameLayout mLayoutGift;
    @BindView(R.id.live_news_msg_view)
    View mLiveNewsMsgView;
    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;
    @BindView(R.id.tv_expand)
    TextView mTvExpand;
    @BindView(R.id.ll_expand)
    LinearLayout mLlExpand;
    @BindView(R.id.rv_message_list)
    RecyclerView mRvMsgList;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;
    @BindView(R.id.unity_game_content)
    LinearLayout mUnityGameContent;

    private RelationChatFragment relationChatFragment;
    /**
     * Created only in parseIntent and only for live-room launches, so it stays null otherwise.
     * Every use checks for null, and messages then are silently dropped.
     */
    private UnityImChatModel imChatModel;

    /**
     * Filled from the intent as text, because startGame converts the int with string
     * concatenation. It is replaced in onJoinRoom by the presenter's agora user id.
     */
    String agoraId = "";//声网id
    private String gameRoomId = "";//游戏房间id
    private String gameName = "";//游戏名字
    /**
     * Chooses the start payload in sendStartMessage, where 0 or any value outside 1 to 11 sends
     * nothing. It also decides whether onDestroy leaves the media channel and how messages 4001
     * and 8002 treat the media engine.
     */
    private int operaType;//操作类型
    /**
     * Read from EXTRA_ROLE. In cases 7 to 11 of sendStartMessage it is copied into the payload,
     * and in cases 9 to 11 the value 4 switches the message id to the spectator id 10001.
     */
    private int identity;//身份
    private int startMode;//游戏开始方式
    private int gameMode;//游戏模式
    private int playerNumber;//游戏人数上限
    private String unityExtra;//Unity扩展字段
    private int playerSpeakPower;//麦位的发言权限
    /**
     * Created in initData with message id 9001.
     */
    SpeakBean speakBean;//发言权限的bean
    /**
     * Values 1, 2 and 3 mark a launch from a live room; see isFromLiveRoom. The first two
     * startGame overloads always store 0 here.
     */
    private int startFromType;//进入的方式
    private ParserSvga svgaParser;
    /**
     * True while the message list is stretched to 48% of the screen height. It is toggled by the
     * expand button and reset to false in onNewIntent.
     */
    private boolean expanded;//消息列表是否展开
    private long timestamp;

    /**
     * True between onResume and onPause.
     */
    boolean resumed;

    List<SpeakState> speakStates = new ArrayList<>();

    /**
     * The single media listener instance for this activity. parseIntent and onJoinRoom register it
     * with the MediaEngine singleton. onDestroy, the 4001 handler for match-type launches and some
     * game-end branches remove it again.
     */
    DefaultEngineListener mediaListener = new UnityMediaListener(this);

    /**
     * 输出发往Unity的消息日志
     * @param msg
     */
    final void sendMessageToUnity(String msg) {
        // Every outgoing payload is serialized to JSON and passed here, and this method writes it
        // to the log under the tag sendMessageToUnity, with the access token left out.
        Log.i("sendMessageToUnity", msg.replaceAll("\"accessToken\":\"[^\"]*\"", "\"accessToken\":\"***\""));
    }

    /**
     * 游戏开始发送消息
     */
    private void sendStartMessage() {
        // Builds the platform-identity list: 1 for an anchor, 2 when vStatus is 2, 3 when isPp is
        // 1. Several can apply, so an anchor whose vStatus is 2 sends [1, 2], and an ordinary user
        // sends an empty list.
        ArrayList<Integer> platformIdentity = new ArrayList<>();
        User user = UserUtils.getUser();
        if (UserUtils.isAnchor()) {
            platformIdentity.add(1);
        }
        if (user != null && user.vStatus == 2) {
            platformIdentity.add(2);
        }
        if (user != null && user.isPp == 1) {
            platformIdentity.add(3);
        }
        // The adult flag becomes true at age 18 and above. Age 17 sends false.
        boolean isAdult = false;
        int serverAddress = getServerAddress();
        if (UserUtils.getAge() >= 18) {
            isAdult = true;
        }

        // Each case fills its own bean with the user's ids, gender, channel, nickname and access
        // token, then logs it as JSON. Cases 1 to 8 hard-code the game name "lrpd", cases 9 and 10
        // use "sx", and case 11 passes through the game name from the intent.
        switch (operaType) {
            // Matching with no room: empty room, voice and game-room ids, identity 3, room type 1,
            // start mode 3, search type 2, and the mic id from the intent.
            case 1:
                BaseUnityBean speedMatchMessage = new BaseUnityBean();
                speedMatchMessage.setMsgId("1001");
                speedMatchMessage.setRoomId("");
                speedMatchMessage.setvId("");
                speedMatchMessage.setIdentity(3);
                speedMatchMessage.setuId(UserUtils.getCustomerId());
                speedMatchMessage.setUserId(UserUtils.getUserId());
                speedMatchMessage.setGender(UserUtils.getGender());
                speedMatchMessage.setChannel(ChannelUtils.getChannel(this));
                speedMatchMessage.setRoomType(1);
                speedMatchMessage.setName(UserUtils.getNickName());
                speedMatchMessage.setGroomId("");
                speedMatchMessage.setStartMode(3);
                speedMatchMessage.setGameName("lrpd");
                speedMatchMessage.setPlatformIdentity(platformIdentity);
                speedMatchMessage.setSearchType(2);
                speedMatchMessage.setMicId(micId);
                speedMatchMessage.setAccessToken(UserUtils.getAccessToken());
                speedMatchMessage.setAdult(isAdult);
                speedMatchMessage.setServerAddress(serverAddress);
                sendMessageToUnity(JsonUtils.toJson(speedMatchMessage));
                break;
            // Quick match: room type 0, start mode 1, game mode 1 and search type 0. The mic id is
            // forced to 0 whatever the intent carried.
            case 2:
                BaseUnityBean quickMatchMessage = new BaseUnityBean();
                quickMatchMessage.setMsgId("1001");
                quickMatchMessage.setRoomId("");
                quickMatchMessage.setvId("");
                quickMatchMessage.setIdentity(3);
                quickMatchMessage.setuId(UserUtils.getCustomerId());
                quickMatchMessage.setUserId(UserUtils.getUserId());
                quickMatchMessage.setGender(UserUtils.getGender());
                quickMatchMessage.setChannel(ChannelUtils.getChannel(this));
                quickMatchMessage.setRoomType(0);
                quickMatchMessage.setName(UserUtils.getNickName());
                quickMatchMessage.setGroomId("");
                quickMatchMessage.setStartMode(1);
                quickMatchMessage.setGameMode(1);
                quickMatchMessage.setMicId(0);
                quickMatchMessage.setGameName("lrpd");
                quickMatchMessage.setPlatformIdentity(platformIdentity);
                quickMatchMessage.setSearchType(0);
                quickMatchMessage.setAccessToken(UserUtils.getAccessToken());
                quickMatchMessage.setAdult(isAdult);
                quickMatchMessage.setServerAddress(serverAddress);
                sendMessageToUnity(JsonUtils.toJson(quickMatchMessage));
                break;
            // Searching for a room: the user's search text is sent as the game-room id, with room
            // type 3.
            case 3:
                BaseUnityBean searchRoomMessage = new BaseUnityBean();
                searchRoomMessage.setMsgId("1001");
                searchRoomMessage.setRoomId("");
                searchRoomMessage.setvId("");
                searchRoomMessage.setIdentity(3);
                searchRoomMessage.setuId(UserUtils.getCustomerId());
                searchRoomMessage.setUserId(UserUtils.getUserId());
                searchRoomMessage.setGender(UserUtils.getGender());
                searchRoomMessage.setChannel(ChannelUtils.getChannel(this));
                searchRoomMessage.setRoomType(3);
                searchRoomMessage.setName(UserUtils.getNickName());
                searchRoomMessage.setGroomId(searchContent);
                searchRoomMessage.setStartMode(3);
                searchRoomMessage.setGameName("lrpd");
                searchRoomMessage.setPlatformIdentity(platformIdentity);
                searchRoomMessage.setSearchType(2);
                searchRoomMessage.setMicId(micId);
                searchRoomMessage.setAccessToken(UserUtils.getAccessToken());
                searchRoomMessage.setAdult(isAdult);
                searchRoomMessage.setServerAddress(serverAddress);

                sendMessageToUnity(JsonUtils.toJson(searchRoomMessage));
                break;
            // Entering with a known room: the room id, the agora id and the game-room id from the
            // intent, with identity fixed to 1.
            case 4:
                BaseUnityBean roomMessage = new BaseUnityBean();
                roomMessage.setMsgId("1001");
                roomMessage.setRoomId(roomId);//房间id
                roomMessage.setvId(agoraId);
                roomMessage.setIdentity(1);//身份
                roomMessage.setuId(UserUtils.getCustomerId());
                roomMessage.setUserId(UserUtils.getUserId());
                roomMessage.setGender(UserUtils.getGender());
                roomMessage.setChannel(ChannelUtils.getChannel(this));
                roomMessage.setRoomType(3);
                roomMessage.setName(UserUtils.getNickName());
                roomMessage.setGroomId(gameRoomId);
                roomMessage.setAccessToken(UserUtils.getAccessToken());
                roomMessage.setStartMode(3);
                roomMessage.setGameName("lrpd");
                roomMessage.setMicId(micId);//麦序id
                roomMessage.setPlatformIdentity(platformIdentity);
                roomMessage.setSearchType(2);
                roomMessage.setAdult(isAdult);
                roomMessage.setServerAddress(serverAddress);
                sendMessageToUnity(JsonUtils.toJson(roomMessage));
                break;
            case 5:
                BaseUnityBean roomUserMessage = new BaseUnityBean();
                roomUserMessage.setMsgId("1001");
                roomUserMessage.setRoomId(roomId);
                roomUserMessage.setvId(agoraId);
                // Mic positions 9 and 10 get identity 2, and any other position gets 5. For
                // example, mic 3 sends 5.
                if (micId == 9||micId == 10) {
                    roomUserMessage.setIdentity(2);
                } else {
                    roomUserMessage.setIdentity(5);//身份
                }
                roomUserMessage.setuId(UserUtils.getCustomerId());
                roomUserMessage.setUserId(UserUtils.getUserId());
                roomUserMessage.setGender(UserUtils.getGender());
                roomUserMessage.setChannel(ChannelUtils.getChannel(this));
                roomUserMessage.setRoomType(3);
                roomUserMessage.setStartMode(3);
                roomUserMessage.setGameName("lrpd");
                roomUserMessage.setPlatformIdentity(platformIdentity);
                roomUserMessage.setSearchType(2);
                roomUserMessage.setName(UserUtils.getNickName());
                roomUserMessage.setGroomId(gameRoomId);
                roomUserMessage.setMicId(micId);//麦序id
                roomUserMessage.setAccessToken(UserUtils.getAccessToken());
                roomUserMessage.setAdult(isAdult);
                roomUserMessage.setServerAddress(serverAddress);
                sendMessageToUnity(JsonUtils.toJson(roomUserMessage));
                break;
            // Spectating: message id 10001 and identity 4, built on a separate bean type that
            // carries no game-room id.
            case 6:
                GuanZhanUnityBean guanZhanUnityBean = new GuanZhanUnityBean();
                guanZhanUnityBean.setMsgId("10001");//观战
                guanZhanUnityBean.setuId(UserUtils.getCustomerId());
                guanZhanUnityBean.setUserId(UserUtils.getUserId());
                guanZhanUnityBean.setRoomId(roomId);
                guanZhanUnityBean.setAccessToken(UserUtils.getAccessToken());
                guanZhanUnityBean.setStartMode(3);
                guanZhanUnityBean.setGender(UserUtils.getGender());
                guanZhanUnityBean.setChannel(ChannelUtils.getChannel(this));
                guanZhanUnityBean.setIdentity(4);
                guanZhanUnityBean.setGameName("lrpd");
                guanZhanUnityBean.setPlatformIdentity(platformIdentity);
                guanZhanUnityBean.setMicId(micId);//麦序id
                guanZhanUnityBean.setSearchType(2);
                guanZhanUnityBean.setName(UserUtils.getNickName());
                guanZhanUnityBean.setServerAddress(serverAddress);
                sendMessageToUnity(JsonUtils.toJson(guanZhanUnityBean));
                break;
            case 7:
                BaseUnityBean hdjsMessage = new BaseUnityBean();
                hdjsMessage.setMsgId("1001");
                // The room id is sent only when the start mode from the intent is 3; any other
                // mode sends an empty room id.
                if (startMode == 3) {
                    hdjsMessage.setRoomId(roomId);//房间id
                } else {
                    hdjsMessage.setRoomId("");
                }
                hdjsMessage.setvId("");
                hdjsMessage.setIdentity(identity);
                hdjsMessage.setuId(UserUtils.getCustomerId());
                hdjsMessage.setUserId(UserUtils.getUserId());
                hdjsMessage.setGender(UserUtils.getGender());
                hdjsMessage.setChannel(ChannelUtils.getChannel(this));
                hdjsMessage.setRoomType(4);
                hdjsMessage.setName(UserUtils.getNickName());
                hdjsMessage.setGroomId("");
                hdjsMessage.setStartMode(startMode);
                hdjsMessage.setGameName("lrpd");
                hdjsMessage.setPlatformIdentity(platformIdentity);
                hdjsMessage.setSearchType(2);
                hdjsMessage.setMicId(micId);
                hdjsMessage.setAccessToken(UserUtils.getAccessToken());
                hdjsMessage.setAdult(isAdult);
                hdjsMessage.setServerAddress(serverAddress);
                sendMessageToUnity(JsonUtils.toJson(hdjsMessage));
                break;
            case 8:
                // Like case 7, but the room id and agora id are always sent and the start mode is
                // fixed to 3.
                BaseUnityBean hdsjMessage = new BaseUnityBean();
                hdsjMessage.setMsgId("1001");
                hdsjMessage.setRoomId(roomId);

                hdsjMessage.setvId(agoraId);
                hdsjMessage.setIdentity(identity);
                hdsjMessage.setuId(UserUtils.getCustomerId());
                hdsjMessage.setUserId(UserUtils.getUserId());
                hdsjMessage.setGender(UserUtils.getGender());
                hdsjMessage.setChannel(ChannelUtils.getChannel(this));
                hdsjMessage.setRoomType(4);
                hdsjMessage.setName(UserUtils.getNickName());
                hdsjMessage.setGroomId("");
                hdsjMessage.setStartMode(3);
                hdsjMessage.setGameName("lrpd");
                hdsjMessage.setPlatformIdentity(platformIdentity);
                hdsjMessage.setSearchType(2);
                hdsjMessage.setMicId(micId);
                hdsjMessage.setAccessToken(UserUtils.getAccessToken());
                hdsjMessage.setAdult(isAdult);
                hdsjMessage.setServerAddress(serverAddress);
                sendMessageToUnity(JsonUtils.toJson(hdsjMessage));
                break;
            case 9:
                SXUnityBean sxKSKSMessage = new SXUnityBean();

                // Identity 4 (spectator) uses message id 10001; every other identity uses 1001.
                if (identity == 4) {
                    sxKSKSMessage.setMsgId("10001");//观战
                } else {
                    sxKSKSMessage.setMsgId("1001");
                }
                sxKSKSMessage.setRoomId(roomId);
                sxKSKSMessage.setvId(agoraId);
                sxKSKSMessage.setIdentity(identity);
                sxKSKSMessage.setuId(UserUtils.getCustomerId());
                sxKSKSMessage.setUserId(UserUtils.getUserId());
                sxKSKSMessage.setGender(UserUtils.getGender());

                sxKSKSMessage.setChannel(ChannelUtils.getChannel(this));
                sxKSKSMessage.setPlayerSpeakPower(playerSpeakPower);
                sxKSKSMessage.setRoomType(1);
                sxKSKSMessage.setName(UserUtils.getNickName());
                sxKSKSMessage.setGroomId(gameRoomId);
                sxKSKSMessage.setStartMode(4);
                sxKSKSMessage.setGameName("sx");
                sxKSKSMessage.setPlatformIdentity(platformIdentity);
                sxKSKSMessage.setMicId(micId);
                sxKSKSMessage.setAccessToken(UserUtils.getAccessToken());
                sxKSKSMessage.setAdult(isAdult);
                sxKSKSMessage.setServerAddress(serverAddress);
                sxKSKSMessage.setGameMode(1);
                sxKSKSMessage.headUrl = UserUtils.getAvatar();
                // Rescales the pixel chat height to a screen 750 units wide, using integer
                // division. For example, chatHeight 628 on a 1080-pixel-wide screen gives 628 *
                // 750 / 1080 = 436. chatHeight stays 0 unless updateChatHeight ran for a live-room
                // launch.
                sxKSKSMessage.chatHeight = chatHeight * 750 / DensityUtils.getScreenWidth(this);
                sendMessageToUnity(JsonUtils.toJson(sxKSKSMessage));

                break;
            case 10:
                // Same as case 9 except start mode 5 and game mode 2 instead of 4 and 1.
                SXUnityBean sxFSJRMessage = new SXUnityBean();

                if (identity == 4) {
                    sxFSJRMessage.setMsgId("10001");//观战
                } else {
                    sxFSJRMessage.setMsgId("1001");
                }
                sxFSJRMessage.setRoomId(roomId);
                sxFSJRMessage.setvId(agoraId);
                sxFSJRMessage.setIdentity(identity);
                sxFSJRMessage.setuId(UserUtils.getCustomerId());
                sxFSJRMessage.setUserId(UserUtils.getUserId());
                sxFSJRMessage.setGender(UserUtils.getGender());

                sxFSJRMessage.setChannel(ChannelUtils.getChannel(this));
                sxFSJRMessage.setPlayerSpeakPower(playerSpeakPower);
                sxFSJRMessage.setRoomType(1);
                sxFSJRMessage.setName(UserUtils.getNickName());
                sxFSJRMessage.setGroomId(gameRoomId);
                sxFSJRMessage.setStartMode(5);
                sxFSJRMessage.setGameName("sx");
                sxFSJRMessage.setPlatformIdentity(platformIdentity);
                sxFSJRMessage.setMicId(micId);
                sxFSJRMessage.setAccessToken(UserUtils.getAccessToken());
                sxFSJRMessage.setAdult(isAdult);
                sxFSJRMessage.setServerAddress(serverAddress);
                sxFSJRMessage.setGameMode(2);
                sxFSJRMessage.headUrl = UserUtils.getAvatar();
                sxFSJRMessage.chatHeight = chatHeight * 750 / DensityUtils.getScreenWidth(this);
                sendMessageToUnity(JsonUtils.toJson(sxFSJRMessage));

                break;
            // General case: the game name, game mode, player count and extra string come from the
            // launch intent. When absent, these are null, -1, -1 and null.
            case 11:
                UnityCommonBean unityCommonBean = new UnityCommonBean();
                if (identity == 4) {
                    unityCommonBean.setMsgId("10001");//观战
                } else {
                    unityCommonBean.setMsgId("1001");
                }
                unityCommonBean.setRoomId(roomId);
                unityCommonBean.setvId(agoraId);
                unityCommonBean.setIdentity(identity);
                unityCommonBean.setuId(UserUtils.getCustomerId());
                unityCommonBean.setUserId(UserUtils.getUserId());
                unityCommonBean.setGender(UserUtils.getGender());

                unityCommonBean.setChannel(ChannelUtils.getChannel(this));
                unityCommonBean.setPlayerSpeakPower(playerSpeakPower);
                unityCommonBean.setRoomType(1);
                unityCommonBean.setName(UserUtils.getNickName());
                unityCommonBean.setGroomId(gameRoomId);
                unityCommonBean.setStartMode(5);
                unityCommonBean.setGameName(gameName);
                unityCommonBean.setPlatformIdentity(platformIdentity);
                unityCommonBean.setMicId(micId);
                unityCommonBean.setAccessToken(UserUtils.getAccessToken());
                unityCommonBean.setAdult(isAdult);
                unityCommonBean.setServerAddress(serverAddress);
                unityCommonBean.setGameMode(gameMode);
                unityCommonBean.headUrl = UserUtils.getAvatar();
                unityCommonBean.chatHeight = chatHeight * 750 / DensityUtils.getScreenWidth(this);
                unityCommonBean.playerNumber = playerNumber;
                unityCommonBean.extra = unityExtra;
                sendMessageToUnity(JsonUtils.toJson(unityCommonBean));
                break;
            default:
                break;
        }
    }

    /**
     * 分享图片的解码参数（采样率为2）
     *
     * @return
     */
    private BitmapFactory.Options createBitmapOptions() {
        // A sample size of 2 decodes every other pixel in both directions. A 1080 x 1920 image
        // therefore becomes a 540 x 960 bitmap, a quarter of the memory.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        return options;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unity_game_activity;
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public void attachPresenter() {
        // Binds the presenter to this view before any presenter call in this class, and hides the
        // base toolbar.
        mPresenter.attachView(this);
        setToolbarVisibility(View.GONE);
    }

    /**
     * Full-size LinearLayout parameters created in initData.
     */
    private LinearLayout.LayoutParams msgListParams;

    private RelativeLayout.LayoutParams rvLayoutParams;

    /**
     * Height in pixels of the chat area below the game, computed in updateChatHeight. It is 0
     * until then.
     */
    private int chatHeight;

    /**
     * Only for live-room launches: it takes the screen height, subtracts a game area 1134/750 of
     * the screen width tall and the status bar, and keeps at least 80dp. Example: width 1080,
     * height 2340, status bar 80 gives h = 1632, so the chat height is 2340 - 1632 - 80 = 628.
     * That is above 80dp at density 3 (240), so 628 is kept.
     */
    void updateChatHeight() {

        if (isFromLiveRoom()) {
            int h = DensityUtils.getScreenWidth(this) * 1134 / 750;
            chatHeight = DensityUtils.getScreenHeight(this) - h - DensityUtils.getStatusBarHeight(this);

            int minHeight = DensityUtils.dp2px(80);
            if (chatHeight <= minHeight) {
                chatHeight = minHeight;
            }

            // The list's layout params are fetched once and cached. The expand button and
            // onNewIntent later write heights into this same object.
            if (rvLayoutParams == null) {
                rvLayoutParams = (RelativeLayout.LayoutParams) mRvMsgList.getLayoutParams();
            }

            rvLayoutParams.height = chatHeight;

            // Action code 1 on EVENT_LIVE_UNITY_ACTION. This class also posts 2 when the chat is
            // hidden and 3 to 8 for the chat, emoji, news, gift, message-24001 and music actions.
            EventBusHelper.post("EVENT_LIVE_UNITY_ACTION", 1);

        }
    }

    private boolean isFromLiveRoom() {
        // The start-from type, one of 1, 2 or 3, is what gates every chat, badge and live-room
        // action path in this class.
        return startFromType == 1 || startFromType == 2 || startFromType == 3;
    }

    /**
     * Used on game end. It refreshes the chat model first, then hides the list, expand bar, bottom
     * bar and gift container, and posts action 2. It does nothing outside a live-room launch.
     */
    private void hideChatViews() {
        if (isFromLiveRoom()) {
            if (imChatModel != null) {
                imChatModel.refreshView();
            }

            mRvMsgList.setVisibility(View.GONE);
            mLlExpand.setVisibility(View.GONE);
            mRlBottom.setVisibility(View.GONE);
            mLayoutGift.setVisibility(View.GONE);

            EventBusHelper.post("EVENT_LIVE_UNITY_ACTION", 2);

        }
    }

    @Override
    public void initData() {
        // Both runnables get this activity and are posted on a Handler built on the calling
        // thread, to run after 150 ms and 4000 ms.
        new Handler().postDelayed(new DelayedChatHeightRunnable(this), 150);

        svgaParser = new ParserSvga(mContext);
        // A loop count of Integer.MAX_VALUE keeps the unread-message animation repeating for as
        // long as it is shown.
        svgaParser.setLoops(Integer.MAX_VALUE);

        new Handler().postDelayed(new RefreshListener(this), 4000);

        speakBean = new SpeakBean();
        speakBean.setMsgId("9001");

        msgListParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        Intent intent = getIntent();
        // Reads the launch extras before the keyboard listener is registered. No start message is
        // sent here; that waits for onNewIntent or the game's 8001 start signal.
        parseIntent(intent);


        KeyboardUtils.register(this, new SoftInputChangedListener(this));

    }

    /**
     * History messages are appended through appendMessage, while live messages below use
     * addMessage. Outside a live-room launch, or before the chat model exists, both are dropped.
     */
    @Subscriber(tag = "EVENT_SEND_HISTORY_MESSAGE_TO_UNITY")
    public void addHistoryMessage(BaseBean msgBean) {
        if (isFromLiveRoom() && imChatModel != null) {
            imChatModel.appendMessage(msgBean);
        }
    }

    @Subscriber(tag = "EVENT_SEND_MESSAGE_TO_UNITY")
    public void addMessage(BaseBean msgBean) {
        if (isFromLiveRoom() && imChatModel != null) {
            imChatModel.addMessage(msgBean);
        }
    }

    /*-----------------------------------UnityView 接口实现-------------------------------------*/

    @Override
    public void onAttentionStatus(AttentionStatus attentionStatus, String userId) {
        // Reply to an attention query, with msgType 2. The result is false only when the status
        // string equals "0"; "1" and also a null status give true.
        AttentionBean attentionBean = new AttentionBean();
        attentionBean.setMsgId("15002");
        attentionBean.setuId(userId);
        attentionBean.setMsgType(2);
        attentionBean.setResult(!TextUtils.equals("0", attentionStatus.attentionStatus));
        sendMessageToUnity(JsonUtils.toJson(attentionBean));
    }

    @Override
    public void onFocusResult(FocusBean focusBean, String userId) {
        // Reply after a follow, with msgType 1. It always reports true.
        AttentionBean attentionBean = new AttentionBean();
        attentionBean.setMsgId("15002");
        attentionBean.setuId(userId);
        attentionBean.setMsgType(1);
        attentionBean.setResult(true);
        sendMessageToUnity(JsonUtils.toJson(attentionBean));
    }

    @Subscriber(tag = "EVENT_ATTENTION")
    public void attention(String uid) {
        // Follows the given user with type "1" as the current customer, passing false as the last
        // flag.
        mPresenter.follow("1", UserUtils.getUser().customerId, uid, false);
    }

    @Subscriber(tag = "EVENT_HAS_UNREAD_MESSAGE_FOR_UNITY")
    public void hasUnreadMessage(boolean hasUnread) {
        // Outside a live-room launch the unread badge is left untouched. Otherwise an unread
        // message plays the looping animation, no unread message restores the static icon, and the
        // badge view is shown only while there is something unread.
        if (isFromLiveRoom()) {
            if (hasUnread) {
                svgaParser.playAssetLooped("room_private_chat.svga", img_news);
            } else {
                img_news.setImageResource(R.mipmap.icon_chat_room_pm);
            }
            mLiveNewsMsgView.setVisibility(hasUnread ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onJoinRoom(String agoraUserId, String roomId) {
        // Remembers the agora id assigned by the presenter before any media work.
        agoraId = agoraUserId;
        MediaInfo info = MediaEngine.getInstance().getMediaInfo();
        // If a stream is already open for the same room, it is only marked as in-room. If it is
        // open for another room, the old room is left through the live-room call (mode 0, which
        // also stops playback) or the chat-room call, and the channel is dropped. In that branch
        // no join message 3002 is sent.
        if (info.isOpenStream()) {
            if (TextUtils.equals(roomId, info.getRoomId())) {
                info.setMInRoom(true);
                info.setMHeadPortraitUrl("");
            } else {
                if (info.getMRoomMode() == 0) {
                    info.setPlaying(0);
                    mPresenter.leaveLiveRoom(info.getRoomId());
                } else {
                    mPresenter.leaveChatRoom(info.getRoomId());
                }
                MediaEngine.getInstance().leaveChannel();
            }
        } else {
            CRBean cRBean = new CRBean();
            cRBean.roomId = roomId;
            cRBean.chatRoomId = UserUtils.getCustomerId();
            cRBean.cover = "";
            // Integer.valueOf throws NumberFormatException when the agora id is not numeric, which
            // aborts before the media info is set.
            cRBean.agoraUserId = Integer.valueOf(agoraUserId);
            MediaInfo mediaInfo = MediaInfoFactory.createMediaInfo(cRBean, "unity_game_page");
            // Client role 1, with speaker and voice turned off, before the join message tells the
            // game the room and voice id.
            mediaInfo.setMClientRole(1);
            MediaEngine.getInstance().setMediaInfo(mediaInfo);
            MediaEngine.getInstance().setSpeakerEnabled(false);
            MediaEngine.getInstance().setVoiceEnabled(false);
            JoinRoomBean joinRoomBean = new JoinRoomBean();
            joinRoomBean.setMsgId("3002");
            joinRoomBean.setRoomId(roomId);
            joinRoomBean.setvId("" + cRBean.agoraUserId);
            sendMessageToUnity(JsonUtils.toJson(joinRoomBean));
        }
        // The listener is registered on every path, including the one that just left the channel.
        MediaEngine.getInstance().addListener(mediaListener);
    }

    @Override
    public void addTextMessage(String message) {
        if (imChatModel != null) {
            imChatModel.addTextMessage(message);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Removes the listener first. Opera types 4, 5 and 6 keep the media channel joined after this
     * screen is destroyed; every other type leaves it.
     */
    @Override
    protected void onDestroy() {
        MediaEngine.getInstance().removeListener(mediaListener);
        if (operaType != 4 && operaType != 5 && operaType != 6) {
            MediaEngine.getInstance().leaveChannel();
        }
        // Resets the fast-click guard state shared through ClickUtils.
        ClickUtils.clear();

        super.onDestroy();
    }

    /***
     * 获取服务器地址
     * @return
     */
    private int getServerAddress() {
        // Maps the stored environment flag, which defaults to 4, to the server address sent to the
        // game. Flags 1 and 3 give 1, 2 gives 2, and 4 and 5 give 3. Any other flag gives 0; for
        // example 7 sends 0.
        int baseUrl = SpUtils.getInt(mContext, "sp_environment_flag", 4);
        int serverAddress = 0;
        switch (baseUrl) {
            case 1:
            case 3:
                serverAddress = 1;
                break;
            case 2:
                serverAddress = 2;
                break;
            case 4:
            case 5:
                serverAddress = 3;
                break;
            default:
                break;
        }

        return serverAddress;
    }

    @OnClick({2131300147, 2131297810, 2131300205, 2131297715, 2131299133, 2131300202})
    public void onViewClicked(View view) {
        // A click that ClickUtils rates as too quick after the previous one is ignored completely.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Outside a live-room launch every button here does nothing. Inside one, most buttons only
        // forward an action code on EVENT_LIVE_UNITY_ACTION for the hosting room to handle.
        switch (view.getId()) {
            case io.rong.imlib.R.id.img_gift:
                if (isFromLiveRoom()) {
                    EventBusHelper.post("EVENT_LIVE_UNITY_ACTION", 6);
                }
                break;
            case R.id.img_yami_emoji:
                if (isFromLiveRoom()) {
                    EventBusHelper.post("EVENT_LIVE_UNITY_ACTION", 4);
                }
                break;
            case R.id.ll_expand:
                if (isFromLiveRoom()) {
                    // Collapsing restores chatHeight and breaks out early. Expanding sets 48% of
                    // the screen height, for example (int) (2340 * 0.48) = 1123 pixels. The
                    // rotation and label flip with each state.
                    if (expanded) {
                        mTvExpand.setText("展开");
                        mIvArrow.setRotation(180);
                        rvLayoutParams.height = chatHeight;
                        expanded = false;
                        break;
                    }
                    mTvExpand.setText("收起");
                    mIvArrow.setRotation(0);
                    rvLayoutParams.height = (int) (DensityUtils.getScreenHeight(this) * 0.48);
                    expanded = true;
                }
                break;
            case R.id.rl_chat:
                if (isFromLiveRoom()) {
                    EventBusHelper.post("EVENT_LIVE_UNITY_ACTION", 3);
                }
                break;
            case R.id.rl_music:
                if (isFromLiveRoom()) {
                    EventBusHelper.post("EVENT_LIVE_UNITY_ACTION", 8);
                }
                break;
            case R.id.rl_news:
                if (isFromLiveRoom()) {
                    EventBusHelper.post("EVENT_LIVE_UNITY_ACTION", 5);
                }
                break;
            default:
                break;
        }
    }

    /**
     * With the back key ignored, this screen leaves the foreground through moveTaskToBack when the
     * game reports its end (8002).
     */
    @Override
    public void onBackPressed() {
        //屏蔽返回键
    }

    private void parseIntent(Intent intent) {
        // Every field is overwritten on each call, so a new intent without an extra resets it:
        // ints to 0 (game mode and player number to -1) and strings to null.
        operaType = intent.getIntExtra(EXTRA_OPERA_TYPE, 0);
        micId = intent.getIntExtra(EXTRA_MIC_ID, 0);
        searchContent = intent.getStringExtra(EXTRA_SEARCH_CONTENT);
        roomId = intent.getStringExtra(EXTRA_ROOM_ID);
        agoraId = intent.getStringExtra(EXTRA_AGORA_ID);//agora的id
        gameRoomId = intent.getStringExtra(EXTRA_GAME_ROOM_ID);
        identity = intent.getIntExtra(EXTRA_ROLE, 0);
        startMode = intent.getIntExtra(EXTRA_START_MODE, 0);//开始模式
        gameMode = intent.getIntExtra(EXTRA_GAME_MODE, -1);
        playerNumber = intent.getIntExtra(EXTRA_PLAYER_NUMBER, -1);
        unityExtra = intent.getStringExtra(EXTRA_UNITY_EXTRA);
        gameName = intent.getStringExtra(EXTRA_GAME_NAME);
        // The boolean under EXTRA_TASK_ID is stored app-wide as the Unity-task flag. The 8002
        // game-end handler clears it again.
        App.getInstance().setUnityTask(intent.getBooleanExtra(EXTRA_TASK_ID, false));
        playerSpeakPower = intent.getIntExtra(EXTRA_PLAYER_SPEAK_POWER, 0);
        startFromType = intent.getIntExtra(EXTRA_START_FROM_TYPE, 0);
        // Registers the media listener for every start-from type except 9 and 10.
        if (startFromType != 9 && startFromType != 10 || startFromType == 11) {
            MediaEngine.getInstance().addListener(mediaListener);
        }

        // The chat model is built once and then reused by later intents, so a later intent with a
        // live-room type finds it ready. A first intent of another type leaves it null.
        if (isFromLiveRoom() && imChatModel == null) {
            imChatModel = new UnityImChatModel(this);
            imChatModel.setupRecyclerView(mRvMsgList);
        }
        // The music button is shown for start-from type 1, or type 3 with a mic id above 0. For
        // example, type 3 with mic 0 hides it.
        if (isFromLiveRoom() && (startFromType == 1 || (startFromType == 3 && micId > 0))) {
            mRlMusic.setVisibility(View.VISIBLE);
        } else {
            mRlMusic.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // While the app is in the background the new intent is ignored entirely: no fields change
        // and no start message goes out.
        if (!App.getInstance().isAppInBackground()) {
            // Parse, then recompute the chat height, then send the start message. This order
            // matters because the height check needs the new start-from type and cases 9 to 11 of
            // the payload read chatHeight.
            parseIntent(intent);
            updateChatHeight();
            sendStartMessage();

            if (isFromLiveRoom()) {
                // Resets the message list to its collapsed state for the new game. Any exception
                // from the views or the cached params is caught and printed.
                try {
                    mTvExpand.setText("展开");
                    mIvArrow.setRotation(180);
                    rvLayoutParams.height = chatHeight;
                    expanded = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    public void onSpeakerVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] infos) {
        // runOnUiThread runs the runnable at once when already on the UI thread, and otherwise
        // queues it there. The volume data from the engine can therefore be applied to views.
        runOnUiThread(new SpeakerVolumeRunnable(this, infos));
    }

    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] infos) {
        runOnUiThread(new AudioVolumeRunnable(this, infos));
    }

    /**
     * 进入游戏
     *
     * @param context
     * @param opera_type
     * @param mRoomId
     * @param agoraUserId
     * @param game_room_id
     * @param task_id
     * @param mUserNumber
     */
    public static void startGame(Context context, int opera_type, String mRoomId, int agoraUserId, String game_room_id, boolean task_id, int mUserNumber) {
        // The agora id is stored as text and the player number goes into the mic extra. The
        // start-from type is 0, so this launch never counts as a live-room launch. Start mode and
        // role are left out and read back as 0. Any exception is printed and swallowed.
        try {
            Intent gameIntent = new Intent(context, UnityGameActivity.class);
            gameIntent.putExtra(EXTRA_OPERA_TYPE, opera_type);
            gameIntent.putExtra(EXTRA_ROOM_ID, mRoomId);
            gameIntent.putExtra(EXTRA_AGORA_ID, "" + agoraUserId);
            gameIntent.putExtra(EXTRA_GAME_ROOM_ID, game_room_id);
            gameIntent.putExtra(EXTRA_TASK_ID, task_id);
            gameIntent.putExtra(EXTRA_MIC_ID, mUserNumber);
            gameIntent.putExtra(EXTRA_START_FROM_TYPE, 0);
            context.startActivity(gameIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 把本应用中其他任务移到前台
     */
    private void bringGameToFront(Context context) {
        // On current Android versions getRunningTasks
        // returns mainly this app's own tasks, at most 100 here. The loop moves the first task
        // whose top activity belongs to this package and is not this class, then stops. Nothing
        // happens if no task matches.
        ActivityManager systemService = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The package name and this activity's local class name are the two values each running
        // task's top activity is compared against.
        String packageName = context.getPackageName();
        String localClassName = getLocalClassName();
        List<ActivityManager.RunningTaskInfo> runningTasks = systemService.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTasks) {
            String topPackageName = runningTaskInfo.topActivity.getPackageName();
            String shortClassName = runningTaskInfo.topActivity.getShortClassName();
            boolean isTopPackage = topPackageName.equals(packageName);
            boolean isNeedLaunch = !shortClassName.equals(localClassName);
            if (isTopPackage && isNeedLaunch) {
                systemService.moveTaskToFront(runningTaskInfo.id, 0);
                return;
            }
        }
    }

    /**
     * 进入游戏（含麦位）
     *
     * @param context
     * @param taskId
     * @param operaType
     * @param roomId
     * @param micId
     * @param startMode
     * @param identity
     */
    public static void startGame(Context context, boolean taskId, int operaType, String roomId, int micId, int startMode, int identity) {
        try {
            // No agora id, game-room id or game name is put, so parseIntent reads those as null.
            // Only NumberFormatException is caught here; any other exception from startActivity
            // propagates to the caller.
            Intent gameIntent = new Intent(context, UnityGameActivity.class);
            gameIntent.putExtra(EXTRA_OPERA_TYPE, operaType);
            gameIntent.putExtra(EXTRA_ROOM_ID, roomId);
            gameIntent.putExtra(EXTRA_TASK_ID, taskId);
            gameIntent.putExtra(EXTRA_MIC_ID, micId);
            gameIntent.putExtra(EXTRA_START_MODE, startMode);
            gameIntent.putExtra(EXTRA_ROLE, identity);
            gameIntent.putExtra(EXTRA_START_FROM_TYPE, 0);
            context.startActivity(gameIntent);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }


    /**
     * 启动游戏（公共的方法，使用UnityLaunchConfig对游戏参数配置）
     *
     * @param context
     * @param config  游戏参数config
     */
    public static void startGame(Context context, UnityLaunchConfig config) {
        // Each int is put only when it is 0 or more and each string only when it is non-empty, so
        // -1 or empty config values leave parseIntent's defaults in place. fromType defaults to 0
        // and is therefore always put.
        try {
            Intent gameIntent = new Intent(context, UnityGameActivity.class);
            if (config != null) {
                if (config.opera_type >= 0) {
                    gameIntent.putExtra(EXTRA_OPERA_TYPE, config.opera_type);
                }
                if (!TextUtils.isEmpty(config.mRoomId)) {
                    gameIntent.putExtra(EXTRA_ROOM_ID, config.mRoomId);
                }
                if (config.agoraUserId >= 0) {
                    gameIntent.putExtra(EXTRA_AGORA_ID, "" + config.agoraUserId);
                }
                if (!TextUtils.isEmpty(config.game_room_id)) {
                    gameIntent.putExtra(EXTRA_GAME_ROOM_ID, config.game_room_id);
                }
                if (!TextUtils.isEmpty(config.gameName)) {
                    gameIntent.putExtra(EXTRA_GAME_NAME, config.gameName);
                }
                if (config.mUserNumber >= 0) {
                    gameIntent.putExtra(EXTRA_MIC_ID, config.mUserNumber);
                }
                if (config.startMode >= 0) {
                    gameIntent.putExtra(EXTRA_START_MODE, config.startMode);
                }
                if (config.identity >= 0) {
                    gameIntent.putExtra(EXTRA_ROLE, config.identity);
                }
                if (config.fromType >= 0) {
                    gameIntent.putExtra(EXTRA_START_FROM_TYPE, config.fromType);
                }
                if (config.gameMode >= 0) {
                    gameIntent.putExtra(EXTRA_GAME_MODE, config.gameMode);
                }
                if (config.playerNumber >= 0) {
                    gameIntent.putExtra(EXTRA_PLAYER_NUMBER, config.playerNumber);
                }
                if (config.playerSpeakPower >= 0) {
                    gameIntent.putExtra(EXTRA_PLAYER_SPEAK_POWER, config.playerSpeakPower);
                }
                if (!TextUtils.isEmpty(config.unityExtra)) {
                    gameIntent.putExtra(EXTRA_UNITY_EXTRA, config.unityExtra);
                }

                // The task flag is put as true whenever a config is given. A null config launches
                // with no extras at all, so operaType is 0 and no start message is ever built.
                gameIntent.putExtra(EXTRA_TASK_ID, true);
            }
            context.startActivity(gameIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscriber(tag = "EVENT_UNITY_MESSAGE")
    public void unityMessage(String text) {
        // Logs the raw text, then parses it once as the base bean just to read the message id.
        // Each case re-parses the same text into its own bean type.
        Log.i("receiveMessageFromUnity", text);
        //根据消息号分发
        BaseUnityBean baseUnityBean = JsonUtils.fromJson(text, BaseUnityBean.class);
        // Integer.valueOf throws NumberFormatException when the message id is null or not a
        // number, so such a message ends dispatch with an exception.
        switch (Integer.valueOf(baseUnityBean.getMsgId())) {
            case 1002://断线重连
                GameReconnectBean reconnectBean = JsonUtils.fromJson(text, GameReconnectBean.class);
                // Forwarded only when the reconnect bean parses and reports success.
                if (reconnectBean != null && reconnectBean.isReconnectSuccess()) {
                    EventBusHelper.post("EVENT_UNITY_RECONNECT", reconnectBean);
                }
                break;
            case 3001:
                UnityJoinBean unityJoinBean = JsonUtils.fromJson(text, UnityJoinBean.class);
                // An empty or missing room id is ignored. Otherwise the presenter is asked to join
                // that room.
                if (!TextUtils.isEmpty(unityJoinBean.getRoomId())) {
                    mPresenter.requestJoinRoom(unityJoinBean.getRoomId());
                }
                break;
            case 4001:
                UnityCloseMicBean unityCloseMicBean;
                // For types outside 1, 2, 3, 7 and 11 this only mutes or unmutes the local stream.
                // For those five types, any open room stream is first left and the listener
                // removed, then the same mute state is applied.
                if (operaType != 1 && operaType != 2 && operaType != 3 && operaType != 7 && operaType != 11) {
                    unityCloseMicBean = JsonUtils.fromJson(text, UnityCloseMicBean.class);
                    MediaEngine.getInstance().muteLocalAudioStream(!unityCloseMicBean.isOpen());
                } else {
                    UserLeaveBean userLeaveBean = JsonUtils.fromJson(text, UserLeaveBean.class);
                    MediaInfo roomInfo = MediaEngine.getInstance().getMediaInfo();
                    MediaEngine.getInstance().removeListener(mediaListener);
                    if (roomInfo.isOpenStream()) {
                        if (roomInfo.getMRoomMode() == 0) {
                            roomInfo.setPlaying(0);
                            mPresenter.leaveLiveRoom(roomInfo.getRoomId());
                        } else {
                            mPresenter.leaveChatRoom(roomInfo.getRoomId());
                        }
                        MediaEngine.getInstance().leaveChannel();
                    }

                    unityCloseMicBean = JsonUtils.fromJson(text, UnityCloseMicBean.class);
                    MediaEngine.getInstance().muteLocalAudioStream(!unityCloseMicBean.isOpen());

                }
                break;
            case 5001:
                // Mutes the local stream when the flag is false and unmutes it when true; for
                // example open=false sends true to the mute call.
                unityCloseMicBean = JsonUtils.fromJson(text, UnityCloseMicBean.class);
                MediaEngine.getInstance().muteLocalAudioStream(!unityCloseMicBean.isOpen());//关闭麦位

                break;
            case 6001:
                unityCloseMicBean = JsonUtils.fromJson(text, UnityCloseMicBean.class);
                // The voice id is parsed as an integer effect id, and the effect flag is set to
                // the inverse of open.
                MediaEngine.getInstance().setEffectEnabled(Integer.valueOf(unityCloseMicBean.getvId()), !unityCloseMicBean.isOpen());

                break;
            case 6002:
                unityCloseMicBean = JsonUtils.fromJson(text, UnityCloseMicBean.class);
                // Only acts when the message targets the current customer: open reads the playback
                // volume, closed pauses. There is no break, so control falls into the 8001 case,
                // which parses the same text for a game-start flag.
                if (unityCloseMicBean.getuId().equals(UserUtils.getCustomerId())) {
                    if (unityCloseMicBean.isOpen()) {
                        MediaEngine.getInstance().getPlaybackVolume();
                    } else {
                        MediaEngine.getInstance().pause();
                    }
                }
                //继续检查游戏是否开始
            case 8001:
                GameStartBean gameStartBean = JsonUtils.fromJson(text, GameStartBean.class);
                // On a start flag the chat height is recomputed first so the payload carries a
                // fresh value. gameStarted is set, the channel is sent as message 13001, and the
                // full start payload follows.
                if (gameStartBean.isgStart()) {
                    updateChatHeight();
                    //通知unity可以发送玩家信息了
                    gameStarted = true;
                    SendChannelBean sendChannelBean = new SendChannelBean();
                    sendChannelBean.setMsgId("13001");
                    sendChannelBean.setChannel(ChannelUtils.getChannel(this));
                    sendMessageToUnity(JsonUtils.toJson(sendChannelBean));
                    sendStartMessage();
                }
                break;
            case 8003://游戏开始的通知
                BaseUnityBean unityStartBean = JsonUtils.fromJson(text, BaseUnityBean.class);
                if (unityStartBean != null) {
                    // Forwarded only when the text parses to a bean.
                    EventBusHelper.post("EVENT_UNITY_GAME_START", unityStartBean);
                }
                break;
            case 8002:
                //游戏结束的处理
                GameEndBean gameEndBean = JsonUtils.fromJson(text, GameEndBean.class);
                // Clears the Unity-task flag and hides the chat views, then sends this task to the
                // back and tries to bring another task of this app forward. Only after that does
                // it settle the media state by opera type.
                if (gameEndBean.isgEnd()) {

                    App.getInstance().setUnityTask(false);

                    hideChatViews();

                    moveTaskToBack(true);
                    bringGameToFront(this);

                    // Type 9 reopens the mic only for identity 1. Types 10 and 11 report the mic
                    // state and drop the listener, and 4 to 6 only report it. Any other type drops
                    // the listener and leaves the channel.
                    if (operaType == 9) {
                        if (identity == 1) {
                            MediaEngine.getInstance().getPlaybackVolume();
                            MediaEngine.getInstance().muteLocalAudioStream(false);//开启麦位
                        }
                    } else if (operaType == 10 || operaType == 11) {
                        EventBusHelper.post("EVENT_UNITY_MIC_STATE", gameEndBean);
                        MediaEngine.getInstance().removeListener(mediaListener);
                    } else if (operaType == 4 || operaType == 5 || operaType == 6) {
                        EventBusHelper.post("EVENT_UNITY_MIC_STATE", gameEndBean);
                    } else {
                        MediaEngine.getInstance().removeListener(mediaListener);
                        MediaEngine.getInstance().leaveChannel();
                    }
                }
                break;
            case 12001:
                // Records a play-in-progress tracking event each time message 12001 arrives.
                EventTracker.trackEvent("wolf_play", "游戏进行中", "wolf_game", "wolf_game");
                break;
            case 15001://关注
                AttentionUnityBean attentionUnityBean = JsonUtils.fromJson(text, AttentionUnityBean.class);
                // Asks the presenter to follow the user named in the message, with the current
                // customer as follower.
                mPresenter.addAttention("1", UserUtils.getCustomerId(), attentionUnityBean.getuId());
                break;
            case 15003://查询是否已关注
                attentionUnityBean = JsonUtils.fromJson(text, AttentionUnityBean.class);
                // Asks the presenter for the attention status of the named user. onAttentionStatus
                // builds replies of this kind with msgType 2.
                mPresenter.getAttentionStatus(attentionUnityBean.getuId());
                break;
            case 17001:
                KeyBoardShowBean keyBoardShowBean = JsonUtils.fromJson(text, KeyBoardShowBean.class);
                // Shows or hides the soft keyboard as the game requests.
                if (keyBoardShowBean.isKeyBoard()) {
                    ScreenUtils.showKeyboard(this);
                } else {
                    ScreenUtils.hideKeyboard(this);
                }
                break;
            case 20001:
                WolfPrivateChatBean wolfPrivateChatBean = JsonUtils.fromJson(text, WolfPrivateChatBean.class);
                if (wolfPrivateChatBean.isOpenPLetter()) {
                    Fragment dialogFragment = getSupportFragmentManager().findFragmentByTag("private_chat");
                    // Opens the private-chat screen only when no fragment tagged private_chat
                    // exists or that fragment is not visible.
                    if (dialogFragment == null || !dialogFragment.isVisible()) {
                        RelationChatDialogActivity.start(this, "", "", "");
                    }
                }
                break;
            case 21001://聊天区域开关
                if (isFromLiveRoom()) {
                    // Toggles the same four views that hideChatViews hides. Outside a live-room
                    // launch nothing changes.
                    if (JsonUtils.fromJson(text, ChatSwithBean.class).isOpen()) {
                        mRvMsgList.setVisibility(View.VISIBLE);
                        mLlExpand.setVisibility(View.VISIBLE);
                        mRlBottom.setVisibility(View.VISIBLE);
                        mLayoutGift.setVisibility(View.VISIBLE);
                    } else {
                        mRvMsgList.setVisibility(View.GONE);
                        mLlExpand.setVisibility(View.GONE);
                        mRlBottom.setVisibility(View.GONE);
                        mLayoutGift.setVisibility(View.GONE);
                    }
                }
                break;
            case 22001://分享图片
                if (isFromLiveRoom()) {
                    // Decodes the image file at half size for the share dialog;
                    // BitmapFactory.decodeFile returns null when the file cannot be decoded.
                    ShareHelper.showShareDialog(this, "分享至",
                            BitmapFactory.decodeFile(JsonUtils.fromJson(text, UnityShareBean.class).getPath(), createBitmapOptions()));
                }
                break;
            case 23001://打开用户卡片
                if (isFromLiveRoom()) {
                    UnityUserCardBean userCardBean = JsonUtils.fromJson(text, UnityUserCardBean.class);
                    // The user card is opened through an OpenUserCardEvent on the default
                    // EventBus, carrying the customer id, user id and this screen's room id in a
                    // Bundle.
                    Bundle bundle = new Bundle();
                    bundle.putString("view_customer_id", userCardBean.getuId());
                    bundle.putString("view_user_uid", userCardBean.getUserId());
                    bundle.putString("room_id", roomId);
                    BaseEvent2 userCardEvent = new OpenUserCardEvent();
                    userCardEvent.setBundle(bundle);
                    EventBus.getDefault().post(userCardEvent);
                }
                break;
            case 24001:
                if (isFromLiveRoom()) {
                    // Message 24001 becomes action code 7 on EVENT_LIVE_UNITY_ACTION.
                    EventBusHelper.post("EVENT_LIVE_UNITY_ACTION", 7);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Launch settings for the config startGame. Ints set to -1 and strings left null or empty are
     * not put into the intent. fromType starts at 0 and is therefore always sent.
     */
    public static class UnityLaunchConfig extends com.cybetra.yami.common.base.BaseBean {
        public int opera_type = -1;
        public String mRoomId;
        public int agoraUserId = -1;
        public String game_room_id;
        public String gameName;
        public boolean task_id;
        public int mUserNumber = -1;
        public int startMode = -1;
        public int identity = -1;
        public int fromType;
        public int playerSpeakPower = -1;
        public int gameMode = -1;
        public int playerNumber = -1;
        public String unityExtra;
    }

    /**
     * Set to true only in the 8001 handler, when the game reports it has started.
     */
    boolean gameStarted;

}

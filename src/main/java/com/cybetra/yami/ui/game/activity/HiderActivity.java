package com.cybetra.yami.ui.game.activity;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.cybetra.yami.R;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.VoiceUtils;
import com.cybetra.yami.ui.chatroom.model.CRBean;
import com.cybetra.yami.ui.game.dialog.HiderFloatInputDialog;
import com.cybetra.yami.ui.live.fragment.dialog.GameUserCardDialogFragment;
import com.cybetra.yami.ui.live.im.utils.GiftIconListener;
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.view.fragment.ChatRoomGiftPluginFragment;
import com.cybetra.yami.ui.user.utils.MQTTUtils;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageGiftBannerBean;
import com.quatatec.lib_component_common.vo.CanvasRoomVo;
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo;
import com.quatatec.lib_component_hider.call.HiderDelegate;
import com.quatatec.lib_component_hider.dialog.HiderRuleDialog;
import com.quatatec.lib_component_hider.ui.HiderFragment;
import com.quatatec.mediaEngine.MediaEngine;
import com.quatatec.plus.statistic.game.ImCanvasChatModel;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hosts {@link HiderFragment} for one room, started with the room as "chat_room_id" and "chat_room_type",
 * or as "chat_room_channel" for a room just created; joins the room, passes the room's MQTT messages
 * ("game/" + room id) to the fragment through {@link MqttMessageListener}, the room's IM messages to its
 * message list (a merged gift once its icon is loaded, through {@link HiderMessageListener}) and the voice
 * engine's speakers through {@link VoiceEventHandler}. As the fragment's {@link HiderDelegate} it asks for the
 * mic permission, takes and leaves seats, opens and closes the mic, shows the rules and the user card, opens
 * the chat input, whose text is checked ({@link HiderDismissCallback}) before it goes out, and opens the gift
 * panel from the fragment's gift icon for the seats it last synced; a sent gift goes out as a room message and
 * shows its banner in one of two lanes ({@link HiderGiftSendListener}); a room gift message with an animation plays it
 * over the room, one after another ({@link GameGiftAnimations}, {@link GiftAnimationCallback}). The delegate's calls that name no job this
 * host has do nothing.
 */
public class HiderActivity extends AppCompatActivity implements HiderDelegate {
    public HiderFragment gameFragment;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final VoiceEventHandler voiceEventHandler = new VoiceEventHandler(this);
    private final LifecycleSubscriber requester = new LifecycleSubscriber();
    String mqttTopic = "";
    String mqttTarget = "";
    private final ImCanvasChatModel imChatModel = new ImCanvasChatModel(data -> onImMessage(data.baseBean), null);
    HiderFloatInputDialog hiderFloatInput;
    private List<CanvasSeatInfoVo> seatList = new ArrayList<>();
    private ChatRoomGiftPluginFragment giftFragment;
    private final GiftBannerLanes bannerLanes = new GiftBannerLanes();
    /** The gift animations to play, the head playing. */
    final LinkedList<MessageGiftAnimationBean> giftQueue = new LinkedList<>();
    private VoiceGiftUtil voiceGiftUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hider);
        voiceGiftUtil = new VoiceGiftUtil(this, findViewById(R.id.svgiv));
        voiceGiftUtil.setListener(new GiftAnimationCallback(this));
        gameFragment = new HiderFragment();
        gameFragment.setDelegate(this);
        gameFragment.setSelfCustomerId(VoiceUtils.getUserId());
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, gameFragment).commit();
        if (MediaEngine.getInstance() != null) {
            MediaEngine.getInstance().addListener(voiceEventHandler);
        }
        joinRoom();
    }

    private void joinRoom() {
        EventBusUtils.post("ON_USER_EXIT_ROOM", true);// 通知其他房间退出
        requester.bindLifecycle(HttpClientManager.getApiD().joinCanvasRoom(GameRoomJoin.body(this, "2")),
                new HttpCallback<CanvasRoomVo>() {
                    @Override
                    protected void onRequestSuccess(CanvasRoomVo room) {
                        if (room == null || room.getRoomId() == null) return;
                        mqttTarget = room.getRoomId();
                        mqttTopic = "game/" + mqttTarget;
                        GameRoomJoin.subscribe(mqttTopic, new MqttMessageListener(HiderActivity.this));
                        imChatModel.joinRoom(mqttTarget, false);
                        requester.bindLifecycle(HttpClientManager.getApiD().getCanvasSeats2(mqttTarget),
                                new HttpCallback<List<CanvasSeatInfoVo>>() {
                                    @Override
                                    protected void onRequestSuccess(List<CanvasSeatInfoVo> seats) {
                                        if (seats != null) gameFragment.updateSeats(seats);
                                    }
                                });
                    }
                });
    }

    private void onImMessage(BaseBean bean) {
        if (bean.getType() == 67) {
            new GiftIconListener(this, bean, new HiderMessageListener(this));
        } else {
            gameFragment.addMessage(bean);
        }
        if (GameGiftAnimations.enqueue(giftQueue, bean)) {
            showNextGift();
        }
    }

    /** Plays the gift animation at the head of the queue. */
    void showNextGift() {
        GameGiftAnimations.play(this, voiceGiftUtil, giftQueue);
    }

    void onGiftReady(BaseBean bean) {
        gameFragment.addMessage(bean);
    }

    @Override
    public boolean hasPermission(String permission) {
        return new RxPermissions(this).isGranted(permission);
    }

    @Override
    public void requestPermission(String permission, Function1<? super Boolean, Unit> result) {
        new RxPermissions(this).request(permission).subscribe(new BooleanConsumer<Boolean>(permission, result::invoke));
    }

    @Override
    public void standUp(int seatNum) {
        GameRoomJoin.send(requester, HttpClientManager.getApiD().leaveSeat(HttpClientManager.toRequestBody2(GameRoomJoin.seatParams(mqttTarget, seatNum))));
    }

    @Override
    public void inviteFriends() {
    }

    @Override
    public void showLookHint() {
    }

    @Override
    public void showGameRules() {
        new HiderRuleDialog(this).show();
    }

    @Override
    public void showInput(String text, boolean showEmoji) {
        hiderFloatInput = HiderFloatInputDialog.Companion.show(getSupportFragmentManager());
        hiderFloatInput.setTextContent(text);
        hiderFloatInput.setShowEmoji(showEmoji);
        hiderFloatInput.sendListener = message -> {
            GameRoomJoin.checkText(message, new HiderDismissCallback(this, message));
            return Unit.INSTANCE;
        };
        hiderFloatInput.dismissListener = message -> Unit.INSTANCE;
    }

    @Override
    public void syncSeats(List<CanvasSeatInfoVo> seats) {
        seatList = seats;
        if (giftFragment != null) {
            giftFragment.updateMicSeats(seats);
        }
    }

    @Override
    public void onSeatMembersChanged(List<CanvasSeatInfoVo> seats) {
    }

    @Override
    public void bindRoom(CanvasRoomVo room) {
    }

    @Override
    public void setMicState(int state) {
        // 1 opens the mic (the speaker's turn), 2 closes it
        if (MediaEngine.getInstance() != null) {
            MediaEngine.getInstance().muteLocalAudioStream(state != 1);
        }
    }

    @Override
    public void onSeatUserClick(String customerId) {
        showUserCard(customerId);
    }

    @Override
    public void onEmptySeatClick(int seatNum) {
        if (hasPermission(Manifest.permission.RECORD_AUDIO)) {
            GameRoomJoin.send(requester, HttpClientManager.getApiD().takeSeat(HttpClientManager.toRequestBody2(GameRoomJoin.seatParams(mqttTarget, seatNum))));
        } else {
            requestPermission(Manifest.permission.RECORD_AUDIO, granted -> {
                if (granted) {
                    onEmptySeatClick(seatNum);
                }
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void onResetSeat(int seatNum, String customerId) {
    }

    @Override
    public void onClickGameUserCountSetting(View view) {
    }

    @Override
    public void onBottomViewAction(int action) {
    }

    @Override
    public void onBottomOption() {
    }

    @Override
    public void onHostPanelClick() {
        openGift();
    }

    /** The gift panel for the room's seats, over the room (bizType 2, as the other game rooms). */
    private void openGift() {
        CRBean crBean = new CRBean();
        crBean.roomId = mqttTarget;
        crBean.bizType = 2;
        giftFragment = ChatRoomGiftPluginFragment.newInstanceFromSeats(new ArrayList<>(seatList), crBean, null, true);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (giftFragment.isAdded()) {
            ft.show(giftFragment);
        } else {
            ft.add(R.id.layout_container, giftFragment);
        }
        ft.commitAllowingStateLoss();
        giftFragment.setMessageListener(new HiderGiftSendListener(this));
    }

    /**
     * The request holder stands for the room's presenter: the gift listener refreshes the room's rank while
     * it is there.
     */
    LifecycleSubscriber getPresenter() {
        return requester;
    }

    static String getRoomId(HiderActivity activity) {
        return activity.mqttTarget;
    }

    /** Shows a gift banner in one of the room's two banner lanes. */
    void showGiftBanner(MessageGiftBannerBean bean) {
        bannerLanes.show(findViewById(R.id.frame_anim1), findViewById(R.id.frame_anim2), bean);
    }

    @Override
    public void onCustomerClick(String customerId) {
        showUserCard(customerId);
    }

    private void showUserCard(String customerId) {
        if (TextUtils.isEmpty(customerId)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("viewCustomerId", customerId);
        params.put("roomId", mqttTarget);
        params.put("roomType", 3);
        requester.bindLifecycle(HttpClientManager.getApiD().getUserCard(HttpClientManager.toRequestBody2(params)),
                new HttpCallback<LiveUserCardBean>() {
                    @Override
                    protected void onRequestSuccess(LiveUserCardBean bean) {
                        if (bean == null || isFinishing()) return;
                        GameUserCardDialogFragment.newInstance(bean, mqttTarget, 0)
                                .show(getSupportFragmentManager(), "LiveUserCardDialogFragment");
                    }

                    @Override
                    protected void onError(String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    @Override
    public void release() {
    }

    @Override
    protected void onDestroy() {
        requester.onDestroy();
        MQTTUtils.getInstance().unsubscribe(mqttTopic);
        if (!mqttTarget.isEmpty()) {
            imChatModel.quitRoom(mqttTarget);
        }
        imChatModel.release();
        if (MediaEngine.getInstance() != null) {
            MediaEngine.getInstance().removeListener(voiceEventHandler);
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    static Handler getHandler(HiderActivity activity) {
        return activity.handler;
    }

    static HiderFragment getFragment(HiderActivity activity) {
        return activity.gameFragment;
    }

    public static void start(Context context, String roomId, String gameType) {
        GameRoomJoin.start(context, HiderActivity.class, roomId, gameType);
    }

    public static void start(Context context, String roomChannel) {
        GameRoomJoin.start(context, HiderActivity.class, roomChannel);
    }
}

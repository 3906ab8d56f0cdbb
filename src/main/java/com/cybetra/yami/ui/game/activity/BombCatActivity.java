/*
 * The room's shared state lives in the BombCatManager singleton: it is filled when the join
 * succeeds, and the room id it holds is later read to set seats, the voice role and the IM exit.
 * onCreate creates the fragment and wires it up before the join request goes out, then registers
 * with EventBus and adds the voice engine listener. The join callback sets the MQTT topic and
 * joins the IM room. onDestroy undoes each of these steps and clears both handlers.
 * Package-visible static getters and getPresenter let the helper classes, such as the MQTT, RTC,
 * risk and gift listeners, reach the fragment, handler, input dialog and request holder.
 */
package com.cybetra.yami.ui.game.activity;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.VoiceUtils;
import com.cybetra.yami.ui.game.dialog.BombCatFloatInputDialog;
import com.cybetra.yami.ui.live.im.utils.GiftIconListener;
import com.cybetra.yami.ui.user.utils.MQTTUtils;
import com.quatatec.lib_component_bombcat.call.BombCatDelegate;
import com.quatatec.lib_component_bombcat.dialog.BombCatResultDialog;
import com.quatatec.lib_component_bombcat.manager.BombCatManager;
import com.quatatec.lib_component_bombcat.ui.BombCatFragment;
import com.quatatec.lib_component_bombcat.vo.BombCatRoomVo;
import com.quatatec.lib_component_bombcat.vo.BombCatSeatUserVO;
import com.quatatec.lib_component_canvas.messages.vo.FollowStatus;
import com.quatatec.lib_component_common.bean.JoinplayGamesBean;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageGiftBannerBean;
import com.quatatec.mediaEngine.MediaEngine;
import com.quatatec.plus.statistic.game.ImCanvasChatModel;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Hosts {@link BombCatFragment} for one room, started with the room as "chat_room_id" and "chat_room_type",
 * or as "chat_room_channel" for a room just created; joins the room and hands it to the fragment through
 * BombCatManager, then passes the room's MQTT messages ("game/" + room id) to the fragment and the voice
 * engine's speakers through {@link BombCatRtcHandler}, and the room's IM messages to its message list (a
 * merged gift once its icon is loaded); shares the screen when the result dialog's share button is tapped.
 * As the fragment's {@link BombCatDelegate} it asks for the mic permission, takes, locks and opens seats,
 * sets the voice engine, follows players and opens the chat input, whose text is checked
 * ({@link BombCatRiskCallback}) before it goes out; the delegate's calls that name no job this host has do nothing.
 */
public class BombCatActivity extends AppCompatActivity implements BombCatDelegate {
    /**
     * Created in onCreate before the join is sent, so the join callback and the IM messages always
     * find it.
     */
    public BombCatFragment gameFragment;
    private final LifecycleSubscriber requester = new LifecycleSubscriber();
    /**
     * Stays empty until a join succeeds; onDestroy unsubscribes with whatever value it holds at
     * that point.
     */
    String topic = "";
    /**
     * Runs BombCatBitmapHandler on the main thread with the screenshot as the message object;
     * onDestroy drops any message still queued.
     */
    private final Handler shareHandler = new Handler(Looper.getMainLooper(), new BombCatBitmapHandler(this));
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BombCatRtcHandler rtcHandler = new BombCatRtcHandler(this);
    /**
     * Forwards only the IM message's baseBean to onImMessage.
     */
    private final ImCanvasChatModel imChatModel = new ImCanvasChatModel(data -> onImMessage(data.baseBean), null);
    private BombCatFloatInputDialog inputDialog;
    private final GiftBannerLanes bannerLanes = new GiftBannerLanes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bomb_cat);
        gameFragment = new BombCatFragment();
        // The delegate must be set before the fragment is committed and before the join, because
        // the fragment calls back into this activity.
        gameFragment.setDelegate(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, gameFragment).commit();
        joinRoom();
        EventBus.getDefault().register(this);
        // The voice engine singleton may not exist, so the listener is added only when it does;
        // onDestroy repeats the same check before removing it.
        if (MediaEngine.getInstance() != null) {
            MediaEngine.getInstance().addListener(rtcHandler);
        }
    }

    /**
     * Static getters for the helper classes, which get the activity passed in instead of holding
     * its private fields.
     */
    static Handler getHandler(BombCatActivity activity) {
        return activity.handler;
    }

    static BombCatFragment getGameController(BombCatActivity activity) {
        return activity.gameFragment;
    }

    static BombCatFloatInputDialog getDialogFragment(BombCatActivity activity) {
        return activity.inputDialog;
    }

    @Subscriber(tag = "ON_SHOW_SHARE_DIALOG")
    public void onShowShareDialog(int rank) {
        // The screenshot is taken on the thread that delivers the event, and the rank value is not
        // used.
        shareHandler.obtainMessage(0, ScreenUtils.screenShot(this)).sendToTarget();
    }

    private void joinRoom() {
        // Other rooms are told to close before this join is requested.
        EventBusUtils.post("ON_USER_EXIT_ROOM", true);// 通知其他房间退出
        requester.bindLifecycle(HttpClientManager.getApiD().joinBombCatRoom(GameRoomJoin.body(this, "5")),
                new HttpCallback<BombCatRoomVo>() {
                    @Override
                    protected void onRequestSuccess(BombCatRoomVo room) {
                        // A null room leaves everything unset: the topic stays empty and no MQTT
                        // subscription or IM join happens.
                        if (room == null) return;
                        BombCatManager.INSTANCE.setRoom(room);
                        // Null ids are stored as empty strings, so later reads such as the isEmpty
                        // check in onDestroy need no null checks.
                        BombCatManager.INSTANCE.setRoomId(room.getRoomId() == null ? "" : room.getRoomId());
                        BombCatManager.INSTANCE.setOwnerId(room.getCustomerId() == null ? "" : room.getCustomerId());
                        BombCatManager.INSTANCE.updatePlayerCount(room.getMemberNum());
                        // The user counts as the owner when the room's customer id matches their
                        // own user id; TextUtils.equals also handles a null id.
                        gameFragment.setRoomInfo(room.getRoomTitle() == null ? "" : room.getRoomTitle(),
                                TextUtils.equals(room.getCustomerId(), VoiceUtils.getUserId()), null, room.getRoomId());
                        gameFragment.handleRoomState(room.getGameState());
                        // Built from the stored id after the null-to-empty mapping, so room id
                        // "123" gives "game/123".
                        topic = "game/" + BombCatManager.INSTANCE.getRoomId();
                        GameRoomJoin.subscribe(topic, new BombCatMqttListener(BombCatActivity.this));
                        imChatModel.joinRoom(BombCatManager.INSTANCE.getRoomId(), false);
                    }
                });
    }

    private void onImMessage(BaseBean bean) {
        // Type 67 messages are handed to GiftIconListener along with the fragment's
        // addChatMessage, which receives them once the icon is ready; every other type goes to the
        // list at once.
        if (bean.getType() == 67) {
            new GiftIconListener(this, bean, gameFragment::addChatMessage);
        } else {
            gameFragment.addChatMessage(bean);
        }
    }

    /**
     * The request holder stands for the room's presenter: a gift listener ({@link BombCatGiftCallback})
     * refreshes the room's rank while it is there.
     */
    LifecycleSubscriber getPresenter() {
        return requester;
    }

    /** Shows a gift banner in one of the room's two banner lanes. */
    void dealBannerGift(MessageGiftBannerBean bean) {
        // Both lanes are looked up on every call and passed to GiftBannerLanes, which decides
        // which one to use.
        bannerLanes.show(findViewById(R.id.frame_anim1), findViewById(R.id.frame_anim2), bean);
    }

    @Override
    public void showSettingPopupWindow() {
    }

    @Override
    public boolean hasPermission(String permission) {
        // Only checks whether the permission is granted; it never asks the user.
        return new RxPermissions(this).isGranted(permission);
    }

    @Override
    public void requestPermission(String permission, RequestListener listener) {
        // The request is subscribed without waiting, and listener.active runs at once, before the
        // user has answered and whatever the answer turns out to be.
        new RxPermissions(this).request(permission).subscribe();
        listener.active();
    }

    @Override
    public void requestSeat(int seatNum) {
        // Fire-and-forget: the seat request goes through GameRoomJoin.send, tied to the activity's
        // request holder, and no result comes back here.
        GameRoomJoin.send(requester, HttpClientManager.getApiD().takeSeat(HttpClientManager.toRequestBody2(GameRoomJoin.seatParams(BombCatManager.INSTANCE.getRoomId(), seatNum))));
    }

    @Override
    public void enterGame(JoinplayGamesBean game) {
    }

    @Override
    public void onSeatListChanged(List<BombCatSeatUserVO> seats) {
    }

    @Override
    public void onRoundStart() {
    }

    @Override
    public void onRoomInfo(BombCatRoomVo room) {
    }

    @Override
    public void muteAllRemoteAudioStreams(boolean mute) {
        // as the other game rooms: the whole engine is paused, and resumed through its playback volume
        if (MediaEngine.getInstance() == null) {
            return;
        }
        if (mute) {
            MediaEngine.getInstance().pause();
        } else {
            MediaEngine.getInstance().getPlaybackVolume();
        }
    }

    @Override
    public void enableLocalAudio(boolean enabled) {
        if (MediaEngine.getInstance() != null) {
            // The interface's enabled flag is the inverse of the engine's mute flag.
            MediaEngine.getInstance().muteLocalAudioStream(!enabled);
        }
    }

    @Override
    public void setClientRole(int role) {
        if (MediaEngine.getInstance() != null) {
            // The role is set for the channel named by the current room id, which is empty before
            // the join succeeds.
            MediaEngine.getInstance().setClientRole(BombCatManager.INSTANCE.getRoomId(), role);
        }
    }

    @Override
    public void setInputText(String text, boolean showEmoji) {
        // Each call shows a new dialog and overwrites the field, so the static getter returns only
        // the newest dialog.
        inputDialog = BombCatFloatInputDialog.Companion.show(getSupportFragmentManager());
        inputDialog.setTextContent(text);
        inputDialog.setShowEmoji(showEmoji);
        // Text is not sent straight away; it first goes to the text check, and BombCatRiskCallback
        // receives the original message with the result.
        inputDialog.sendListener = message -> {
            GameRoomJoin.checkText(message, new BombCatRiskCallback(this, message));
            return Unit.INSTANCE;
        };
        // Closing the dialog has no side effect here.
        inputDialog.dismissListener = message -> Unit.INSTANCE;
    }

    @Override
    public void followCustomer(String customerId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("followCustomerId", customerId);
        params.put("type", 1);
        // A success shows a toast, while a failure toasts the server's message.
        requester.bindLifecycle(HttpClientManager.getApiD().followLive(HttpClientManager.toRequestBody2(params)),
                new HttpCallback<Object>() {
                    @Override
                    protected void onRequestSuccess(Object result) {
                        ToastUtils.show("关注成功");
                    }

                    @Override
                    protected void onError(String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    @Override
    public void queryFollowStatus(ArrayList<String> customerIds, Dialog dialog) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("customerIds", customerIds);
        requester.bindLifecycle(HttpClientManager.getApiService().getMyFollow(HttpClientManager.toRequestBody2(params)),
                new HttpCallback<List<FollowStatus>>() {
                    @Override
                    protected void onRequestSuccess(List<FollowStatus> follows) {
                        // Follow states are passed on only when the dialog is a
                        // BombCatResultDialog and the list is not null; otherwise the reply is
                        // dropped.
                        if (follows != null && dialog instanceof BombCatResultDialog) {
                            ((BombCatResultDialog) dialog).updateFollows(follows);
                        }
                    }
                });
    }

    @Override
    public void onReceiveGR020Message(String content) {
    }

    @Override
    public void onReceiveGR022Message(String content) {
    }

    @Override
    public void setSeatEnabled(int seatNum, boolean lock) {
        // type 1 opens the seat, 2 locks it
        HashMap<String, Object> params = GameRoomJoin.seatParams(BombCatManager.INSTANCE.getRoomId(), seatNum);
        params.put("type", lock ? 2 : 1);
        GameRoomJoin.send(requester, HttpClientManager.getApiD().modiySeat(HttpClientManager.toRequestBody2(params)));
    }

    @Override
    public void clearSeats() {
    }

    @Override
    public void onPlayerReady() {
    }

    @Override
    public void setUserMuted(String customerId, boolean muted) {
    }

    @Override
    public void release() {
    }

    @Override
    public void onSeatDisabled(int seatNum) {
    }

    @Override
    public void onRoundEnd() {
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops share events from queuing new screenshots while the rest of
        // the teardown runs.
        EventBus.getDefault().unregister(this);
        shareHandler.removeCallbacksAndMessages(null);
        if (MediaEngine.getInstance() != null) {
            MediaEngine.getInstance().removeListener(rtcHandler);
        }
        handler.removeCallbacksAndMessages(null);
        requester.onDestroy();
        // If the join never succeeded, the topic is still the empty string it started as.
        MQTTUtils.getInstance().unsubscribe(topic);
        // The IM room is left only if a room id was stored, but the chat model is released either
        // way.
        if (!BombCatManager.INSTANCE.getRoomId().isEmpty()) {
            imChatModel.quitRoom(BombCatManager.INSTANCE.getRoomId());
        }
        imChatModel.release();
        super.onDestroy();
    }

    /**
     * Both entry points leave building the intent to GameRoomJoin: one passes the room id and game
     * type, the other a channel for a newly created room.
     */
    public static void start(Context context, String roomId, String gameType) {
        GameRoomJoin.start(context, BombCatActivity.class, roomId, gameType);
    }

    public static void start(Context context, String roomChannel) {
        GameRoomJoin.start(context, BombCatActivity.class, roomChannel);
    }
}

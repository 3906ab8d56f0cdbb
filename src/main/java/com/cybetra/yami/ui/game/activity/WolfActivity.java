package com.cybetra.yami.ui.game.activity;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.cybetra.yami.R;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.ui.live.im.utils.GiftIconListener;
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.vo.WolfRoomVo;
import com.quatatec.lib_component_wolf.ui.WolfFragment;
import com.quatatec.mediaEngine.MediaEngine;
import com.quatatec.plus.statistic.game.ImCanvasChatModel;
import com.quatatec.plus.statistic.wolf.WolfGameState;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.LinkedList;

/**
 * Hosts {@link WolfFragment} for one room, started with the room as "chat_room_id" and "chat_room_type",
 * or as "chat_room_channel" for a room just created; joins the room and shows it ({@link WolfInitRunnable}); passes the voice engine's speakers to the fragment
 * through {@link WolfAudioVolumeCallback}, and shares the screen when the result dialog's share button is tapped.
 * It joins the room's IM chat as the other game rooms do: its messages go to the fragment's message list (a merged
 * gift once its icon is loaded, {@link WolfMessageListener}), and its gift animations play over the room one after
 * another ({@link WolfGiftAnimationListener}).
 */
public class WolfActivity extends AppCompatActivity {
    public WolfFragment wolfFragment;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final WolfAudioVolumeCallback audioVolumeCallback = new WolfAudioVolumeCallback(this);
    private final LifecycleSubscriber requester = new LifecycleSubscriber();
    /** The gift animations to play, the head playing. */
    final LinkedList<MessageGiftAnimationBean> voiceGifts = new LinkedList<>();
    private VoiceGiftUtil voiceGiftUtil;
    private final ImCanvasChatModel imChatModel = new ImCanvasChatModel(data -> onImMessage(data.baseBean), null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wolf);
        voiceGiftUtil = new VoiceGiftUtil(this, findViewById(R.id.svgiv));
        voiceGiftUtil.setListener(new WolfGiftAnimationListener(this));
        wolfFragment = new WolfFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, wolfFragment).commit();
        if (MediaEngine.getInstance() != null) {
            MediaEngine.getInstance().addListener(audioVolumeCallback);
        }
        EventBus.getDefault().register(this);
        joinRoom();
    }

    private void joinRoom() {
        EventBusUtils.post("ON_USER_EXIT_ROOM", true);// 通知其他房间退出
        requester.bindLifecycle(HttpClientManager.getApiD().joinWolfRoom(GameRoomJoin.body(this, "3")),
                new HttpCallback<WolfRoomVo>() {
                    @Override
                    protected void onRequestSuccess(WolfRoomVo room) {
                        if (room == null) return;
                        WolfGameState.room = room;
                        WolfGameState.roomId = room.getRoomId() == null ? "" : room.getRoomId();
                        handler.post(new WolfInitRunnable(WolfActivity.this));
                        if (!WolfGameState.roomId.isEmpty()) {
                            imChatModel.joinRoom(WolfGameState.roomId, false);
                        }
                    }
                });
    }

    void showRoomInfo(WolfRoomVo room) {
        // the fragment's views are looked up without null checks
        if (room == null || wolfFragment.getView() == null) return;
        wolfFragment.setWolfRoomVo(room);
        wolfFragment.setRoomNumber(room.getMemberNum());
        wolfFragment.refreshRoomInfo();
    }

    private void onImMessage(BaseBean bean) {
        if (bean.getType() == 67) {
            new GiftIconListener(this, bean, new WolfMessageListener(this));
        } else {
            onBaseBeanReceived(bean);
        }
        if (GameGiftAnimations.enqueue(voiceGifts, bean)) {
            refreshGiftAnimation();
        }
    }

    /** A room message (a merged gift once its icon is loaded, {@link WolfMessageListener}) goes to the fragment's message list, which shows chat entities. */
    void onBaseBeanReceived(BaseBean bean) {
        if (bean instanceof ChatRoomMessageEntity && wolfFragment.getView() != null) {
            wolfFragment.addMessage(bean);
        }
    }

    /** Plays the gift animation at the head of the queue. */
    void refreshGiftAnimation() {
        GameGiftAnimations.play(this, voiceGiftUtil, voiceGifts);
    }

    @Subscriber(tag = "ON_SHOW_SHARE_DIALOG")
    public void onShowShareDialog(String winState) {
        handler.post(new WolfShareRunnable(this, winState));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        requester.onDestroy();
        if (MediaEngine.getInstance() != null) {
            MediaEngine.getInstance().removeListener(audioVolumeCallback);
        }
        handler.removeCallbacksAndMessages(null);
        if (!WolfGameState.roomId.isEmpty()) {
            imChatModel.quitRoom(WolfGameState.roomId);
        }
        imChatModel.release();
        super.onDestroy();
    }

    public static void startWithRoomId(Context context, String roomId, String gameType) {
        GameRoomJoin.start(context, WolfActivity.class, roomId, gameType);
    }

    public static void startWithChannel(Context context, String roomChannel) {
        GameRoomJoin.start(context, WolfActivity.class, roomChannel);
    }
}

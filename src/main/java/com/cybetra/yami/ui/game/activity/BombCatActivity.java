package com.cybetra.yami.ui.game.activity;

import android.content.Context;
import android.content.Intent;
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
import com.cybetra.yami.ui.user.utils.MQTTUtils;
import com.quatatec.lib_component_bombcat.manager.BombCatManager;
import com.quatatec.lib_component_bombcat.ui.BombCatFragment;
import com.quatatec.lib_component_bombcat.vo.BombCatRoomVo;
import com.quatatec.mediaEngine.MediaEngine;

import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Hosts {@link BombCatFragment} for one room, started with the room as "chat_room_id" and "chat_room_type",
 * or as "chat_room_channel" for a room just created; joins the room and hands it to the fragment through
 * BombCatManager, then passes the room's MQTT messages ("game/" + room id) to the fragment and the voice
 * engine's speakers through {@link BombCatRtcHandler}; shares the screen when the result dialog's share button
 * is tapped.
 */
public class BombCatActivity extends AppCompatActivity {
    public BombCatFragment gameFragment;
    private final LifecycleSubscriber requester = new LifecycleSubscriber();
    String topic = "";
    private final Handler shareHandler = new Handler(Looper.getMainLooper(), new BombCatBitmapHandler(this));
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BombCatRtcHandler rtcHandler = new BombCatRtcHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bomb_cat);
        gameFragment = new BombCatFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, gameFragment).commit();
        joinRoom();
        EventBus.getDefault().register(this);
        if (MediaEngine.getInstance() != null) {
            MediaEngine.getInstance().addListener(rtcHandler);
        }
    }

    static Handler getHandler(BombCatActivity activity) {
        return activity.handler;
    }

    static BombCatFragment getGameController(BombCatActivity activity) {
        return activity.gameFragment;
    }

    @Subscriber(tag = "ON_SHOW_SHARE_DIALOG")
    public void onShowShareDialog(int rank) {
        shareHandler.obtainMessage(0, ScreenUtils.screenShot(this)).sendToTarget();
    }

    private void joinRoom() {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", VoiceUtils.getUserId());
        params.put("roomId", getIntent().getStringExtra("chat_room_id"));
        params.put("roomChannel", getIntent().getStringExtra("chat_room_channel"));
        String gameType = getIntent().getStringExtra("chat_room_type");
        params.put("gameType", gameType == null ? "5" : gameType);
        params.put("sex", String.valueOf(VoiceUtils.getSex()));
        requester.bindLifecycle(HttpClientManager.getApiD().joinBombCatRoom(HttpClientManager.toRequestBody(params)),
                new HttpCallback<BombCatRoomVo>() {
                    @Override
                    protected void onRequestSuccess(BombCatRoomVo room) {
                        if (room == null) return;
                        BombCatManager.INSTANCE.setRoom(room);
                        BombCatManager.INSTANCE.setRoomId(room.getRoomId() == null ? "" : room.getRoomId());
                        BombCatManager.INSTANCE.setOwnerId(room.getCustomerId() == null ? "" : room.getCustomerId());
                        BombCatManager.INSTANCE.updatePlayerCount(room.getMemberNum());
                        gameFragment.setRoomInfo(room.getRoomTitle() == null ? "" : room.getRoomTitle(),
                                TextUtils.equals(room.getCustomerId(), VoiceUtils.getUserId()), null, room.getRoomId());
                        gameFragment.handleRoomState(room.getGameState());
                        topic = "game/" + BombCatManager.INSTANCE.getRoomId();
                        if (!MQTTUtils.getInstance().isConnected()) {
                            MQTTUtils.getInstance().connect();
                        }
                        MQTTUtils.getInstance().subscribe(topic, new BombCatMqttListener(BombCatActivity.this));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        shareHandler.removeCallbacksAndMessages(null);
        if (MediaEngine.getInstance() != null) {
            MediaEngine.getInstance().removeListener(rtcHandler);
        }
        handler.removeCallbacksAndMessages(null);
        requester.onDestroy();
        MQTTUtils.getInstance().unsubscribe(topic);
        super.onDestroy();
    }

    public static void start(Context context, String roomId, String gameType) {
        Intent intent = new Intent(context, BombCatActivity.class);
        intent.putExtra("chat_room_id", roomId);
        intent.putExtra("chat_room_type", gameType);
        context.startActivity(intent);
    }

    public static void start(Context context, String roomChannel) {
        Intent intent = new Intent(context, BombCatActivity.class);
        intent.putExtra("chat_room_channel", roomChannel);
        context.startActivity(intent);
    }
}

package com.cybetra.yami.ui.game.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.cybetra.yami.R;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.VoiceUtils;
import com.cybetra.yami.ui.live.im.utils.GiftIconListener;
import com.cybetra.yami.ui.user.utils.MQTTUtils;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.vo.CanvasRoomVo;
import com.quatatec.lib_component_hider.ui.HiderFragment;
import com.quatatec.mediaEngine.MediaEngine;
import com.quatatec.plus.statistic.game.ImCanvasChatModel;

import java.util.HashMap;

/**
 * Hosts {@link HiderFragment} for one room, started with the room as "chat_room_id" and "chat_room_type",
 * or as "chat_room_channel" for a room just created; joins the room, passes the room's MQTT messages
 * ("game/" + room id) to the fragment through {@link MqttMessageListener}, the room's IM messages to its
 * message list (a merged gift once its icon is loaded, through {@link HiderMessageListener}) and the voice
 * engine's speakers through {@link VoiceEventHandler}.
 */
public class HiderActivity extends AppCompatActivity {
    public HiderFragment gameFragment;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final VoiceEventHandler voiceEventHandler = new VoiceEventHandler(this);
    private final LifecycleSubscriber requester = new LifecycleSubscriber();
    String mqttTopic = "";
    String mqttTarget = "";
    private final ImCanvasChatModel imChatModel = new ImCanvasChatModel(data -> onImMessage(data.baseBean), null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hider);
        gameFragment = new HiderFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, gameFragment).commit();
        if (MediaEngine.getInstance() != null) {
            MediaEngine.getInstance().addListener(voiceEventHandler);
        }
        joinRoom();
    }

    private void joinRoom() {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", VoiceUtils.getUserId());
        params.put("roomId", getIntent().getStringExtra("chat_room_id"));
        params.put("roomChannel", getIntent().getStringExtra("chat_room_channel"));
        String gameType = getIntent().getStringExtra("chat_room_type");
        params.put("gameType", gameType == null ? "2" : gameType);
        params.put("sex", String.valueOf(VoiceUtils.getSex()));
        requester.bindLifecycle(HttpClientManager.getApiD().joinCanvasRoom(HttpClientManager.toRequestBody(params)),
                new HttpCallback<CanvasRoomVo>() {
                    @Override
                    protected void onRequestSuccess(CanvasRoomVo room) {
                        if (room == null || room.getRoomId() == null) return;
                        mqttTarget = room.getRoomId();
                        mqttTopic = "game/" + mqttTarget;
                        if (!MQTTUtils.getInstance().isConnected()) {
                            MQTTUtils.getInstance().connect();
                        }
                        MQTTUtils.getInstance().subscribe(mqttTopic, new MqttMessageListener(HiderActivity.this));
                        imChatModel.joinRoom(mqttTarget, false);
                    }
                });
    }

    private void onImMessage(BaseBean bean) {
        if (bean.getType() == 67) {
            new GiftIconListener(this, bean, new HiderMessageListener(this));
        } else {
            gameFragment.addMessage(bean);
        }
    }

    void onGiftReady(BaseBean bean) {
        gameFragment.addMessage(bean);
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
        Intent intent = new Intent(context, HiderActivity.class);
        intent.putExtra("chat_room_id", roomId);
        intent.putExtra("chat_room_type", gameType);
        context.startActivity(intent);
    }

    public static void start(Context context, String roomChannel) {
        Intent intent = new Intent(context, HiderActivity.class);
        intent.putExtra("chat_room_channel", roomChannel);
        context.startActivity(intent);
    }
}

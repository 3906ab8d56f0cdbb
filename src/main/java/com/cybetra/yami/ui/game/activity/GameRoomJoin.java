package com.cybetra.yami.ui.game.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import android.text.TextUtils;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AppPrefs;
import com.cybetra.yami.common.utils.VoiceUtils;
import com.cybetra.yami.helper.text.check.TextCheckHelper;
import com.cybetra.yami.ui.user.utils.MQTTUtils;
import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.quatatec.plus.statistic.util5.ToastUtils;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;

import java.util.HashMap;

import okhttp3.RequestBody;
import rx.Observable;

/**
 * What the game room hosts (BombCatActivity, CanvasActivity, HiderActivity, WolfActivity) share: the
 * start intent with the room as "chat_room_id" and "chat_room_type", or as "chat_room_channel" for a
 * room just created; the join request's body built from it; the room's MQTT topic; the seat requests and the
 * check a chat text passes before it goes out.
 */
final class GameRoomJoin {

    private GameRoomJoin() {
    }

    /**
     * The join request's body: the user, the room of the start intent, its game type (the host's
     * own when the intent names none) and the user's sex.
     */
    static RequestBody body(Activity activity, String defaultGameType) {
        Intent intent = activity.getIntent();
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", VoiceUtils.getUserId());
        params.put("roomId", intent.getStringExtra("chat_room_id"));
        params.put("roomChannel", intent.getStringExtra("chat_room_channel"));
        String gameType = intent.getStringExtra("chat_room_type");
        params.put("gameType", gameType == null ? defaultGameType : gameType);
        params.put("sex", String.valueOf(VoiceUtils.getSex()));
        return HttpClientManager.toRequestBody(params);
    }

    /** Subscribes to the room's topic, connecting first when MQTT is not connected. */
    static void subscribe(String topic, IMqttMessageListener listener) {
        if (!MQTTUtils.getInstance().isConnected()) {
            MQTTUtils.getInstance().connect();
        }
        MQTTUtils.getInstance().subscribe(topic, listener);
    }

    /** A seat request's parameters: the room and the seat. */
    static HashMap<String, Object> seatParams(String roomId, int seatNum) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("seatNum", seatNum);
        return params;
    }

    /** Sends a request whose reply matters only when it fails: then the server's message is shown. */
    static void send(LifecycleSubscriber requester, Observable<?> request) {
        requester.bindLifecycle(request, new HttpCallback<Object>() {
            @Override
            protected void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * A chat text of the room: nothing for an empty one, a notice for a user banned on the whole platform,
     * else the text check, whose callback sends it.
     */
    static void checkText(String message, CheckTextCallback callback) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (AppPrefs.getInstance().getBooleanValue("LIVE_IS_GLOBE_BAN")) {
            ToastUtils.show("你已被全平台禁言~");
            return;
        }
        TextCheckHelper.getInstance().check(VoiceUtils.getUserId(), message, "ROOM_CHATTING", callback);
    }

    static void start(Context context, Class<? extends Activity> host, String roomId, String gameType) {
        Intent intent = new Intent(context, host);
        intent.putExtra("chat_room_id", roomId);
        intent.putExtra("chat_room_type", gameType);
        context.startActivity(intent);
    }

    static void start(Context context, Class<? extends Activity> host, String roomChannel) {
        Intent intent = new Intent(context, host);
        intent.putExtra("chat_room_channel", roomChannel);
        context.startActivity(intent);
    }
}

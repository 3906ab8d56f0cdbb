package com.cybetra.yami.ui.game.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cybetra.yami.R;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.ui.live.im.utils.GiftIconListener;
import com.cybetra.yami.ui.user.utils.MQTTUtils;
import com.quatatec.lib_component_canvas.ui.CanvasFragment;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.vo.CanvasRoomVo;
import com.quatatec.plus.statistic.game.ImCanvasChatModel;

/**
 * Hosts {@link CanvasFragment} for one room, started with the room as "chat_room_id" and "chat_room_type",
 * or as "chat_room_channel" for a room just created; joins the room, then passes the room's MQTT messages
 * ("game/" + room id) to the fragment through {@link CanvasMessageListener} and the room's IM messages to its
 * message list (a merged gift once its icon is loaded, through {@link CanvasMessageCallback}).
 */
public class CanvasActivity extends AppCompatActivity {
    public CanvasFragment canvasFragment;
    private final LifecycleSubscriber requester = new LifecycleSubscriber();
    String roomChannel = "";
    String targetId = "";
    private final ImCanvasChatModel imChatModel = new ImCanvasChatModel(data -> onImMessage(data.baseBean), null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_canvas);
        canvasFragment = new CanvasFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, canvasFragment).commit();
        joinRoom();
    }

    private void joinRoom() {
        requester.bindLifecycle(HttpClientManager.getApiD().joinCanvasRoom(GameRoomJoin.body(this, "1")),
                new HttpCallback<CanvasRoomVo>() {
                    @Override
                    protected void onRequestSuccess(CanvasRoomVo room) {
                        if (room == null || room.getRoomId() == null) return;
                        targetId = room.getRoomId();
                        roomChannel = "game/" + targetId;
                        GameRoomJoin.subscribe(roomChannel, new CanvasMessageListener(CanvasActivity.this));
                        imChatModel.joinRoom(targetId, false);
                    }
                });
    }

    private void onImMessage(BaseBean bean) {
        if (bean.getType() == 67) {
            new GiftIconListener(this, bean, new CanvasMessageCallback(this));
        } else {
            canvasFragment.appendMessage(bean);
        }
    }

    void handleImMessage(BaseBean bean) {
        canvasFragment.appendMessage(bean);
    }

    @Override
    protected void onDestroy() {
        requester.onDestroy();
        MQTTUtils.getInstance().unsubscribe(roomChannel);
        if (!targetId.isEmpty()) {
            imChatModel.quitRoom(targetId);
        }
        imChatModel.release();
        super.onDestroy();
    }

    public static void start(Context context, String roomId, String gameType) {
        GameRoomJoin.start(context, CanvasActivity.class, roomId, gameType);
    }

    public static void start(Context context, String roomChannel) {
        GameRoomJoin.start(context, CanvasActivity.class, roomChannel);
    }
}

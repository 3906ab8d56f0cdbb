package com.cybetra.yami.ui.game.activity;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.cybetra.yami.R;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.ui.chatroom.model.CRBean;
import com.cybetra.yami.ui.live.im.utils.GiftIconListener;
import com.cybetra.yami.ui.live.view.fragment.ChatRoomGiftPluginFragment;
import com.cybetra.yami.ui.user.utils.MQTTUtils;
import com.quatatec.lib_component_canvas.messages.vo.CanvasRoomEventVo;
import com.quatatec.lib_component_canvas.ui.CanvasFragment;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageGiftBannerBean;
import com.quatatec.lib_component_common.vo.CanvasRoomVo;
import com.quatatec.plus.statistic.game.ImCanvasChatModel;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;

/**
 * Hosts {@link CanvasFragment} for one room, started with the room as "chat_room_id" and "chat_room_type",
 * or as "chat_room_channel" for a room just created; joins the room, then passes the room's MQTT messages
 * ("game/" + room id) to the fragment through {@link CanvasMessageListener} and the room's IM messages to its
 * message list (a merged gift once its icon is loaded, through {@link CanvasMessageCallback}). The round result's
 * gift button (the fragment posts "ON_CANVAS_FINISH_OPEN_GIFT") opens the gift panel for the room's seats; a sent
 * gift goes out as a room message and shows its banner in one of two lanes ({@link GiftSendListener}).
 */
public class CanvasActivity extends AppCompatActivity {
    public CanvasFragment canvasFragment;
    private final LifecycleSubscriber requester = new LifecycleSubscriber();
    String roomChannel = "";
    String targetId = "";
    private final ImCanvasChatModel imChatModel = new ImCanvasChatModel(data -> onImMessage(data.baseBean), null);
    private ChatRoomGiftPluginFragment giftFragment;
    private final GiftBannerLanes bannerLanes = new GiftBannerLanes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_canvas);
        canvasFragment = new CanvasFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, canvasFragment).commit();
        EventBus.getDefault().register(this);
        joinRoom();
    }

    private void joinRoom() {
        EventBusUtils.post2("ON_USER_EXIT_ROOM", true);// 通知其他房间退出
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

    /** The round result's gift button: the gift panel for the room's seats (bizType 2, as the other game rooms). */
    @Subscriber(tag = "ON_CANVAS_FINISH_OPEN_GIFT")
    public void openGift(CanvasRoomEventVo vo) {
        if (giftFragment != null && giftFragment.isVisible()) {
            return;
        }
        CRBean crBean = new CRBean();
        crBean.roomId = targetId;
        crBean.bizType = 2;
        giftFragment = ChatRoomGiftPluginFragment.newInstanceFromSeats(
                canvasFragment.getSeatInfoList() == null ? new ArrayList<>() : new ArrayList<>(canvasFragment.getSeatInfoList()),
                crBean, null, true);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.layout_container, giftFragment);
        ft.commitAllowingStateLoss();
        giftFragment.setMessageListener(new GiftSendListener(this));
    }

    /**
     * The request holder stands for the room's presenter: the gift listener refreshes the room's rank while
     * it is there.
     */
    LifecycleSubscriber getPresenter() {
        return requester;
    }

    /** Shows a gift banner in one of the room's two banner lanes. */
    void dealBannerGift(MessageGiftBannerBean bean) {
        bannerLanes.show(findViewById(R.id.frame_anim1), findViewById(R.id.frame_anim2), bean);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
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

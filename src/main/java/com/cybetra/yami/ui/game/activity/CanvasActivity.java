package com.cybetra.yami.ui.game.activity;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.cybetra.yami.R;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.VoiceUtils;
import com.cybetra.yami.ui.chatroom.model.CRBean;
import com.cybetra.yami.ui.game.dialog.CanvasFloatInputDialog;
import com.cybetra.yami.ui.live.im.utils.GiftIconListener;
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil;
import com.cybetra.yami.ui.live.view.fragment.ChatRoomGiftPluginFragment;
import com.cybetra.yami.ui.user.utils.MQTTUtils;
import com.quatatec.lib_component_canvas.messages.vo.CanvasRoomEventVo;
import com.quatatec.lib_component_canvas.messages.vo.MessageCanvasEntity;
import com.quatatec.lib_component_canvas.ui.CanvasFragment;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageGiftBannerBean;
import com.quatatec.lib_component_common.vo.CanvasInfoBean;
import com.quatatec.lib_component_common.vo.CanvasRoomVo;
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo;
import com.quatatec.plus.statistic.game.ImCanvasChatModel;
import com.quatatec.plus.statistic.gift.CanvasPresenter;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;

/**
 * Hosts {@link CanvasFragment} for one room, started with the room as "chat_room_id" and "chat_room_type",
 * or as "chat_room_channel" for a room just created; joins the room, then passes the room's MQTT messages
 * ("game/" + room id) to the fragment through {@link CanvasMessageListener} and the room's IM messages to its
 * message list (a merged gift once its icon is loaded, through {@link CanvasMessageCallback}). The round result's
 * gift button (the fragment posts "ON_CANVAS_FINISH_OPEN_GIFT") opens the gift panel for the room's seats; a sent
 * gift goes out as a room message and shows its banner in one of two lanes ({@link GiftSendListener}); a room gift
 * message with an animation plays it over the room, one after another ({@link GameGiftAnimations},
 * {@link CanvasGiftAnimationCallback}).
 * As the fragment's {@link CanvasPresenter} it opens the chat input from the fragment's input line (the tool bar's
 * gift opens the gift panel, a seated user stands up through the room's seat request); the text is checked
 * ({@link CanvasCallback}) before it goes out. The presenter's calls that name no job this host has do nothing.
 */
public class CanvasActivity extends AppCompatActivity implements CanvasPresenter {
    public CanvasFragment canvasFragment;
    private final LifecycleSubscriber requester = new LifecycleSubscriber();
    String roomChannel = "";
    String targetId = "";
    private final ImCanvasChatModel imChatModel = new ImCanvasChatModel(data -> onImMessage(data.baseBean), null);
    private ChatRoomGiftPluginFragment giftFragment;
    private final GiftBannerLanes bannerLanes = new GiftBannerLanes();
    CanvasFloatInputDialog floatInputDialog;
    private final LinkedList<MessageGiftAnimationBean> giftQueue = new LinkedList<>();
    private VoiceGiftUtil voiceGiftUtil;
    /** The strokes drawn on the board since it was last cleared, which {@link CanvasRefreshTask} replays. */
    private final List<CanvasInfoBean> canvasData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_canvas);
        voiceGiftUtil = new VoiceGiftUtil(this, findViewById(R.id.svgiv));
        voiceGiftUtil.setListener(new CanvasGiftAnimationCallback(this));
        canvasFragment = new CanvasFragment();
        canvasFragment.setPresenter(this);
        canvasFragment.setLocalCustomerId(VoiceUtils.getUserId());
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, canvasFragment).commit();
        EventBus.getDefault().register(this);
        joinRoom();
    }

    private void joinRoom() {
        EventBusUtils.post("ON_USER_EXIT_ROOM", true);// 通知其他房间退出
        requester.bindLifecycle(HttpClientManager.getApiD().joinCanvasRoom(GameRoomJoin.body(this, "1")),
                new HttpCallback<CanvasRoomVo>() {
                    @Override
                    protected void onRequestSuccess(CanvasRoomVo room) {
                        if (room == null || room.getRoomId() == null) return;
                        targetId = room.getRoomId();
                        roomChannel = "game/" + targetId;
                        GameRoomJoin.subscribe(roomChannel, new CanvasMessageListener(CanvasActivity.this));
                        imChatModel.joinRoom(targetId, false);
                        requester.bindLifecycle(HttpClientManager.getApiD().getCanvasSeats1(targetId),
                                new HttpCallback<List<CanvasSeatInfoVo>>() {
                                    @Override
                                    protected void onRequestSuccess(List<CanvasSeatInfoVo> seats) {
                                        canvasFragment.setSeatInfoList(seats);
                                    }
                                });
                    }
                });
    }

    private void onImMessage(BaseBean bean) {
        if (bean.getType() == 67) {
            new GiftIconListener(this, bean, new CanvasMessageCallback(this));
        } else {
            canvasFragment.appendMessage(bean);
        }
        if (GameGiftAnimations.enqueue(giftQueue, bean)) {
            playNextGift(this);
        }
    }

    /** The gift animations to play, the head playing. */
    LinkedList<MessageGiftAnimationBean> giftAnimationQueue() {
        return giftQueue;
    }

    /** Plays the gift animation at the head of the queue. */
    static void playNextGift(CanvasActivity activity) {
        GameGiftAnimations.play(activity, activity.voiceGiftUtil, activity.giftQueue);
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

    /** The chat input, opened with the fragment's input text; what is sent is checked first. */
    @Override
    public void sendText(String message, boolean showEmoji) {
        floatInputDialog = CanvasFloatInputDialog.Companion.show(getSupportFragmentManager());
        floatInputDialog.setTextContent(message == null ? "" : message);
        floatInputDialog.setShowEmoji(showEmoji);
        floatInputDialog.sendListener = text -> {
            GameRoomJoin.checkText(text, new CanvasCallback(this, text));
            return Unit.INSTANCE;
        };
        floatInputDialog.dismissListener = text -> Unit.INSTANCE;
    }

    /** The fragment's send button: its input text, checked before it goes out. */
    @Override
    public void sendMessage(String message) {
        GameRoomJoin.checkText(message, new CanvasCallback(this, message));
    }

    /**
     * A right answer goes into the chat hidden, one '*' a character, so the guessers still guessing don't read
     * it (inferred: the callback sends this in place of the answer).
     */
    String formatAnswer(String answer) {
        StringBuilder hidden = new StringBuilder();
        for (int i = 0; i < answer.length(); i++) {
            hidden.append('*');
        }
        return hidden.toString();
    }

    @Override
    public void onGift() {
        openGift(null);
    }

    @Override
    public void sitDown(int seatNum) {
        GameRoomJoin.send(requester, HttpClientManager.getApiD().takeSeat(HttpClientManager.toRequestBody2(GameRoomJoin.seatParams(targetId, seatNum))));
    }

    @Override
    public void standUp(int seatNum) {
        GameRoomJoin.send(requester, HttpClientManager.getApiD().leaveSeat(HttpClientManager.toRequestBody2(GameRoomJoin.seatParams(targetId, seatNum))));
    }

    @Override
    public void sendCanvasMessage(MessageCanvasEntity entity) {
        if (entity.getContent() != null) {
            canvasData.add(entity.getContent());
        }
    }

    static List<CanvasInfoBean> getCanvasData(CanvasActivity activity) {
        return activity.canvasData;
    }

    /** Replays the given strokes on the board. */
    void refreshCanvas(List<CanvasInfoBean> canvas) {
        canvasFragment.restoreCanvas(canvas);
    }

    @Override
    public void sendChatMessage(String text) {
    }

    @Override
    public void sendInputText(String text) {
    }

    @Override
    public void lookHint() {
    }

    @Override
    public void inviteFriends() {
    }

    @Override
    public void dismissPopup() {
    }

    @Override
    public void showUserInfo(String customerId) {
    }

    @Override
    public void updateSeatList(List<CanvasSeatInfoVo> seats) {
    }

    @Override
    public void updateSeatStatus(int seatNum, int seatStatus) {
    }

    @Override
    public void requestSubjects(int roundId) {
    }

    @Override
    public void selectWord(int roundId, int seatNum, String wordId) {
    }

    @Override
    public void loadFollowStatus(ArrayList<String> customerIds, Dialog dialog) {
    }

    @Override
    public void saveBitmap(Bitmap bitmap) {
    }

    @Override
    public void onCountdownFinish() {
    }

    @Override
    public void onClickReady(boolean ready) {
    }

    @Override
    public void setPenColor(String color) {
    }

    @Override
    public void setPenSize(int size) {
    }

    @Override
    public void setEraserSize(int size) {
    }

    @Override
    public void onUndo() {
    }

    @Override
    public void onRedo() {
    }

    @Override
    public void onClear() {
        canvasData.clear();
    }

    @Override
    public void onShare() {
    }

    @Override
    public void onDownload() {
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

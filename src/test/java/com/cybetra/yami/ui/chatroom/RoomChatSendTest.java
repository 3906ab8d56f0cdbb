package com.cybetra.yami.ui.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomActivity;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.chatroom.view.fragment.ChatRoomFragment;
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;
import com.cybetra.yami.ui.live.im.utils.ChatRoomManager;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.fragment.LiveUserFragment;
import com.cybetra.yami.ui.live.model.LiveUserBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageFlowerPrizeNoticeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedPacketBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageTextBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageGiftBoxBean;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.plus.statistic.adapter2.BaseMessageAdapter;
import com.quatatec.plus.statistic.gift2.PlaybackState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/** In a party room, a line typed in the chat input goes into the room's IM chat room and stands in the room's message list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class RoomChatSendTest {

    /**
     * As in a new start of the app, no room is kept open: the room's replay after a return to the
     * room it kept open polls the main looper without a pause (MessageQueue2 with no delay),
     * which Robolectric's clock never gets past.
     */
    @Before
    @After
    public void noRoomKept() {
        ImUserState.roomId = "";
    }

    @Test
    public void aTypedLineGoesIntoTheRoomChat() throws Exception {
        PlaybackState.INSTANCE.reset();
        ActivityController<ChatRoomActivity> room = enterRoom();
        ChatRoomFragment page = page(room);
        // the bottom bar's "say something" opens the chat input
        JobDriver.pause();
        JobDriver.tap(page.requireView().findViewById(com.huancai.shuangyu.R.id.tv_content));
        JobDriver.settle(1);
        View input = ((DialogFragment) page.getChildFragmentManager().findFragmentByTag("input")).requireDialog().getWindow().getDecorView();
        JobDriver.type((EditText) input.findViewById(R.id.et_content), "Good evening all");
        JobDriver.pause();
        input.findViewById(R.id.rl_send).performClick();
        JobDriver.settle(2);
        List<Message> sent = JobDriver.roomMessages("1001");
        assertTrue(String.valueOf(sent), sent.stream().anyMatch(m -> m.getContent() instanceof MessageTextBean
                && ((MessageTextBean) m.getContent()).getContent().contains("Good evening all")));
        RecyclerView list = page.requireView().findViewById(R.id.rv_message_list);
        // once: the sent line comes back through the send result alone
        assertEquals(1, ((BaseMessageAdapter) list.getAdapter()).getMessages().stream().filter(b -> b instanceof ChatRoomMessageEntity
                && "Good evening all".equals(((ChatRoomMessageEntity) b).getContent())).count());
        room.get().onBackPressed();
        room.pause().stop().destroy();
        JobDriver.settle(1);
    }

    @Test
    public void aPrizeNoticeShowsTheWinnersNameAsItIs() throws Exception {
        PlaybackState.INSTANCE.reset();
        ActivityController<ChatRoomActivity> room = enterRoom();
        // a flower prize notice whose text names the prize before the winner comes in from the room's IM
        MessageFlowerPrizeNoticeBean prize = new MessageFlowerPrizeNoticeBean();
        prize.setContent("%f goes to %@");
        prize.setNickName("Mr$5");
        prize.setPrizeName("Rose");
        prize.setPrizeNum(3);
        ChatRoomManager.receiveListener.onReceived(ChatRoomManager.buildTextMessage(
                ChatMessageFactory.createBeanMessage(prize, ChatRoomMessageType.FLOWER_PRIZE.getType())), 0);
        JobDriver.settle(2);
        String shown = JobDriver.contents(room.get());
        assertTrue(shown, shown.contains("[Rosex3] goes to Mr$5"));
        room.get().onBackPressed();
        room.pause().stop().destroy();
        JobDriver.settle(1);
    }

    @Test
    public void aTimedRedPacketFromTheRoomChatShowsItsEntry() throws Exception {
        PlaybackState.INSTANCE.reset();
        ActivityController<ChatRoomActivity> room = enterRoom();
        // no packet waits in the room (the stand-in's getWaitRedPacketInfo is empty); a timed one comes in from the
        // room's IM as type 208, which reaches the red packet entry and not the chat list
        MessageGiftRedPacketBean packet = new MessageGiftRedPacketBean();
        packet.sendType = "2";
        packet.sendNo = "77";
        packet.endReceiveTime = Long.MAX_VALUE / 2;
        ChatRoomManager.receiveListener.onReceived(ChatRoomManager.buildTextMessage(
                ChatMessageFactory.createBeanMessage(packet, 208)), 0);
        JobDriver.settle(3);
        // the room's countdown ticks meanwhile; the packet's entry stays shown
        assertEquals(View.VISIBLE, page(room).requireView().findViewById(R.id.rp_red_pack_view).getVisibility());
        room.get().onBackPressed();
        room.pause().stop().destroy();
        JobDriver.settle(1);
    }

    @Test
    public void aGiftBoxWithAGiftOfNoReceiversLeavesTheRoomOpen() throws Exception {
        PlaybackState.INSTANCE.reset();
        ActivityController<ChatRoomActivity> room = enterRoom();
        // a gift box comes in from the room's IM as type 405; its one gift names no receivers
        ChatRoomMessageGiftBean gift = new ChatRoomMessageGiftBean();
        gift.sendUser = new MessageUserBean("9001", "9001", "Lin", "", 1, 0, 0, 1, false);
        gift.giftMsgVO = new MessageGiftAnimationBean();
        MessageGiftBoxBean box = new MessageGiftBoxBean();
        box.boxGiftName = "Lucky box";
        box.giftMsgs = new ArrayList<>();
        box.giftMsgs.add(gift);
        ChatRoomManager.receiveListener.onReceived(ChatRoomManager.buildTextMessage(
                ChatMessageFactory.createBeanMessage(box, 405)), 0);
        JobDriver.settle(2);
        assertFalse(room.get().isFinishing());
        room.get().onBackPressed();
        room.pause().stop().destroy();
        JobDriver.settle(1);
    }

    /** After the login, room 1001 opened from the main screen through its gate. */
    static ActivityController<ChatRoomActivity> enterRoom() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        ChatRoomCheckActivity.start(main, "1001", "home");
        Robolectric.buildActivity(ChatRoomCheckActivity.class, JobDriver.nextStarted()).setup();
        Intent intent = null;
        for (int i = 0; i < 30 && intent == null; i++) {
            intent = JobDriver.nextStarted();
        }
        assertEquals(ChatRoomActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ChatRoomActivity> room = Robolectric.buildActivity(ChatRoomActivity.class, intent).setup();
        JobDriver.settle(3);
        return room;
    }

    /** The room head's rank icon, then the treasure list's last tab: the room's users. */
    private static LiveUserFragment roomUsers(ActivityController<ChatRoomActivity> room) throws InterruptedException {
        ChatRoomFragment page = page(room);
        JobDriver.tap(page.requireView().findViewById(R.id.ll_rank));
        JobDriver.settle(2);
        Fragment ranking = page.getChildFragmentManager().findFragmentByTag("ChatRoomRankingDialog");
        Fragment treasure = ranking.getChildFragmentManager().getFragments().get(0);
        ((androidx.viewpager.widget.ViewPager) treasure.requireView().findViewById(R.id.view_pager)).setCurrentItem(2);
        JobDriver.settle(2);
        LiveUserFragment users = null;
        for (Fragment f : treasure.getChildFragmentManager().getFragments()) {
            users = f instanceof LiveUserFragment ? (LiveUserFragment) f : users;
        }
        return users;
    }

    /** The ranking's room-user tab: a load that comes back without users empties the list shown before and shows its placeholder. */
    @Test
    public void anEmptyRefreshEmptiesTheRoomUsers() throws Exception {
        ActivityController<ChatRoomActivity> room = enterRoom();
        LiveUserFragment users = roomUsers(room);
        RecyclerView list = users.requireView().findViewById(R.id.base_recycler_view);
        LiveUserBean user = new LiveUserBean();
        user.nickName = "Lan Lan";
        users.showUsers(new ArrayList<>(java.util.Collections.singletonList(user)));
        assertEquals(1, list.getAdapter().getItemCount());
        users.showUsers(new ArrayList<>());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, users.requireView().findViewById(R.id.ll_user_empty).getVisibility());
        room.get().onBackPressed();
        room.pause().stop().destroy();
        JobDriver.settle(1);
    }

    /** The ranking's room-user tab: users that come back after the load began hide the empty placeholder. */
    @Test
    public void loadedRoomUsersHideTheEmptyPlaceholder() throws Exception {
        ActivityController<ChatRoomActivity> room = enterRoom();
        LiveUserFragment users = roomUsers(room);
        users.loadUsers();
        LiveUserBean user = new LiveUserBean();
        user.nickName = "Lan Lan";
        users.showUsers(new ArrayList<>(java.util.Collections.singletonList(user)));
        assertEquals(View.GONE, users.requireView().findViewById(R.id.ll_user_empty).getVisibility());
        room.get().onBackPressed();
        room.pause().stop().destroy();
        JobDriver.settle(1);
    }

    /** The room's page. */
    static ChatRoomFragment page(ActivityController<ChatRoomActivity> room) {
        ChatRoomFragment page = null;
        for (Fragment f : room.get().getSupportFragmentManager().getFragments()) {
            page = f instanceof ChatRoomFragment ? (ChatRoomFragment) f : page;
        }
        return page;
    }
}

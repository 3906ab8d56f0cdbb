package com.cybetra.yami.ui.chatroom;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;


import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomActivity;
import com.cybetra.yami.ui.chatroom.view.fragment.ChatRoomFragment;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.quatatec.plus.statistic.gift2.PlaybackState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;


/**
 * In a party room, a tapped free seat is asked for through joinMic; the seat the server gives
 * (gateway/joinMic.json) is told to the room and shows the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class SeatTakeTest {

    /**
     * As in a new start of the app, no room is kept open and the user holds no seat: the room's replay after a return to the
     * room it kept open polls the main looper without a pause (MessageQueue2 with no delay),
     * which Robolectric's clock never gets past.
     */
    @Before
    @After
    public void noRoomKept() {
        ImUserState.roomId = "";
        AuthSession.setOnMic(false);
    }

    @Test
    public void aFreeSeatTakesTheUser() throws Exception {
        PlaybackState.INSTANCE.reset();
        // the user allows the microphone when the seat asks for it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<ChatRoomActivity> room = RoomChatSendTest.enterRoom();
        ChatRoomFragment page = RoomChatSendTest.page(room);
        // seat 3 of gateway/getChatMicList.json is free
        JobDriver.pause();
        JobDriver.tap(page.requireView().findViewById(R.id.user2));
        JobDriver.settle(3);
        assertTrue(JobDriver.requests().toString(), JobDriver.requests().stream().anyMatch(r -> r.startsWith("POST /gateway/joinMic ")));
        // the room is told (message 302, the user going up to seat 3), and its seat shows the user
        String seat = JobDriver.contents(page.requireView().findViewById(R.id.user2));
        assertTrue(seat, seat.contains("Xiao Yu"));
        room.get().onBackPressed();
        room.pause().stop().destroy();
        JobDriver.settle(1);
    }
}

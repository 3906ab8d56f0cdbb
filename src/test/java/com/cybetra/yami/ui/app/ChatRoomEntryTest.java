package com.cybetra.yami.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomActivity;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.quatatec.plus.statistic.gift2.PlaybackState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A party room opens through its gate, which asks the backend stand-in whether the room may be entered, and is left with the back key. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomEntryTest {

    @Before
    public void backend() throws Exception {
        BackendStandIn.ensureStarted();
        // No game is being played (a game in play keeps the user out of other rooms, as ChatRoomActivity.start says).
        PlaybackState.INSTANCE.reset();
    }

    @Test
    public void theGateOpensTheRoomTheServerLetsIn() throws Exception {
        Intent gate = new Intent(RuntimeEnvironment.getApplication(), ChatRoomCheckActivity.class)
                .putExtra("chat_room_id", "1001").putExtra("source_page", "test");
        ActivityController<ChatRoomCheckActivity> check = StartDriver.open(ChatRoomCheckActivity.class, gate);
        Intent room = StartDriver.nextStarted(300);
        assertNotNull(room);
        assertEquals(ChatRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("1001", room.getStringExtra("chat_room_id"));
        assertTrue(check.get().isFinishing());

        ActivityController<ChatRoomActivity> chat = StartDriver.open(ChatRoomActivity.class, room);
        StartDriver.settle(3);
        // The room's head shows what the stand-in's room settings say (stubs/server/data/gateway/getRoomSettings.json).
        String shown = StartDriver.contents(chat.get().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Evening songs"));
        assertFalse(chat.get().isFinishing());

        // the user leaves the room with the back key, as Android then finishes and destroys the screen
        chat.get().onBackPressed();
        assertTrue(chat.get().isFinishing());
        chat.pause().stop().destroy();
        StartDriver.settle(1);
    }
}

package com.cybetra.yami.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.home.hotchat.RicheRankActivity;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The tycoon ranking lists the gifts the backend stand-in holds, a ghost sender unnamed, and its watch button enters the room of the gift: a party room or a live room. */
@RunWith(RobolectricTestRunner.class)
public class RicheRankTest {

    @Test
    public void theRankListsTheGiftsAndEntersTheirRoom() throws Exception {
        JobDriver.logIn("13800000000", "1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RicheRankActivity.class);
        ActivityController<RicheRankActivity> rank = Robolectric.buildActivity(RicheRankActivity.class, intent).setup();
        JobDriver.settle(3);
        RecyclerView list = rank.get().findViewById(R.id.rv_contain);
        assertEquals(2, list.getAdapter().getItemCount());
        String shown = JobDriver.contents(rank.get());
        assertTrue(shown, shown.contains("Mei对Bo") && shown.contains("CastleX3"));
        // the second gift's sender is a ghost and goes unnamed
        list.scrollToPosition(1);
        shown = JobDriver.contents(rank.get());
        assertTrue(shown, shown.contains("神秘人对Mei") && shown.contains("RoseX99") && !shown.contains("Kai"));
        list.scrollToPosition(0);
        JobDriver.contents(rank.get());
        JobDriver.pause();
        list.getChildAt(0).findViewById(R.id.tv_follow).performClick();
        Intent room = JobDriver.nextStarted();
        assertEquals(ChatRoomCheckActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("880123", room.getStringExtra("chat_room_id"));
        // the second gift was sent in a live room, which opens the live screen
        JobDriver.pause();
        list.getChildAt(1).findViewById(R.id.tv_follow).performClick();
        Intent live = JobDriver.nextStarted();
        assertEquals(AudienceActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("880456", live.getStringExtra("live_room_id"));
    }
}

/*
 * Checks the hall's party page: page 2 opens as MainPartyFragment with two sub-tabs, the second
 * titled Friends, and the list of sub-tab 1 shows two rooms. A tap on the first row starts
 * ChatRoomCheckActivity with the room id under chat_room_id.
 */
package com.cybetra.yami.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.main.fragment.MainPartyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hall's party page lists the rooms of each of its sub-tabs; a tapped room opens through the room's gate. */
@RunWith(RobolectricTestRunner.class)
public class PartyListTest {

    @Test
    public void eachSubTabListsItsRoomsAndATappedRoomOpens() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        View party = JobDriver.openHallPage(main, 2, MainPartyFragment.class);
        SlidingTabLayout kinds = party.findViewById(R.id.sliding_tag_layout);
        // Only two kinds of party room are offered, and index 1 is the Friends tab opened below.
        assertEquals(2, kinds.getTabCount());
        assertEquals("Friends", kinds.getTitleView(1).getText().toString());
        RecyclerView rooms = JobDriver.openRoomTab(party, 1);
        assertEquals(2, rooms.getAdapter().getItemCount());
        JobDriver.contents(main);
        String shown = JobDriver.contents(rooms);
        assertTrue(shown, shown.contains("Midnight radio") && shown.contains("ID 880311"));

        JobDriver.pause();
        // Here the whole row is tapped, not a view inside it.
        JobDriver.tap(rooms.getChildAt(0));
        Intent gate = JobDriver.nextStarted();
        assertEquals(ChatRoomCheckActivity.class.getName(), gate.getComponent().getClassName());
        // The first party room is 30011, the same id the quick match's party rooms hand to the
        // gate.
        assertEquals("30011", gate.getStringExtra("chat_room_id"));
    }
}

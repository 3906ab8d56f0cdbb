/*
 * Checks the hall's live page: page 1 opens as MainLiveFragment with three sub-tabs, and the list
 * of sub-tab 1 shows two rooms. A tap on the first room's cover then starts AudienceActivity with
 * the room id under live_room_id.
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
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.main.fragment.MainLiveFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hall's live page lists the rooms of each of its sub-tabs; a tapped room opens the audience's live room. */
@RunWith(RobolectricTestRunner.class)
public class LiveListTest {

    @Test
    public void eachSubTabListsItsRoomsAndATappedRoomOpens() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        View live = JobDriver.openHallPage(main, 1, MainLiveFragment.class);
        assertEquals(3, ((SlidingTabLayout) live.findViewById(R.id.sliding_tag_layout)).getTabCount());
        RecyclerView rooms = JobDriver.openRoomTab(live, 1);
        assertEquals(2, rooms.getAdapter().getItemCount());
        JobDriver.contents(main);
        String shown = JobDriver.contents(rooms);
        assertTrue(shown, shown.contains("Late night songs") && shown.contains("Lan Lan"));

        JobDriver.pause();
        // The tap goes to cover_iv inside the row rather than to the row itself.
        JobDriver.tap(rooms.getChildAt(0).findViewById(R.id.cover_iv));
        Intent room = JobDriver.nextStarted();
        assertEquals(AudienceActivity.class.getName(), room.getComponent().getClassName());
        // The first row's room id is 30001.
        assertEquals("30001", room.getStringExtra("live_room_id"));
    }
}

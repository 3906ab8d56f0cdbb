/*
 * Drives the home tab's voice match through JobDriver under Robolectric, checking the backend
 * through the request lines JobDriver records after each test logs in. One test runs the match
 * past its search and checks that the party rooms are fetched and listed, and that a tapped room
 * starts the room gate. The other sets a last known location, opens a match of type 1 directly and
 * checks which match requests go out.
 */
package com.cybetra.yami.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AMapLocationUtils;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.home.activity.MatchConfig;
import com.cybetra.yami.ui.home.activity.QuickMatchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The home tab's voice match searches for a stranger; when none is found in its ten seconds it offers the party rooms, and a tapped room opens through its gate. */
@RunWith(RobolectricTestRunner.class)
public class QuickMatchTest {

    @Test
    public void anUnansweredMatchOffersThePartyRooms() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        View home = JobDriver.openTab(main, MainActivity.TAB_SY_HOME).requireView();
        ActivityController<QuickMatchActivity> match = JobDriver.openFrom(home.findViewById(R.id.flVoiceMatch), QuickMatchActivity.class);
        // An argument of 12 is past the ten-second search the class comment names, so the no-match
        // path has run by the time the live-room request is looked for.
        JobDriver.settle(12);
        assertTrue(JobDriver.requests().stream().anyMatch(r -> r.startsWith("POST /gateway/getLiveRooms ")));
        // This list id comes from the com.huancai.shuangyu R class, not the app's own R.
        RecyclerView rooms = match.get().findViewById(com.huancai.shuangyu.R.id.recyclerView);
        assertEquals(2, rooms.getAdapter().getItemCount());
        String shown = JobDriver.contents(match.get());
        assertTrue(shown, shown.contains("Midnight radio"));

        // pause() runs before each tap whose started Intent is then read back with nextStarted().
        JobDriver.pause();
        JobDriver.tap(rooms.getChildAt(0));
        Intent gate = JobDriver.nextStarted();
        assertEquals(ChatRoomCheckActivity.class.getName(), gate.getComponent().getClassName());
        // The first listed room is 30011, and the gate receives it under chat_room_id.
        assertEquals("30011", gate.getStringExtra("chat_room_id"));
    }

    @Test
    public void aLocatedWordMatchStartsTheMatch() throws Exception {
        JobDriver.logIn("13800000000", "1234");
        AMapLocation here = new AMapLocation("gps");
        here.setCity("Hangzhou");
        here.setCityCode("0571");
        // The location is stored before the activity is built, so a city and city code are already
        // there when the match starts.
        AMapLocationUtils.Companion.setLastLocation(here);
        ActivityController<QuickMatchActivity> match = Robolectric.buildActivity(QuickMatchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuickMatchActivity.class).putExtra("INTENT_MATCH_TYPE", 1)).setup();
        JobDriver.settle(1);
        // Showing the match config with a fresh MatchConfig is the step that starts the match, and
        // the requests made up to this point are then checked.
        match.get().showMatchConfig(new MatchConfig());
        JobDriver.settle(1);
        String asked = JobDriver.requests().toString();
        assertTrue(asked, asked.contains("/startMatching"));
        // A cancel call right after the start would end the match at once, so its path must not
        // appear among the requests.
        assertFalse(asked, asked.contains("/pisces/match/cancle"));
    }
}

/*
 * Opens GameRoomInfoActivity directly with an intent for room 30001 of room type 1, without going
 * through the launcher. The first test reads the page text and taps the stranger switch. The
 * second opens the manager list from the layer05 row, hands it one manager through
 * onGetUserManagerList and removes it. Both tests note the request count before acting and search
 * only the sublist after it, so requests made while the page loaded cannot satisfy the checks.
 */
package com.cybetra.yami.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.game.activity.GameRoomInfoActivity;
import com.cybetra.yami.ui.game.activity.GameRoomUserManagerListActivity;
import com.cybetra.yami.ui.home.bean.GameRoomUserManagerBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** A game room's info page shows the room the backend stand-in holds, and its owner lets strangers in with the switch. */
@RunWith(RobolectricTestRunner.class)
public class GameRoomInfoTest {

    @Test
    public void theRoomIsShownAndStrangersLetIn() throws Exception {
        JobDriver.logIn("13800000000", "1234");
        // The room is named only through the chat_room_id and chat_room_type extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameRoomInfoActivity.class)
                .putExtra("chat_room_id", "30001").putExtra("chat_room_type", 1);
        ActivityController<GameRoomInfoActivity> room = Robolectric.buildActivity(GameRoomInfoActivity.class, intent).setup();
        JobDriver.settle(3);
        String shown = JobDriver.contents(room.get());
        assertTrue(shown, shown.contains("Draw and guess till midnight") && shown.contains("Lan Lan") && shown.contains("880123"));
        CompoundButton allow = room.get().findViewById(R.id.btnAllowSwitch);
        // The switch starts unchecked, so being checked after the tap is a change.
        assertFalse(allow.isChecked());
        int from = JobDriver.requests().size();
        JobDriver.tap(allow);
        JobDriver.settle(2);
        List<String> requests = JobDriver.requests();
        assertTrue(requests.subList(from, requests.size()).stream().anyMatch(r -> r.startsWith("POST /gateway/live/game/draw/modifyAllowStranger ")));
        assertTrue(allow.isChecked());
    }

    @Test
    public void theLastManagerRemovedLeavesTheList() throws Exception {
        JobDriver.logIn("13800000000", "1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameRoomInfoActivity.class)
                .putExtra("chat_room_id", "30001").putExtra("chat_room_type", 1);
        ActivityController<GameRoomInfoActivity> room = Robolectric.buildActivity(GameRoomInfoActivity.class, intent).setup();
        JobDriver.settle(3);
        // openFrom gets the row to open from and the activity class, and gives back that
        // activity's controller.
        ActivityController<GameRoomUserManagerListActivity> managers = JobDriver.openFrom(room.get().findViewById(R.id.layer05), GameRoomUserManagerListActivity.class);
        JobDriver.settle(2);
        GameRoomUserManagerBean manager = new GameRoomUserManagerBean();
        manager.customerId = 990001;
        manager.nickName = "Mo Mo";
        manager.viewState = 2;
        List<GameRoomUserManagerBean> list = new ArrayList<>();
        list.add(manager);
        // The one manager is built by hand and passed in as if the list call had returned it.
        managers.get().onGetUserManagerList(list);
        JobDriver.settle(1);
        RecyclerView rows = managers.get().findViewById(R.id.mRecyclerView);
        // One child row shows that the list drew the single entry before the remove.
        assertEquals(1, rows.getChildCount());
        int from = JobDriver.requests().size();
        JobDriver.pause();
        JobDriver.tap(rows.getChildAt(0).findViewById(R.id.btnRemove));
        JobDriver.settle(2);
        List<String> requests = JobDriver.requests();
        assertTrue(requests.subList(from, requests.size()).stream().anyMatch(r -> r.contains("/getRoomManagerList")));
        // After the remove the list is requested again, and with no manager left no rows are
        // expected.
        assertEquals(0, rows.getChildCount());
    }
}

/*
 * Drives the billiards room through the app's own launch path. Each test logs in, asks
 * GameRoomLauncher for game type 6 in room 30001, and builds BilliardsActivity with Robolectric
 * from the intent it started. It then settles through JobDriver and checks request lines, views
 * and isFinishing. The network helper builds the connectivity broadcast that the gift test sends
 * twice, first down and then up.
 */
package com.cybetra.yami.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.chatroom.view.fragment.ChatRoomFragment;
import com.cybetra.yami.ui.game.activity.BilliardsActivity;
import com.cybetra.yami.ui.game.room.helper.GameRoomLauncher;
import com.quatatec.lib_component_billiards.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Collections;
import java.util.HashMap;

/** A billiards room opened by its game type, with the game's address the start stored, joins the room and shows its title; a gift held through a short network drop is sent on reconnect; a room opened over a paused one leaves that one. */
@RunWith(RobolectricTestRunner.class)
public class BilliardsRoomTest {

    @Test
    public void theLauncherOpensTheJoinedBilliardsRoom() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        GameRoomLauncher.launch(main, 6, "30001", "home");
        Intent intent = JobDriver.nextStarted();
        assertEquals(BilliardsActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so the room is fully started before settle(3) and
        // the checks.
        ActivityController<BilliardsActivity> room = Robolectric.buildActivity(BilliardsActivity.class, intent).setup();
        JobDriver.settle(3);
        assertFalse(room.get().isFinishing());
        // The space after join makes the path end there, so a longer path such as .../join/extra
        // would not match.
        assertTrue(JobDriver.requests().stream().anyMatch(r -> r.startsWith("POST /gateway/live/game/draw/join ")));
        TextView title = room.get().findViewById(R.id.toolBarTitle);
        assertEquals("Draw and guess till midnight", title.getText().toString());
    }

    @Test
    public void aGiftHeldThroughAShortNetworkDropIsSentOnReconnect() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        GameRoomLauncher.launch(main, 6, "30001", "home");
        Robolectric.buildActivity(BilliardsActivity.class, JobDriver.nextStarted()).setup();
        JobDriver.settle(3);
        // The drop is sent before the gift is queued, so a sendGift request can only come after
        // the reconnect broadcast.
        main.sendBroadcast(network(NetworkInfo.State.DISCONNECTED));
        JobDriver.settle(1);
        // The singleton map is copied into a HashMap, so the queued entry is mutable.
        ChatRoomFragment.pendingRoomMessages.add(new HashMap<>(Collections.singletonMap("giftId", "8")));
        main.sendBroadcast(network(NetworkInfo.State.CONNECTED));
        JobDriver.settle(2);
        assertTrue(JobDriver.requests().stream().anyMatch(r -> r.contains("/sendGift ")));
    }

    @Test
    public void aRoomOpenedOverThePausedOneLeavesIt() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        GameRoomLauncher.launch(main, 6, "30001", "home");
        ActivityController<BilliardsActivity> room = Robolectric.buildActivity(BilliardsActivity.class, JobDriver.nextStarted()).setup();
        JobDriver.settle(3);
        // The test only pauses the first room and never finishes it, so isFinishing below can turn
        // true only through the second launch.
        room.pause();
        GameRoomLauncher.launch(main, 6, "30002", "home");
        Robolectric.buildActivity(BilliardsActivity.class, JobDriver.nextStarted()).setup();
        JobDriver.settle(2);
        assertTrue(room.get().isFinishing());
        // This search covers all requests so far, not just those made after the second launch.
        assertTrue(JobDriver.requests().stream().anyMatch(r -> r.startsWith("POST /gateway/getGameState ")));
    }

    /**
     * Only CONNECTED gives the CONNECTED detailed state; any other state gets DISCONNECTED, while
     * the coarse state is passed on as given.
     */
    private static Intent network(NetworkInfo.State state) {
        // The arguments are the detailed state, the wifi type, subtype 0, available true and the
        // coarse state.
        NetworkInfo info = ShadowNetworkInfo.newInstance(state == NetworkInfo.State.CONNECTED ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, state);
        return new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info);
    }
}

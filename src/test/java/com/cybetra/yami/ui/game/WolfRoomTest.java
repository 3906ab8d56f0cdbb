/*
 * Logs in, asks GameRoomLauncher to open game type 3 with room id "30001" and source "home", and
 * follows the started intent into the room. The test checks that the launcher picked WolfActivity
 * and that a join request went to the draw endpoint. It then checks that the screen carries the
 * room number and the "9人房" size label.
 */
package com.cybetra.yami.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.game.activity.WolfActivity;
import com.cybetra.yami.ui.game.room.helper.GameRoomLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A wolf room opened by its game type joins the room the backend stand-in holds and shows its number and size. */
@RunWith(RobolectricTestRunner.class)
public class WolfRoomTest {

    @Test
    public void theLauncherOpensTheJoinedWolfRoom() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        GameRoomLauncher.launch(main, 3, "30001", "home");
        Intent intent = JobDriver.nextStarted();
        assertEquals(WolfActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<WolfActivity> room = Robolectric.buildActivity(WolfActivity.class, intent).setup();
        JobDriver.settle(3);
        // The trailing space in the prefix keeps a longer path that merely begins with .../join
        // from matching.
        assertTrue(JobDriver.requests().stream().anyMatch(r -> r.startsWith("POST /gateway/live/game/draw/join ")));
        String shown = JobDriver.contents(room.get());
        assertTrue(shown, shown.contains("880123") && shown.contains("9人房"));
    }
}

package com.cybetra.yami.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.game.activity.BilliardsActivity;
import com.cybetra.yami.ui.game.room.helper.GameRoomLauncher;
import com.quatatec.lib_component_billiards.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A billiards room opened by its game type, with the game's address the start stored, joins the room and shows its title. */
@RunWith(RobolectricTestRunner.class)
public class BilliardsRoomTest {

    @Test
    public void theLauncherOpensTheJoinedBilliardsRoom() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        GameRoomLauncher.launch(main, 6, "30001", "home");
        Intent intent = JobDriver.nextStarted();
        assertEquals(BilliardsActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<BilliardsActivity> room = Robolectric.buildActivity(BilliardsActivity.class, intent).setup();
        JobDriver.settle(3);
        assertFalse(room.get().isFinishing());
        assertTrue(JobDriver.requests().stream().anyMatch(r -> r.startsWith("POST /gateway/live/game/draw/join ")));
        TextView title = room.get().findViewById(R.id.toolBarTitle);
        assertEquals("Draw and guess till midnight", title.getText().toString());
    }
}

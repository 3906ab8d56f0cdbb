/*
 * Launches game type 7 for room 30001, checks that it starts FivechessActivity, and builds the
 * activity from that intent. After settle(2), the activity is expected to be finishing and a toast
 * is expected to hold the given text.
 */
package com.cybetra.yami.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.game.activity.FivechessActivity;
import com.cybetra.yami.ui.game.room.helper.GameRoomLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A five-in-a-row room opened by its game type needs the game's address: the start stores none, so the room says so and closes. */
@RunWith(RobolectricTestRunner.class)
public class FivechessRoomTest {

    @Test
    public void withoutTheGameAddressTheRoomCloses() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        GameRoomLauncher.launch(main, 7, "30001", "home");
        Intent intent = JobDriver.nextStarted();
        assertEquals(FivechessActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<FivechessActivity> room = Robolectric.buildActivity(FivechessActivity.class, intent).setup();
        JobDriver.settle(2);
        // Only isFinishing is checked; the controller is never moved past setup, so the activity
        // is not destroyed here.
        assertTrue(room.get().isFinishing());
        String toast = JobDriver.lastToast();
        // The toast text doubles as the failure message.
        assertTrue(toast, toast.contains("请重新启动app以获取娱乐地址"));
    }
}

/*
 * Logs in, starts the sing-grab ranking through its companion starter with the value 8, and builds
 * the activity from the intent that start produced. It then checks that two served entries appear
 * and that the four text views of the user's own row match exactly.
 */
package com.cybetra.yami.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.game.activity.SingRankActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The sing-grab ranking lists the week's singers of the backend stand-in and the user's own row: a place under ten with a leading zero, the score to four decimals. */
@RunWith(RobolectricTestRunner.class)
public class SingRankTest {

    @Test
    public void theWeekListsTheSingersAndTheUsersOwnRank() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        SingRankActivity.Companion.start(main, 8);
        // The activity is built from the intent returned by JobDriver.nextStarted, not a fresh
        // one, so it gets the extras that start put on it.
        ActivityController<SingRankActivity> rank = Robolectric.buildActivity(SingRankActivity.class, JobDriver.nextStarted()).setup();
        JobDriver.settle(3);
        String shown = JobDriver.contents(rank.get());
        assertTrue(shown, shown.contains("Lan Lan") && shown.contains("91.0%"));
        // assertEquals compares whole strings, so "7" or "07 " would fail. Place 7 must read "07".
        assertEquals("07", ((TextView) rank.get().findViewById(R.id.tv_my_ranking)).getText().toString());
        assertEquals("Yu", ((TextView) rank.get().findViewById(R.id.tv_my_name)).getText().toString());
        assertEquals("62.5%", ((TextView) rank.get().findViewById(R.id.tv_my_rate)).getText().toString());
        // "3.1416" shows the score cut to four decimal places.
        assertEquals("3.1416", ((TextView) rank.get().findViewById(R.id.tv_my_score)).getText().toString());
    }
}

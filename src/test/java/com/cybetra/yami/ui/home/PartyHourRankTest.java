/*
 * Logs in, starts UserRankingListActivity with 1, 1 and 2, and builds it from the started intent.
 * It then checks the chat-hour-rank request and the three head names. The list must hold three
 * adapter items. After scrolling to the last item, the test finds "Quiet corner" among the
 * laid-out rows and reads its rank text, which must be "4".
 */
package com.cybetra.yami.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.user.activity.UserRankingListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The party rooms' hourly ranking: the first three rooms of the backend stand-in stand in the head, the rest in the list from fourth place. */
@RunWith(RobolectricTestRunner.class)
public class PartyHourRankTest {

    @Test
    public void theTopThreeLeadAndTheRestFollowFromFourth() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        UserRankingListActivity.start(main, 1, 1, 2);
        ActivityController<UserRankingListActivity> rank = Robolectric.buildActivity(UserRankingListActivity.class, JobDriver.nextStarted()).setup();
        JobDriver.settle(3);
        // The trailing space keeps a longer path with the same start from matching.
        assertTrue(JobDriver.requests().stream().anyMatch(r -> r.startsWith("POST /device/qyselCustomerDevice/chat-hour-rank ")));
        assertEquals("Night owls", ((TextView) rank.get().findViewById(R.id.nickName_1)).getText().toString());
        assertEquals("Tea house", ((TextView) rank.get().findViewById(R.id.nickName_2)).getText().toString());
        assertEquals("Sing along", ((TextView) rank.get().findViewById(R.id.nickName_3)).getText().toString());
        // the list's rows, below the head, start at fourth place
        RecyclerView list = rank.get().findViewById(R.id.base_recycler_view);
        // Position 2 is the last of the three items.
        assertEquals(3, list.getAdapter().getItemCount());
        list.scrollToPosition(2);
        String shown = JobDriver.contents(rank.get());
        assertTrue(shown, shown.contains("Late chat"));
        String fourth = null;
        // Only attached children are searched, so the row must be laid out. Children without
        // txt_nickname are skipped by the null check.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.txt_nickName);
            // contentEquals compares the literal against the CharSequence without first turning it
            // into a String.
            if (name != null && "Quiet corner".contentEquals(name.getText())) {
                fourth = ((TextView) list.getChildAt(i).findViewById(R.id.txt_rank)).getText().toString();
            }
        }
        // fourth stays null if no row matched, which also fails this assert.
        assertEquals("4", fourth);
    }
}

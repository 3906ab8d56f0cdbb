/*
 * Drives the two peak-hall screens against JobDriver.backend and checks what they render. The
 * first test opens PersonHallListActivity with ranking_type "3" as a String. It checks all four
 * tab titles are shown, the pager is at index 3, and both the tab-list and the getShenHaoRank
 * requests went out. The second opens PrePersonHallListActivity with int extras and looks for its
 * title and its page adapter's name in the screen contents.
 */
package com.cybetra.yami.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.user.activity.PersonHallListActivity;
import com.cybetra.yami.ui.user.activity.PrePersonHallListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * The peak hall: with no tabs named by the server it shows its four own tabs and opens on the one
 * the link names, whose page asks for its ranking; the previous list shows the one page it is
 * opened for, under its title.
 */
@RunWith(RobolectricTestRunner.class)
public class PeakHallTest {

    @Test
    public void theHallOpensOnTheNamedTab() throws Exception {
        JobDriver.backend();
        // The count is taken before the screen is built, so the subList below holds only the
        // requests this screen made, not those of earlier setup.
        int from = JobDriver.requests().size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonHallListActivity.class);
        // Put as a String here, while the previous-list test puts ints; the pager index 3 asserted
        // below is the one expected for this value.
        intent.putExtra("ranking_type", "3");
        ActivityController<PersonHallListActivity> hall = Robolectric.buildActivity(PersonHallListActivity.class, intent).setup();
        JobDriver.settle(3);
        String shown = JobDriver.contents(hall.get());
        assertTrue(shown, shown.contains("巅峰直播") && shown.contains("巅峰派对") && shown.contains("陪陪") && shown.contains("神豪"));
        ViewPager pager = hall.get().findViewById(R.id.view_pager);
        assertEquals(3, pager.getCurrentItem());
        List<String> requests = JobDriver.requests().subList(from, JobDriver.requests().size());
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("POST /user/getTabRankList ")));
        // Both requests must appear: the tab list alone would not pass, so the tab opened at index
        // 3 has to load its own ranking on open.
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("POST /user/getShenHaoRank ")));
    }

    @Test
    public void thePreviousListShowsItsPage() throws Exception {
        JobDriver.backend();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrePersonHallListActivity.class);
        intent.putExtra("firstLevelTab", 1);
        intent.putExtra("ranking_type", 2);
        intent.putExtra("params_user_ranking_title", "往期派对");
        ActivityController<PrePersonHallListActivity> pre = Robolectric.buildActivity(PrePersonHallListActivity.class, intent).setup();
        JobDriver.settle(3);
        String shown = JobDriver.contents(pre.get());
        // The test expects JobDriver.contents to report the list's adapter by class name next to
        // the text, and checks that for firstLevelTab 1 it is PeakPartyChildAdapter, under the
        // title from params_user_ranking_title.
        assertTrue(shown, shown.contains("往期派对") && shown.contains("PeakPartyChildAdapter"));
    }
}

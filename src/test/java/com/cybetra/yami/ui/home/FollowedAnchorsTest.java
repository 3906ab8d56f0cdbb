/*
 * Logs in, opens hall page 1 as MainLiveFragment, taps title 2 of its tab strip, and looks for two
 * anchors' names. The tv_more view then opens AttentionCategoryActivity. That screen must post to
 * user/getLiveCollectList and show the on-air label with a third name.
 */
package com.cybetra.yami.ui.home;

import static org.junit.Assert.assertTrue;

import android.view.View;


import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.home.activity.AttentionCategoryActivity;
import com.cybetra.yami.ui.main.fragment.MainLiveFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The live page's followed tab shows the followed anchors on air; its "view all" opens them on the followed anchors' screen. */
@RunWith(RobolectricTestRunner.class)
public class FollowedAnchorsTest {

    @Test
    public void theFollowedAnchorsOnAirAreListed() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        View live = JobDriver.openHallPage(main, 1, MainLiveFragment.class);
        // The tab strip is found inside the live page's view, and the names are then read from the
        // whole main activity.
        JobDriver.tapTitle(live.findViewById(R.id.sliding_tag_layout), 2);
        String shown = JobDriver.contents(main);
        assertTrue(shown, shown.contains("Xiao Qi") && shown.contains("Da Wei"));

        // tv_more is searched on the whole main activity, not only on the live page view.
        ActivityController<AttentionCategoryActivity> followed = JobDriver.openFrom(main.findViewById(R.id.tv_more), AttentionCategoryActivity.class);
        JobDriver.settle(3);
        // The trailing space in the prefix matches this path only, not a longer one that starts
        // the same way.
        assertTrue(JobDriver.requests().stream().anyMatch(r -> r.startsWith("POST /user/getLiveCollectList ")));
        shown = JobDriver.contents(followed.get());
        assertTrue(shown, shown.contains("直播中") && shown.contains("Ling Ling"));
    }
}

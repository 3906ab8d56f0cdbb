/*
 * Opens the follow and fans screen from the user centre's fans entry, building the intent the tap
 * started. The pager must open on page 1, and a getAttentionList request carrying str=2 must have
 * gone out since the tap. The fans page must list two users, with the follow label on the first. A
 * tap on the first row must start the personal home page for user 10005, passed in the
 * extra_user_id extra.
 */
package com.cybetra.yami.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.home.activity.FollowFansActivity;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The user centre's fans count opens the follow and fans lists on the fans, asked for as type 2; a tapped fan opens their home page. */
@RunWith(RobolectricTestRunner.class)
public class FansListTest {

    @Test
    public void theFansAreListedAndOpen() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        Fragment centre = JobDriver.openTab(main, MainActivity.TAB_USER_CENTER);
        // Counted before the tap, so the list request from the new screen falls in the slice.
        int from = JobDriver.requests().size();
        JobDriver.pause();
        centre.requireView().findViewById(R.id.fans_ly).performClick();
        Intent started = JobDriver.nextStarted();
        assertEquals(FollowFansActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<FollowFansActivity> lists = Robolectric.buildActivity(FollowFansActivity.class, started).setup();
        JobDriver.settle(2);
        ViewPager pages = lists.get().findViewById(R.id.follows_and_fans_vp);
        assertEquals(1, pages.getCurrentItem());
        List<String> sent = JobDriver.requests().subList(from, JobDriver.requests().size());
        // The type rides in the path's query string as str=2, and the path must begin with
        // "/user/getAttentionList?".
        assertTrue(sent.toString(), sent.stream().anyMatch(r -> r.startsWith("POST /user/getAttentionList?") && r.contains("str=2")));
        // The fans are on page 1, the page the pager opened on.
        RecyclerView fans = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1).requireView().findViewById(R.id.mRecyclerView);
        JobDriver.contents(lists.get());
        String shown = JobDriver.contents(fans);
        // the first fan, not followed back, is offered the follow
        assertTrue(shown, shown.startsWith("lists [AttentionAndFansAdapter=2]") && shown.contains("Qing") && shown.contains("关注Ta"));
        JobDriver.pause();
        fans.getChildAt(0).performClick();
        Intent page = JobDriver.nextStarted();
        assertEquals(PersonalHomePageActivity.class.getName(), page.getComponent().getClassName());
        // The home page gets the first fan's user id under the extra key extra_user_id.
        assertEquals("10005", page.getStringExtra("extra_user_id"));
    }
}

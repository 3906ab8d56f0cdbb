/*
 * Three tests use the home-main tab of MainActivity. The first has the rank icon open
 * UserRankingListActivity and checks its first page. The second posts a party tab jump on the
 * event bus and refreshes the rank list, and the jump must survive the rank reply that arrives in
 * between. The third checks that the hall stays visible when it is left and reopened while its
 * loading page shows. The second test waits by polling the recorded requests and sleeping.
 */
package com.cybetra.yami.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.home.fragment.HomeMainFragment;
import com.cybetra.yami.ui.user.activity.UserRankingListActivity;
import com.quatatec.plus.statistic.gift2.EventBusUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The hall's ranking icon opens the rankings on the live volume list: the first three lead, the rest follow from fourth place, and the user's own place stands under them. */
@RunWith(RobolectricTestRunner.class)
public class HallRankingTest {

    @Test
    public void theRankIconOpensTheVolumeRanking() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        View hall = JobDriver.openTab(main, MainActivity.TAB_HOME_MAIN).requireView();
        ActivityController<UserRankingListActivity> rank = JobDriver.openFrom(hall.findViewById(R.id.iv_rank_old), UserRankingListActivity.class);
        JobDriver.settle(3);
        assertTrue(JobDriver.requests().stream().anyMatch(r -> r.startsWith("POST /gateway/queryUserRanking ")));
        ViewPager hours = rank.get().findViewById(R.id.vpPager);
        // The list is taken from the fragment the pager adapter returns for position 0.
        RecyclerView list = ((FragmentStatePagerAdapter) hours.getAdapter()).getItem(0).requireView().findViewById(R.id.base_recycler_view);
        // the head with the first three, the fourth's row, the foot
        assertEquals(3, list.getAdapter().getItemCount());
        // Scrolling to item 1 brings the fourth place's row into view before the screen text is
        // gathered.
        list.scrollToPosition(1);
        String shown = JobDriver.contents(rank.get());
        assertTrue(shown, shown.contains("听听音量榜") && shown.contains("小时榜"));
        assertTrue(shown, shown.contains("Lan Lan") && shown.contains("Mei") && shown.contains("Tom"));
        // "当前排名10" reads "current rank 10", the user's own place shown under the list.
        assertTrue(shown, shown.contains("当前排名10"));
    }

    @Test
    public void aPartyJumpSurvivesTheRankReply() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        HomeMainFragment hall = (HomeMainFragment) JobDriver.openTab(main, MainActivity.TAB_HOME_MAIN);
        // This count of getVolumeRank requests before the refresh is the baseline the loop below
        // waits to see grow.
        long asked = JobDriver.requests().stream().filter(r -> r.startsWith("POST /gateway/getVolumeRank ")).count();
        // the party "view all" entry asks for the party page; the rank's reply comes back before the switch is due
        EventBusUtils.post("EVENT_PARTY_TAB_JUMP", 2);
        hall.refreshRankList();
        // The loop polls up to 100 times at 20 ms each, about two seconds, then goes on even if no
        // new request was seen.
        for (int i = 0; i < 100 && JobDriver.requests().stream().filter(r -> r.startsWith("POST /gateway/getVolumeRank ")).count() == asked; i++) {
            Thread.sleep(20);
        }
        // After the request is seen, another 300 ms lets the reply arrive before the main looper
        // is drained and settle runs.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        JobDriver.settle(1);
        SlidingTabLayout tabs = hall.requireView().findViewById(R.id.home_main_stl);
        // The event carried 2, and the tab strip must still be on tab 2 once the rank reply has
        // been handled.
        assertEquals(2, tabs.getCurrentTab());
    }

    @Test
    public void theHallOpensAgainWhileItsLoadingPageIsShown() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        HomeMainFragment hall = (HomeMainFragment) JobDriver.openTab(main, MainActivity.TAB_HOME_MAIN);
        // The loading page is put up by hand. The test then switches to TAB_SY_HOME and back, and
        // checks isVisible on the same fragment instance.
        hall.showDefaultLoading();
        JobDriver.openTab(main, MainActivity.TAB_SY_HOME);
        JobDriver.openTab(main, MainActivity.TAB_HOME_MAIN);
        assertTrue(hall.isVisible());
    }
}

package com.cybetra.yami.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.user.activity.UserRankingListActivity;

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
        RecyclerView list = ((FragmentStatePagerAdapter) hours.getAdapter()).getItem(0).requireView().findViewById(R.id.base_recycler_view);
        // the head with the first three, the fourth's row, the foot
        assertEquals(3, list.getAdapter().getItemCount());
        list.scrollToPosition(1);
        String shown = JobDriver.contents(rank.get());
        assertTrue(shown, shown.contains("听听音量榜") && shown.contains("小时榜"));
        assertTrue(shown, shown.contains("Lan Lan") && shown.contains("Mei") && shown.contains("Tom"));
        assertTrue(shown, shown.contains("当前排名10"));
    }
}

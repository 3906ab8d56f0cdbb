package com.cybetra.yami.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.main.fragment.MainLiveFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hall's live page lists the rooms of each of its sub-tabs; a tapped room opens the audience's live room. */
@RunWith(RobolectricTestRunner.class)
public class LiveListTest {

    @Test
    public void eachSubTabListsItsRoomsAndATappedRoomOpens() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        Fragment hallTab = JobDriver.openTab(main, MainActivity.TAB_HOME_MAIN);
        JobDriver.pause();
        JobDriver.tap((View) ((SlidingTabLayout) hallTab.requireView().findViewById(R.id.home_main_stl)).getTitleView(1).getParent());
        JobDriver.settle(3);
        View live = hallTab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainLiveFragment).findFirst().get().requireView();
        SlidingTabLayout kinds = live.findViewById(R.id.sliding_tag_layout);
        assertEquals(2, kinds.getTabCount());
        JobDriver.pause();
        JobDriver.tap((View) kinds.getTitleView(1).getParent());
        JobDriver.settle(3);
        ViewPager pages = live.findViewById(R.id.view_pager_tab);
        assertEquals(1, pages.getCurrentItem());
        RecyclerView rooms = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1).requireView().findViewById(com.huancai.shuangyu.R.id.recyclerView);
        assertEquals(2, rooms.getAdapter().getItemCount());
        JobDriver.contents(main);
        String shown = JobDriver.contents(rooms);
        assertTrue(shown, shown.contains("Late night songs") && shown.contains("Lan Lan"));

        JobDriver.pause();
        JobDriver.tap(rooms.getChildAt(0).findViewById(R.id.cover_iv));
        Intent room = JobDriver.nextStarted();
        assertEquals(AudienceActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("30001", room.getStringExtra("live_room_id"));
    }
}

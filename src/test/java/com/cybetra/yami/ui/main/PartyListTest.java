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
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.main.fragment.MainPartyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hall's party page lists the rooms of each of its sub-tabs; a tapped room opens through the room's gate. */
@RunWith(RobolectricTestRunner.class)
public class PartyListTest {

    @Test
    public void eachSubTabListsItsRoomsAndATappedRoomOpens() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        Fragment hallTab = JobDriver.openTab(main, MainActivity.TAB_HOME_MAIN);
        View hall = hallTab.requireView();
        JobDriver.pause();
        JobDriver.tap((View) ((SlidingTabLayout) hall.findViewById(R.id.home_main_stl)).getTitleView(2).getParent());
        JobDriver.settle(3);
        View party = hallTab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainPartyFragment).findFirst().get().requireView();
        SlidingTabLayout kinds = party.findViewById(R.id.sliding_tag_layout);
        assertEquals(2, kinds.getTabCount());
        assertEquals("Friends", kinds.getTitleView(1).getText().toString());
        JobDriver.pause();
        JobDriver.tap((View) kinds.getTitleView(1).getParent());
        JobDriver.settle(3);
        ViewPager pages = party.findViewById(R.id.view_pager_tab);
        assertEquals(1, pages.getCurrentItem());
        RecyclerView rooms = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1).requireView().findViewById(com.huancai.shuangyu.R.id.recyclerView);
        assertEquals(2, rooms.getAdapter().getItemCount());
        JobDriver.contents(main);
        String shown = JobDriver.contents(rooms);
        assertTrue(shown, shown.contains("Midnight radio") && shown.contains("ID 880311"));

        JobDriver.pause();
        JobDriver.tap(rooms.getChildAt(0));
        Intent gate = JobDriver.nextStarted();
        assertEquals(ChatRoomCheckActivity.class.getName(), gate.getComponent().getClassName());
        assertEquals("30011", gate.getStringExtra("chat_room_id"));
    }
}

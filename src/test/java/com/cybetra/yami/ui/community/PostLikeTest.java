/*
 * Covers likes in the posts tab's feed after login. One test checks that a single like turns "Lan
 * Lan"'s count from 12 to 13 and sends a POST to /gateway/_c. Another checks that likes on two
 * posts, tapped 600 ms apart, each send one. A third checks that an empty follow-up page leaves
 * the feed's posts in place. The helper likeOf scrolls the feed until a given user's like box is
 * laid out.
 */
package com.cybetra.yami.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.community.fragment.DynamicListFragment;
import com.cybetra.yami.ui.community.model.DynamicHomeOutModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** In the posts tab's feed, the like of a post counts it at once and tells the backend after the heart has played. */
@RunWith(RobolectricTestRunner.class)
public class PostLikeTest {

    @Test
    public void aLikeCountsAndGoesOut() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        Fragment posts = JobDriver.openTab(main, MainActivity.TAB_DYNAMIC);
        ViewPager pages = posts.requireView().findViewById(com.huancai.shuangyu.R.id.dynamic_vp);
        Fragment feed = ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem());
        RecyclerView list = feed.requireView().findViewById(R.id.recycler_view);
        View row = null;
        // Takes the first laid-out row for "Lan Lan". If that row is off screen, row stays null
        // and the lookups below throw.
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            TextView nick = list.getChildAt(i).findViewById(R.id.txt_nick_name);
            if (nick != null && "Lan Lan".contentEquals(nick.getText())) {
                row = list.getChildAt(i);
            }
        }
        CheckBox like = row.findViewById(R.id.cb_dy_like);
        TextView count = row.findViewById(R.id.tv_dy_like_count);
        // The count starts at 12, so one like must show exactly 13.
        assertEquals("12", count.getText().toString());
        // Requests before this index belong to login and the feed load, not the like.
        int from = JobDriver.requests().size();
        JobDriver.pause();
        like.performClick();
        JobDriver.settle(2);
        assertTrue(like.isChecked());
        assertEquals("13", count.getText().toString());
        List<String> sent = JobDriver.requests().subList(from, JobDriver.requests().size());
        assertTrue(sent.toString(), sent.stream().anyMatch(r -> r.startsWith("POST /gateway/_c ")));
    }

    @Test
    public void aLikeFollowedByAnotherPostsUnlikeBothGoOut() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        Fragment posts = JobDriver.openTab(main, MainActivity.TAB_DYNAMIC);
        ViewPager pages = posts.requireView().findViewById(com.huancai.shuangyu.R.id.dynamic_vp);
        Fragment feed = ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem());
        RecyclerView list = feed.requireView().findViewById(R.id.recycler_view);
        CheckBox lanLan = likeOf(list, "Lan Lan");
        CheckBox aJie = likeOf(list, "A Jie");
        int from = JobDriver.requests().size();
        JobDriver.pause();
        lanLan.performClick();
        // past the quick-tap guard, while the first like's request still waits
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        aJie.performClick();
        JobDriver.settle(2);
        assertTrue(lanLan.isChecked());
        List<String> sent = JobDriver.requests().subList(from, JobDriver.requests().size());
        // Exactly two requests, one per post. If the second tap were swallowed, the count would be
        // 1.
        assertEquals(sent.toString(), 2, sent.stream().filter(r -> r.startsWith("POST /gateway/_c ")).count());
    }

    /** The like box of the user's post, the feed moved up a little at a time, as a finger does, until it shows. */
    private static CheckBox likeOf(RecyclerView list, String nickName) {
        // Checks before each scroll, so a row already visible returns at once. Scrolls 100 px at a
        // time, up to 20 moves (2000 px), and returns null if not found. The position after the
        // last move is not checked.
        for (int move = 0; move < 20; move++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView nick = list.getChildAt(i).findViewById(R.id.txt_nick_name);
                if (nick != null && nickName.contentEquals(nick.getText())) {
                    return list.getChildAt(i).findViewById(R.id.cb_dy_like);
                }
            }
            list.scrollBy(0, 100);
        }
        return null;
    }

    @Test
    public void aFollowUpWithNoPostsKeepsTheFeed() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        Fragment posts = JobDriver.openTab(main, MainActivity.TAB_DYNAMIC);
        ViewPager pages = posts.requireView().findViewById(com.huancai.shuangyu.R.id.dynamic_vp);
        // The cast exposes showHomeData, so the test can feed the follow-up result directly.
        DynamicListFragment feed = (DynamicListFragment) ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem());
        // The first page held fewer than 20 posts, so the feed asked for its follow-up; it comes back without a list.
        feed.showHomeData(false, new DynamicHomeOutModel());
        JobDriver.settle(1);
        JobDriver.contents(main);
        String shown = JobDriver.contents(feed.requireView());
        // A post from the first page must still be shown after the empty follow-up.
        assertTrue(shown, shown.contains("Sang three songs tonight"));
    }
}

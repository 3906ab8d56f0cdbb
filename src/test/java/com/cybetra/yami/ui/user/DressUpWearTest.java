/*
 * Three tests reach dress-up screens as a logged-in user. openMyDressUp gets to "my dress-up"
 * through the user centre and the shop, and JobDriver.openFrom clicks a view and builds the
 * activity it starts. The car test swaps which of two cars is in use and checks the request and
 * the car id in the logs. The bubble test checks only the wear request. The last test uses a car
 * from VCarListActivity, confirms the dialog and reads the car back from UserCache.
 */
package com.cybetra.yami.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.UserCache;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.live.view.activity.VCarListActivity;
import com.cybetra.yami.ui.user.activity.DressUpMainActivity;
import com.cybetra.yami.ui.user.activity.MyDressUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** The dress-up shop's "my dress-up" lists the user's cars; a car set to use goes out with its id and is the one worn; a bubble not worn is put on; a car used from the car list is the cached car. */
@RunWith(RobolectricTestRunner.class)
public class DressUpWearTest {

    @Test
    public void aCarIsWorn() throws Exception {
        ActivityController<MyDressUpActivity> mine = openMyDressUp();
        ViewPager pages = mine.get().findViewById(R.id.vp_my_dress_up);
        // Page 0 of "my dress-up" holds the cars; the bubbles are page 3.
        RecyclerView cars = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).requireView().findViewById(R.id.rv_my_dress);
        JobDriver.contents(mine.get());
        // The decor view is read so that tab titles, such as the count in "座驾(2)", are in the
        // text.
        String shown = JobDriver.contents(mine.get().getWindow().getDecorView());
        assertTrue(shown, shown.contains("座驾(2)") && shown.contains("Red Roadster") && shown.contains("Moon Cruiser"));
        TextView first = cars.getChildAt(0).findViewById(R.id.tv_use);
        TextView second = cars.getChildAt(1).findViewById(R.id.tv_use);
        // Row 0 starts not in use and row 1 in use; after the tap the two labels swap, so only one
        // car is in use at a time.
        assertEquals("设为使用", first.getText().toString());
        assertEquals("取消使用", second.getText().toString());

        int from = JobDriver.requests().size();
        JobDriver.pause();
        first.performClick();
        JobDriver.settle(2);
        List<String> sent = JobDriver.requests().subList(from, JobDriver.requests().size());
        assertTrue(sent.toString(), sent.stream().anyMatch(r -> r.startsWith("POST /user/wearCar ")));
        // 701 is the id the first car goes out with; any log line may carry it, whatever its tag.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("\"custCarId\":701")));
        JobDriver.contents(mine.get());
        // The labels are looked up again from the rows after the contents call, not taken from the
        // earlier first and second references.
        assertEquals("取消使用", ((TextView) cars.getChildAt(0).findViewById(R.id.tv_use)).getText().toString());
        assertEquals("设为使用", ((TextView) cars.getChildAt(1).findViewById(R.id.tv_use)).getText().toString());
    }

    @Test
    public void aBubbleNotWornIsWorn() throws Exception {
        ActivityController<MyDressUpActivity> mine = openMyDressUp();
        ViewPager pages = mine.get().findViewById(R.id.vp_my_dress_up);
        // Page 3 is the bubble list; its first row must start not in use.
        RecyclerView bubbles = ((FragmentPagerAdapter) pages.getAdapter()).getItem(3).requireView().findViewById(R.id.rv_my_dress);
        JobDriver.contents(mine.get());
        TextView use = bubbles.getChildAt(0).findViewById(R.id.tv_use);
        assertEquals("设为使用", use.getText().toString());

        int from = JobDriver.requests().size();
        JobDriver.pause();
        use.performClick();
        JobDriver.settle(2);
        List<String> sent = JobDriver.requests().subList(from, JobDriver.requests().size());
        // Only the request is checked, not the row's label afterwards.
        assertTrue(sent.toString(), sent.stream().anyMatch(r -> r.startsWith("POST /user/bubble/customer/wear ")));
    }

    @Test
    public void aCarUsedInPlaceOfTheWornOneIsCached() throws Exception {
        JobDriver.logIn("13800000000", "1234");
        VCarListActivity list = Robolectric.buildActivity(VCarListActivity.class).setup().get();
        JobDriver.settle(2);
        RecyclerView cars = list.findViewById(R.id.vCarList);
        JobDriver.contents(list);
        JobDriver.pause();
        // Using the car on row 0 brings up a confirm dialog; its commit button is tapped next.
        JobDriver.tap(cars.getChildAt(0).findViewById(R.id.tvUse));
        JobDriver.pause();
        JobDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.commit));
        JobDriver.settle(2);
        // The confirmed car must now be the one UserCache holds, read back by name.
        assertEquals("Red Roadster", UserCache.getInstance().getUserVcar().getVcarName());
    }

    /** Logs in and opens "my dress-up" from the user centre through the dress-up shop. */
    private static ActivityController<MyDressUpActivity> openMyDressUp() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        // Each openFrom is followed by settle, so the shop has loaded before its "my dress-up"
        // entry is looked up, and the list has loaded before the caller reads it.
        View centre = JobDriver.openTab(main, MainActivity.TAB_USER_CENTER).requireView();
        ActivityController<DressUpMainActivity> shop = JobDriver.openFrom(centre.findViewById(R.id.vcar_ly), DressUpMainActivity.class);
        JobDriver.settle(2);
        ActivityController<MyDressUpActivity> mine = JobDriver.openFrom(shop.get().findViewById(R.id.iv_my_dress_up), MyDressUpActivity.class);
        JobDriver.settle(2);
        return mine;
    }
}

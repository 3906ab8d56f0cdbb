/*
 * Three tests start from a logged-in user. The first opens the shop from the user centre's car
 * entry and checks a cat-paw balance of 120. It raises the first car's exchange count once and
 * exchanges. It then looks for the exchange and a new balance request among requests sent after
 * the count was raised, and for the parameters in the LogInterceptor log. The other two build
 * DressUpMainActivity2 directly. A tap on the fish area must start recharge, and a pulled-down
 * refresh in the exchange mall must end back at RefreshState.None.
 */
package com.cybetra.yami.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.chatroom.view.fragment.exchangemall.ExchangeMallHomeFragment;
import com.cybetra.yami.ui.user.activity.DressUpMainActivity;
import com.cybetra.yami.ui.user.activity.DressUpMainActivity2;
import com.cybetra.yami.ui.user.activity.RechargeCashActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** The dress-up shop, opened from the user centre, shows the cat-paw balance and the cars; a car is exchanged in the count chosen, and the balance is asked for again. In the fish-tail shop a tap on the fish area opens recharge. */
@RunWith(RobolectricTestRunner.class)
public class DressUpExchangeTest {

    @Test
    public void aCarIsExchanged() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        Fragment centre = JobDriver.openTab(main, MainActivity.TAB_USER_CENTER);
        JobDriver.pause();
        centre.requireView().findViewById(R.id.vcar_ly).performClick();
        Intent started = JobDriver.nextStarted();
        assertEquals(DressUpMainActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<DressUpMainActivity> shop = Robolectric.buildActivity(DressUpMainActivity.class, started).setup();
        JobDriver.settle(2);
        assertEquals("120", ((TextView) shop.get().findViewById(R.id.tv_cat_value)).getText().toString());
        ViewPager pages = shop.get().findViewById(R.id.vp_dress_up_main);
        // The shop opens on page 0, the cars, so getItem(0) below reads the page that is showing.
        assertEquals(0, pages.getCurrentItem());
        RecyclerView cars = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).requireView().findViewById(R.id.rv_product);
        JobDriver.contents(shop.get());
        // the first tab, the cars
        String shown = JobDriver.contents(cars);
        // Car names carry the "(7天)" suffix, and "Star Frame" must be absent, so items of other
        // kinds stay off the car page.
        assertTrue(shown, shown.contains("Red Roadster(7天)") && shown.contains("Moon Cruiser(7天)") && !shown.contains("Star Frame"));
        JobDriver.pause();
        cars.getChildAt(0).findViewById(R.id.tv_exchange).performClick();
        JobDriver.settle(1);
        Dialog exchange = ShadowDialog.getLatestDialog();
        JobDriver.pause();
        // One tap on the plus from the dialog's starting count gives the amount=2 checked below.
        exchange.findViewById(R.id.img_add).performClick();
        // Counted after the count is set, so only the exchange click's requests are in the slice.
        int from = JobDriver.requests().size();
        JobDriver.pause();
        exchange.findViewById(R.id.tv_exchange).performClick();
        JobDriver.settle(2);
        List<String> sent = JobDriver.requests().subList(from, JobDriver.requests().size());
        assertTrue(sent.toString(), sent.stream().anyMatch(r -> r.startsWith("POST /gateway/exchangeProduct ")));
        // The parameters show as key=value pairs in the LogInterceptor log: pid p201, amount 2 and
        // receiverId 10001 must share one line.
        assertTrue(ShadowLog.getLogsForTag("LogInterceptor").stream().anyMatch(l -> l.msg.contains("pid=p201") && l.msg.contains("amount=2")
                && l.msg.contains("receiverId=10001")));
        assertTrue(JobDriver.lastToast(), JobDriver.lastToast().contains("兑换成功"));
        // The balance request must come after the exchange click, in the same slice as the
        // exchange.
        assertTrue(sent.toString(), sent.stream().anyMatch(r -> r.startsWith("POST /gateway/getCatBalance ")));
    }

    @Test
    public void theFishAreaOpensRecharge() throws Exception {
        JobDriver.logIn("13800000000", "1234");
        ActivityController<DressUpMainActivity2> shop = Robolectric.buildActivity(DressUpMainActivity2.class).setup();
        JobDriver.settle(2);
        JobDriver.pause();
        shop.get().findViewById(R.id.cl_fish_value).performClick();
        Intent started = JobDriver.nextStarted();
        // When nothing was started, null is compared with the class name, so the test fails on the
        // assertion rather than on a NullPointerException.
        assertEquals(RechargeCashActivity.class.getName(), started == null ? null : started.getComponent().getClassName());
    }

    @Test
    public void thePulledExchangeMallStopsRefreshing() throws Exception {
        JobDriver.logIn("13800000000", "1234");
        ActivityController<DressUpMainActivity2> shop = Robolectric.buildActivity(DressUpMainActivity2.class).setup();
        JobDriver.settle(2);
        Fragment mall = null;
        // The last ExchangeMallHomeFragment in the list is kept; if there is none, mall stays null
        // and requireView throws.
        for (Fragment f : shop.get().getSupportFragmentManager().getFragments()) {
            mall = f instanceof ExchangeMallHomeFragment ? f : mall;
        }
        // the exchange mall's awards are pulled down to refresh them
        SmartRefreshLayout refresh = mall.requireView().findViewById(com.huancai.shuangyu.R.id.smart_refresh);
        refresh.autoRefresh();
        JobDriver.settle(2);
        // After settle the layout must be back at None; a load that ends without finishing the
        // refresh leaves it in a refreshing state and fails this check.
        assertEquals(RefreshState.None, refresh.getState());
    }
}

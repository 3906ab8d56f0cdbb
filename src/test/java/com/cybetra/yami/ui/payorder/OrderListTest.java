/*
 * Logs in, opens the order centre and, after JobDriver.settle, reads its collected text. The
 * second test looks one level down the fragment tree and gives each ReceiveOrderFragment there a
 * single finished order in place of the list it loaded. It then advances the main looper past the
 * old countdown and checks the requests JobDriver recorded in that span. A POST /account/m must
 * not be among them.
 */
package com.cybetra.yami.ui.payorder;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.payorder.activity.MyOrderNewActivity;
import com.cybetra.yami.ui.payorder.bean.OrderBean;
import com.cybetra.yami.ui.payorder.fragment.ReceiveOrderFragment;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The order centre lists the orders the user took and the orders the user placed, as the backend stand-in holds them. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    @Test
    public void theOrdersAreListed() throws Exception {
        JobDriver.logIn("13800000000", "1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderNewActivity.class);
        ActivityController<MyOrderNewActivity> orders = Robolectric.buildActivity(MyOrderNewActivity.class, intent).setup();
        JobDriver.settle(3);
        String shown = JobDriver.contents(orders.get());
        // the orders taken, then the orders placed
        assertTrue(shown, shown.contains("Xiao Yu") && shown.contains("Game partner"));
        assertTrue(shown, shown.contains("Lan Lan") && shown.contains("Singing lesson"));
    }

    @Test
    public void aRowWhoseOrderIsOverStopsItsCountdown() throws Exception {
        JobDriver.logIn("13800000000", "1234");
        ActivityController<MyOrderNewActivity> orders = Robolectric.buildActivity(MyOrderNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrderNewActivity.class)).setup();
        JobDriver.settle(3);
        // the order taken (900 seconds to go) comes back done, with no countdown, into the same rows
        OrderBean done = new Gson().fromJson("{\"orderId\": \"70002\", \"nickName\": \"Xiao Yu\", \"orderStatus\": 7, \"countDownSeconds\": \"0\"}", OrderBean.class);
        // The order pages sit in each tab's child fragment manager, so both levels are walked;
        // pages of any other type keep their rows.
        for (Fragment tab : orders.get().getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof ReceiveOrderFragment) {
                    ((ReceiveOrderFragment) page).showOrders(new ArrayList<>(Collections.singletonList(done)));
                }
            }
        }
        JobDriver.contents(orders.get());
        // Counted before the clock moves, so only requests caused by timers are in the slice.
        int from = JobDriver.requests().size();
        // 901 seconds is one past the 900 seconds the taken order first had to go, so a countdown
        // left running from the old row would have reached zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(901));
        JobDriver.settle(2);
        List<String> sent = JobDriver.requests().subList(from, JobDriver.requests().size());
        // The trailing space in "POST /account/m " keeps longer paths that merely begin with
        // /account/m from counting as a match.
        assertFalse(sent.toString(), sent.stream().anyMatch(r -> r.startsWith("POST /account/m ")));
    }
}

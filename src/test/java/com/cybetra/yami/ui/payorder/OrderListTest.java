package com.cybetra.yami.ui.payorder;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.payorder.activity.MyOrderNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
}

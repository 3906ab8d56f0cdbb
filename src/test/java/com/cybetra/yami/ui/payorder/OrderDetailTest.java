/*
 * Opens the page for order 70001 of type 1 and waits on JobDriver.settle before reading it. It
 * then checks the page's collected text from JobDriver.contents for the provider, the skill, the
 * unit price and the bought count.
 */
package com.cybetra.yami.ui.payorder;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.payorder.activity.OrderDetailNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** An order's page shows the order the backend stand-in holds: the provider, the skill, its price and count. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    @Test
    public void theOrderShowsWhatWasBought() throws Exception {
        JobDriver.backend();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailNewActivity.class)
                .putExtra(OrderDetailNewActivity.EXTRA_ORDER_ID, "70001").putExtra(OrderDetailNewActivity.EXTRA_ORDER_TYPE, "1");
        ActivityController<OrderDetailNewActivity> order = Robolectric.buildActivity(OrderDetailNewActivity.class, intent).setup();
        // The page is read only after settle, so text that arrives with the loaded order is in the
        // contents.
        JobDriver.settle(3);
        String shown = JobDriver.contents(order.get());
        assertTrue(shown, shown.contains("Lan Lan") && shown.contains("Singing lesson"));
        // Both are substring matches on the shown text, so "20音符/hour" needs the unit and suffix
        // exactly as formatted, while "x2" only needs to appear somewhere.
        assertTrue(shown, shown.contains("20音符/hour") && shown.contains("x2"));
    }
}

/*
 * Opens the page for order 70001 of type 1 and reads its right-hand action, then taps it and
 * builds the started intent into the cancel form with Robolectric. On the form it picks the third
 * reason row, types a remark and submits. The request count is taken just before the submit, so
 * only requests sent after it are checked. The order id, reason and remark are sought as JSON
 * pairs in log lines under one tag rather than in the request list.
 */
package com.cybetra.yami.ui.payorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.payorder.activity.OrderDetailNewActivity;
import com.cybetra.yami.ui.user.activity.CancelOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** An order waiting for confirmation is cancelled from its page: the chosen reason and the remark go out with the order id. */
@RunWith(RobolectricTestRunner.class)
public class OrderCancelTest {

    @Test
    public void theCancelSendsTheReason() throws Exception {
        JobDriver.backend();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailNewActivity.class)
                .putExtra(OrderDetailNewActivity.EXTRA_ORDER_ID, "70001").putExtra(OrderDetailNewActivity.EXTRA_ORDER_TYPE, "1");
        ActivityController<OrderDetailNewActivity> order = Robolectric.buildActivity(OrderDetailNewActivity.class, intent).setup();
        JobDriver.settle(3);
        TextView cancel = order.get().findViewById(R.id.tv_right_action_text);
        assertEquals("取消订单", cancel.getText().toString());
        JobDriver.pause();
        cancel.performClick();
        // The click does not build the form itself; the intent it started is taken from JobDriver
        // and built here, so the form gets the extras the order page put in.
        Intent started = JobDriver.nextStarted();
        assertEquals(CancelOrderActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<CancelOrderActivity> form = Robolectric.buildActivity(CancelOrderActivity.class, started).setup();
        RecyclerView reasons = form.get().findViewById(R.id.gcoin_gridview);
        JobDriver.contents(form.get());
        JobDriver.pause();
        // Child 2 is the third visible reason row, and the log check below wants "我临时有事" as the
        // chosen reason, so changing the order of the reasons changes which one goes out.
        reasons.getChildAt(2).findViewById(R.id.layout_view).performClick();
        JobDriver.type(form.get().findViewById(R.id.et_content), "Back at nine");
        // Marks the request count here, so the check below sees only what the submit sent.
        int from = JobDriver.requests().size();
        JobDriver.pause();
        form.get().findViewById(R.id.submmit_btn).performClick();
        JobDriver.settle(2);
        List<String> requests = JobDriver.requests();
        // The regex wants one word segment, then "/a", then " -> "; the full request list is the
        // failure message.
        assertTrue(requests.toString(), requests.subList(from, requests.size()).stream().anyMatch(r -> r.matches("POST /\\w+/a -> .*")));
        // All three pairs must sit in the same log line, so the id, reason and remark go out in
        // one body.
        assertTrue(ShadowLog.getLogsForTag("qingyin voice_android").stream().anyMatch(l -> l.msg.contains("\"orderId\":\"70001\"")
                && l.msg.contains("\"selectReason\":\"我临时有事\"") && l.msg.contains("\"remarkReason\":\"Back at nine\"")));
        // A successful submit ends the form's activity.
        assertTrue(form.get().isFinishing());
    }
}

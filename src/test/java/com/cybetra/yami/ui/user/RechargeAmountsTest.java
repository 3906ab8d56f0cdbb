/*
 * Logs in, opens the user-centre tab, taps its tv_pay entry and builds RechargeCashActivity from
 * the intent that tap started. A package for the payment app is installed first. The test checks
 * that three amounts are listed and picks the third one, 328.00. After choosing zfb_way and
 * pressing recharge, it expects a createAlipayOrder request with price=328 and priceType=8.
 * Drained start queues and request counts keep each check to the step under test.
 */
package com.cybetra.yami.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.user.activity.RechargeCashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The user centre's recharge lists the amounts of the backend stand-in; a tapped amount is the one the payment asks for. */
@RunWith(RobolectricTestRunner.class)
public class RechargeAmountsTest {

    @Test
    public void theChosenAmountIsPaid() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        JobDriver.openTab(main, MainActivity.TAB_USER_CENTER);
        // Drains the intents the tab started on its own, so the nextStarted after the tap returns
        // the one the pay entry started.
        while (JobDriver.nextStarted() != null) {
            // what the tab opened on its own
        }
        // Each tap is preceded by pause because taps too close together are dropped by the app's
        // repeat guard.
        JobDriver.pause();
        JobDriver.tap(main.findViewById(R.id.tv_pay));
        Intent intent = JobDriver.nextStarted();
        assertEquals(RechargeCashActivity.class.getName(), intent.getComponent().getClassName());
        // the phone has Alipay
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // Installed before setup, so the package is already present whenever the screen looks for
        // it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        ActivityController<RechargeCashActivity> recharge = Robolectric.buildActivity(RechargeCashActivity.class, intent).setup();
        JobDriver.settle(3);
        while (JobDriver.nextStarted() != null) {
            // what the screen opened on its own
        }
        RecyclerView amounts = recharge.get().findViewById(R.id.gcoin_gridview);
        // Three rows, matching the three amounts looked for in the text below.
        assertEquals(3, amounts.getAdapter().getItemCount());
        String shown = JobDriver.contents(recharge.get());
        assertTrue(shown, shown.contains("6.00") && shown.contains("68.00") && shown.contains("328.00") && shown.contains("3次抽奖"));

        JobDriver.pause();
        // Child 2 is the third row, the 328.00 amount, which is why the order request below
        // carries price=328.
        JobDriver.tap(amounts.getChildAt(2).findViewById(R.id.layout_view));
        recharge.get().findViewById(R.id.zfb_way).performClick();
        // Counted after the amount and method are chosen, so only requests caused by the recharge
        // button are examined.
        int from = JobDriver.requests().size();
        JobDriver.pause();
        recharge.get().findViewById(R.id.recharge_btn).performClick();
        JobDriver.settle(2);
        List<String> requests = JobDriver.requests().subList(from, JobDriver.requests().size());
        // The prefix pins the customer, price and type, and its trailing space ends the match at
        // the end of the query, so a request with extra parameters would not match.
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("POST /account/createAlipayOrder?customerId=10001&price=328&priceType=8 ")));
    }
}

/*
 * Opens RechargeCashActivity with a logged-in user, the payment app package installed and
 * source_page set to the wallet page. It selects zfb_way, types 6 into the amount field and
 * presses recharge. It checks that a createAlipayOrder request for price=6 went out, the last
 * toast is the expected failure text, nothing further was started, and the recharge screen stays
 * open.
 */
package com.cybetra.yami.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.user.activity.RechargeCashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** A recharge through Alipay that the billing stand-in leaves unpaid says so and opens no success page. */
@RunWith(RobolectricTestRunner.class)
public class RechargeUnpaidTest {

    @Test
    public void anUnpaidRechargeStaysUnpaid() throws Exception {
        JobDriver.logIn("13800000000", "1234");
        // the phone has Alipay
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        // Unlike the amounts test, the screen is built directly with a source_page extra rather
        // than from the user-centre tap.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeCashActivity.class).putExtra("source_page", "wallet_personal_page");
        ActivityController<RechargeCashActivity> recharge = Robolectric.buildActivity(RechargeCashActivity.class, intent).setup();
        JobDriver.settle(3);
        while (JobDriver.nextStarted() != null) {
            // what the screen opened on its own
        }
        JobDriver.pause();
        recharge.get().findViewById(R.id.zfb_way).performClick();
        // The amount is typed into et_money, not picked from the list, so the order is expected to
        // carry price=6 from the field.
        JobDriver.type(recharge.get().findViewById(R.id.et_money), "6");
        int from = JobDriver.requests().size();
        JobDriver.pause();
        recharge.get().findViewById(R.id.recharge_btn).performClick();
        JobDriver.settle(2);
        List<String> requests = JobDriver.requests().subList(from, JobDriver.requests().size());
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("POST /account/createAlipayOrder?customerId=10001&price=6&priceType=8 ")));
        assertEquals("支付未能成功，请尝试打开支付宝", JobDriver.lastToast());
        // Because the queue was drained before the submit, null here means the failed payment
        // started no screen, such as a success page.
        assertTrue(JobDriver.nextStarted() == null);
        assertTrue(!recharge.get().isFinishing());
    }
}

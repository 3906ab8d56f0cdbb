/*
 * Opens MyWalletActivity against JobDriver.backend, lets it settle, and checks the screen text
 * contains 12,345, a balance grouped by thousands.
 */
package com.cybetra.yami.ui.user;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.user.activity.MyWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The wallet shows the balances the backend stand-in holds, whole notes in thousands. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void theWalletShowsTheBalances() throws Exception {
        JobDriver.backend();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWalletActivity.class);
        ActivityController<MyWalletActivity> wallet = Robolectric.buildActivity(MyWalletActivity.class, intent).setup();
        // Settled before reading, so the text reflects the balances the screen loaded.
        JobDriver.settle(3);
        String shown = JobDriver.contents(wallet.get());
        assertTrue(shown, shown.contains("12,345"));
    }
}

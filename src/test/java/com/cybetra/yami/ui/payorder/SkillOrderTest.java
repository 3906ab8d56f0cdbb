/*
 * Walks from the main screen to the voicer list of category 261, taps the first provider and opens
 * the skill page and its order sheet. The sheet is found among the shown dialogs as the last
 * showing BaseBottomDialog. The test checks the total before and after one tap on the plus, then
 * places the order. It checks the requests sent since the skill page was built, the last toast and
 * the next started intent. The second test builds a VoiceOrderDialog directly and checks that
 * LoadingDialogs reports no loading once the sheet's requests and the order have settled.
 */
package com.cybetra.yami.ui.payorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseBottomDialog;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.home.activity.VoicerCategoryActivity;
import com.cybetra.yami.ui.msg.activity.ConversationActivity;
import com.cybetra.yami.ui.payorder.widget.VoiceOrderDialog;
import com.cybetra.yami.ui.user.activity.UserSkillPageActivity;
import com.quatatec.plus.statistic.dialog.LoadingDialogs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A voice actor's skill page places an order: the order sheet shows the skill and its price, and the order goes out and opens the chat with the actor. */
@RunWith(RobolectricTestRunner.class)
public class SkillOrderTest {

    @Test
    public void anOrderIsPlacedFromTheSkillPage() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        VoicerCategoryActivity.launch(main, "261");
        // launch starts an intent rather than the activity; JobDriver.nextStarted hands it back so
        // Robolectric can build it with the same extras.
        ActivityController<VoicerCategoryActivity> voicers = Robolectric.buildActivity(VoicerCategoryActivity.class, JobDriver.nextStarted()).setup();
        JobDriver.settle(3);
        ViewPager pages = voicers.get().findViewById(R.id.follows_and_fans_vp);
        // Page 1 of the pager holds the provider list read here.
        RecyclerView providers = ((FragmentStatePagerAdapter) pages.getAdapter()).getItem(1).requireView().findViewById(R.id.mRecyclerView);
        // under the banner head, the first provider
        providers.scrollToPosition(1);
        JobDriver.contents(voicers.get());
        JobDriver.pause();
        // findViewHolderForAdapterPosition gives null for a position with no laid-out view, so the
        // scroll and the contents call come before this lookup.
        providers.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = JobDriver.nextStarted();
        assertEquals(UserSkillPageActivity.class.getName(), started.getComponent().getClassName());
        // Counted before the skill page is built, so the page's own loads and the order request
        // both fall in the checked slice.
        int from = JobDriver.requests().size();
        ActivityController<UserSkillPageActivity> skill = Robolectric.buildActivity(UserSkillPageActivity.class, started).setup();
        JobDriver.settle(2);
        JobDriver.pause();
        skill.get().findViewById(R.id.startOrder).performClick();
        JobDriver.settle(2);
        // the order sheet, on the skill of the page
        View sheet = null;
        // Should several bottom dialogs be showing, the last one in the shown list is used; if
        // none is, sheet stays null and the next lookup throws.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof BaseBottomDialog && dialog.isShowing()) {
                sheet = ((BaseBottomDialog) dialog).getContentView();
            }
        }
        TextView total = sheet.findViewById(R.id.total_price_tv);
        assertEquals("Voice chat", ((TextView) sheet.findViewById(R.id.tv_skill)).getText().toString());
        // One unit costs 30, so after one tap on the plus the count is 2 and the total 2 × 30 =
        // 60; the total follows count times unit price.
        assertEquals("30", total.getText().toString());
        sheet.findViewById(R.id.jia_iv).performClick();
        JobDriver.settle(1);
        assertEquals("2", ((TextView) sheet.findViewById(R.id.count_tv)).getText().toString());
        assertEquals("60", total.getText().toString());
        JobDriver.pause();
        sheet.findViewById(R.id.do_order_tv).performClick();
        JobDriver.settle(2);
        List<String> sent = JobDriver.requests().subList(from, JobDriver.requests().size());
        // The trailing space keeps paths that only begin with /account/createOrder from matching.
        assertTrue(sent.toString(), sent.stream().anyMatch(r -> r.startsWith("POST /account/createOrder ")));
        assertTrue(JobDriver.lastToast(), JobDriver.lastToast().contains("下单成功"));
        // the chat with the actor opens
        Intent chat = JobDriver.nextStarted();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent must carry the actor's id 10002 under the targetId extra.
        assertEquals("10002", chat.getStringExtra("targetId"));
    }

    @Test
    public void theLoadingGoesWhenTheRequestsEnd() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        // No skill page is involved; requestOrderStatus on a dialog built by hand is what brings
        // the sheet up.
        new VoiceOrderDialog(main, "1", "10002", "Lan Lan", "", "7001").requestOrderStatus();
        JobDriver.settle(2);
        // the sheet is up and its coupons came back
        assertFalse(LoadingDialogs.isLoadingShowing());
        // Same search as in the first test: the last showing BaseBottomDialog's content view.
        View sheet = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof BaseBottomDialog && dialog.isShowing()) {
                sheet = ((BaseBottomDialog) dialog).getContentView();
            }
        }
        JobDriver.pause();
        sheet.findViewById(R.id.do_order_tv).performClick();
        JobDriver.settle(2);
        // the order came back
        assertFalse(LoadingDialogs.isLoadingShowing());
    }
}

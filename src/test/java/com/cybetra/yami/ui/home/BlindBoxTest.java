package com.cybetra.yami.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.home.activity.BlindBoxActivity;
import com.cybetra.yami.ui.home.bean.BlindBoxItem;
import com.cybetra.yami.ui.home.bean.BlindQryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The blind-box page shows the locked cards of user/queryBlindBox.json; the unlock, once confirmed,
 * is bought (user/buyLock) and the unlocked batch offers a new one.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindBoxTest {

    @Test
    public void theConfirmedUnlockBuysTheBatch() throws Exception {
        JobDriver.logIn("13800000000", "1234");
        ActivityController<BlindBoxActivity> box = Robolectric.buildActivity(BlindBoxActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BlindBoxActivity.class)).setup();
        JobDriver.settle(2);
        JobDriver.contents(box.get());
        ViewPager2 pager = box.get().findViewById(R.id.vp_loop);
        assertEquals(2, pager.getAdapter().getItemCount());
        TextView pay = box.get().findViewById(R.id.payText);
        assertEquals("立即解锁", pay.getText().toString());

        JobDriver.tap(pay);
        JobDriver.settle(1);
        DialogFragment confirm = null;
        for (Fragment f : box.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                confirm = (DialogFragment) f;
            }
        }
        assertTrue("the unlock asks first", confirm != null);
        JobDriver.tap(confirm.getView().findViewById(R.id.txt_ok));
        JobDriver.settle(2);
        assertTrue(JobDriver.requests().toString(), JobDriver.requests().toString().contains("/user/buyLock"));
        assertEquals("换一批", pay.getText().toString());
    }

    @Test
    public void aCardWithoutAnAgeStillShows() throws Exception {
        JobDriver.logIn("13800000000", "1234");
        ActivityController<BlindBoxActivity> box = Robolectric.buildActivity(BlindBoxActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BlindBoxActivity.class)).setup();
        JobDriver.settle(2);
        BlindBoxItem card = new BlindBoxItem();
        card.nickName = "Xiao Yu";
        card.sex = "2";
        card.age = "";
        BlindQryBean batch = new BlindQryBean();
        batch.setLockState(1);
        batch.setList(new ArrayList<>(Collections.singletonList(card)));
        box.get().sucess(batch);
        assertTrue(JobDriver.contents(box.get()).contains("Xiao Yu"));
    }
}

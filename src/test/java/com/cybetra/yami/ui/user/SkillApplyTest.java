/*
 * Logs in, opens the user-centre tab, checks that ll_apply_player is visible and taps it, then
 * builds BigVAuthActivity from the started intent. It checks that the screen requested
 * querySkillInfo for user 10001 and shows the heading, two skill names and the under-review
 * marker. Tapping the first row of lock_rv must start BasicAuthActivity carrying a DaVSkillBean
 * for skill 260.
 */
package com.cybetra.yami.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.user.activity.BasicAuthActivity;
import com.cybetra.yami.ui.user.activity.BigVAuthActivity;
import com.cybetra.yami.ui.user.bean.DaVSkillBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A user who takes no orders yet applies from the user centre: the skills to unlock are listed, one under review marked so, and a tapped skill opens its application. */
@RunWith(RobolectricTestRunner.class)
public class SkillApplyTest {

    @Test
    public void aSkillIsChosenToApplyFor() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        Fragment centre = JobDriver.openTab(main, MainActivity.TAB_USER_CENTER);
        View apply = centre.requireView().findViewById(R.id.ll_apply_player);
        // This check guards the precondition: performClick still fires on a hidden view, so
        // without it the test would pass even if the entry were not shown.
        assertEquals(View.VISIBLE, apply.getVisibility());
        JobDriver.pause();
        apply.performClick();
        Intent started = JobDriver.nextStarted();
        assertEquals(BigVAuthActivity.class.getName(), started.getComponent().getClassName());
        // Counted before the screen is built, so the querySkillInfo check covers only requests
        // this screen made.
        int from = JobDriver.requests().size();
        ActivityController<BigVAuthActivity> skills = Robolectric.buildActivity(BigVAuthActivity.class, started).setup();
        JobDriver.settle(2);
        assertTrue(JobDriver.requests().subList(from, JobDriver.requests().size()).stream()
                .anyMatch(r -> r.startsWith("POST /user/querySkillInfo?arg1=10001 ")));
        String shown = JobDriver.contents(skills.get());
        assertTrue(shown, shown.contains("我要接单") && shown.contains("Voice chat") && shown.contains("Sing along") && shown.contains("认证中"));
        RecyclerView locked = skills.get().findViewById(R.id.lock_rv);
        JobDriver.pause();
        // Child 0 of lock_rv is the first locked skill; the test expects it to be skill 260.
        locked.getChildAt(0).performClick();
        Intent form = JobDriver.nextStarted();
        assertEquals(BasicAuthActivity.class.getName(), form.getComponent().getClassName());
        // The extra is cast to DaVSkillBean, so it must be put as that Serializable type; any
        // other type throws ClassCastException here.
        assertEquals("260", ((DaVSkillBean) form.getSerializableExtra("select_skill_bean")).skillId);
    }
}

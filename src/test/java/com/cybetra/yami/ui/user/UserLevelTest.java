package com.cybetra.yami.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.ProgressBar;

import com.cybetra.yami.R;
import com.cybetra.yami.common.scheme.ui.DispatcherActivity;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.user.activity.UserInfoLevelActivity;
import com.cybetra.yami.ui.user.activity.UserLevelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The level page, opened by a yami:// link after the login, shows the user's level of user/getLevelUpdate.json and the way to the next. */
@RunWith(RobolectricTestRunner.class)
public class UserLevelTest {

    @Test
    public void theLevelPageShowsTheUsersLevel() throws Exception {
        JobDriver.logIn("13800000000", "1234");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("yami://com.cybetra.yami/native_no_params?a_name=user.activity.UserLevelActivity"));
        Robolectric.buildActivity(DispatcherActivity.class, link).setup();
        Intent started = JobDriver.nextStarted();
        // Intents for other classes are skipped until one names UserLevelActivity; if none does,
        // started ends as null.
        while (started != null && !UserLevelActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = JobDriver.nextStarted();
        }
        ActivityController<UserLevelActivity> level = Robolectric.buildActivity(UserLevelActivity.class, started).setup();
        JobDriver.settle(2);
        // The whole request log is searched here, with no starting count.
        assertTrue(JobDriver.requests().stream().anyMatch(r -> r.startsWith("POST /user/getLevelUpdate?userId=10001 ")));
        String shown = JobDriver.contents(level.get());
        // Worked numbers: 4000 - 2600 = 1400, the amount the remaining-experience message must
        // show.
        assertTrue(shown, shown.contains("Xiao Yu") && shown.contains("还需要1400经验值可以升级哦~")
                && shown.contains("2600") && shown.contains("4000"));
        assertEquals(3000, ((ProgressBar) level.get().findViewById(R.id.progress_exp)).getProgress());
    }

    @Test
    public void aNonAnchorsLevelsHaveOneTabForTheirOnePage() throws Exception {
        JobDriver.backend();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoLevelActivity.class)
                .putExtra(UserInfoLevelActivity.EXTRA_IS_ANCHOR, false);
        ActivityController<UserInfoLevelActivity> levels = Robolectric.buildActivity(UserInfoLevelActivity.class, intent).setup();
        JobDriver.settle(1);
        // With EXTRA_IS_ANCHOR false, exactly one tab is expected.
        assertEquals(1, ((SlidingTabLayout) levels.get().findViewById(R.id.sliding_tab_level)).getTabCount());
    }
}

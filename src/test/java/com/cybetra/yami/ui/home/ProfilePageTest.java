/*
 * Opens PersonalHomePageActivity for user "10002" without logging in; only JobDriver.backend is
 * called first. The first test checks the nickname and a line of profile text from the reply. The
 * second test gives each PersonalUserInfoFragment a UserInfoBean that Gson parses from a literal
 * with one skill whose voice time is empty, and expects the skill name on screen.
 */
package com.cybetra.yami.ui.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.home.bean.UserInfoBean;
import com.cybetra.yami.ui.user.fragment.PersonalUserInfoFragment;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A user's home page shows who the backend stand-in says the user is. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePageTest {

    @Test
    public void theHomePageShowsTheUser() throws Exception {
        // No logIn call is made here, unlike the other tests in these files.
        JobDriver.backend();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalHomePageActivity.class)
                .putExtra("extra_user_id", "10002");
        ActivityController<PersonalHomePageActivity> page = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup();
        JobDriver.settle(3);
        String shown = JobDriver.contents(page.get());
        assertTrue(shown, shown.contains("Lan Lan") && shown.contains("Songs every evening at nine"));
    }

    @Test
    public void aSkillWithoutAVoiceStillShows() throws Exception {
        JobDriver.backend();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalHomePageActivity.class)
                .putExtra("extra_user_id", "10002");
        ActivityController<PersonalHomePageActivity> page = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup();
        JobDriver.settle(3);
        // Gson fills only the keys in the literal. skillVoiceTime is an empty string, the case
        // under test, and every other field keeps its default.
        UserInfoBean info = new Gson().fromJson("{\"nickName\": \"Lan Lan\", \"skillList\": "
                + "[{\"skillName\": \"Evening songs\", \"skillVoiceTime\": \"\"}]}", UserInfoBean.class);
        // setUserInfo is called on each attached PersonalUserInfoFragment. If none is attached,
        // nothing is set and the text check below fails.
        for (Fragment f : page.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalUserInfoFragment) {
                ((PersonalUserInfoFragment) f).setUserInfo(info);
            }
        }
        String shown = JobDriver.contents(page.get());
        assertTrue(shown, shown.contains("Evening songs"));
    }
}

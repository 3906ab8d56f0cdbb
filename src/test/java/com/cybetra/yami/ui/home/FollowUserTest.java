/*
 * Opens PersonalHomePageActivity for user "10002" after login and clicks the follow image twice,
 * reading which drawable resource the image was made from after each reply. It starts on the
 * followed icon, one click gives the not-followed icon, and a second click returns to the followed
 * one.
 */
package com.cybetra.yami.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** On a user's home page the follow button unfollows a followed user and follows again, as the backend stand-in answers. */
@RunWith(RobolectricTestRunner.class)
public class FollowUserTest {

    @Test
    public void theFollowButtonSwitches() throws Exception {
        JobDriver.logIn("13800000000", "1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalHomePageActivity.class)
                .putExtra("extra_user_id", "10002");
        ActivityController<PersonalHomePageActivity> page = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup();
        JobDriver.settle(3);
        ImageView follow = page.get().findViewById(R.id.iv_attention);
        // getCreatedFromResId gives the resource id the drawable was loaded from, so the icon is
        // checked without comparing bitmaps.
        assertEquals(R.drawable.ic_personal_home_attention, shadowOf(follow.getDrawable()).getCreatedFromResId());
        // taps closer together than the app's repeat guard are dropped
        JobDriver.pause();
        // performClick is called on the ImageView directly rather than through JobDriver.tap. The
        // check below runs only after settle.
        follow.performClick();
        JobDriver.settle(2);
        assertEquals(R.drawable.ic_personal_home_not_attention, shadowOf(follow.getDrawable()).getCreatedFromResId());
        JobDriver.pause();
        follow.performClick();
        JobDriver.settle(2);
        // Ending on the first icon shows that the follow request worked as well as the unfollow.
        assertEquals(R.drawable.ic_personal_home_attention, shadowOf(follow.getDrawable()).getCreatedFromResId());
    }
}

/*
 * Opens post 40001's page and checks that two known comment texts appear in the page's shown
 * contents.
 */
package com.cybetra.yami.ui.community;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.community.activity.DynamicDetailsNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A post's page lists the comments the backend stand-in holds for it. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {

    @Test
    public void thePostShowsItsComments() throws Exception {
        // Goes through JobDriver.backend() instead of logIn, so the page is opened with no login
        // step.
        JobDriver.backend();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailsNewActivity.class).putExtra("dy_id", "40001");
        ActivityController<DynamicDetailsNewActivity> post = Robolectric.buildActivity(DynamicDetailsNewActivity.class, intent).setup();
        JobDriver.settle(3);
        String shown = JobDriver.contents(post.get());

        // Both texts must appear, and the whole shown text is the failure message.
        assertTrue(shown, shown.contains("Lovely voice, again tomorrow?") && shown.contains("Count me in next time"));
    }
}

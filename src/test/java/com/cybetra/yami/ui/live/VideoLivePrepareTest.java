/*
 * Opens the anchor's video live through the dispatcher, which is built with a view Intent whose
 * a_name names the target activity. Started Intents are read until the VideoLiveActivity one
 * appears, and that activity is built from it. The test then checks that the prepare request went
 * out and what the page shows from its reply.
 */
package com.cybetra.yami.ui.live;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.cybetra.yami.common.scheme.ui.DispatcherActivity;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.live.view.activity.VideoLiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The anchor's video live, opened by a yami:// link, prepares the live from gateway/live/prepare/get.json. */
@RunWith(RobolectricTestRunner.class)
public class VideoLivePrepareTest {

    @Test
    public void thePreparePageShowsTheLiveToPrepare() throws Exception {
        JobDriver.logIn("13800000000", "1234");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("yami://com.cybetra.yami/native_no_params?a_name=live.view.activity.VideoLiveActivity"));
        Robolectric.buildActivity(DispatcherActivity.class, link).setup();
        Intent started = JobDriver.nextStarted();
        // Screens the dispatcher starts before the live screen are skipped, and a null from
        // nextStarted ends the loop.
        while (started != null && !VideoLiveActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = JobDriver.nextStarted();
        }
        ActivityController<VideoLiveActivity> live = Robolectric.buildActivity(VideoLiveActivity.class, started).setup();
        JobDriver.settle(2);
        // The space after the path in the prefix means the request had exactly that path, with no
        // query string.
        assertTrue(JobDriver.requests().toString(), JobDriver.requests().stream().anyMatch(r -> r.startsWith("POST /gateway/live/prepare/get ")));
        // the title, the cover under review, the first three categories and "more", the topic cut after 12 characters
        String shown = JobDriver.contents(live.get());
        // Dancing must be absent because only three categories come before more; Requests ope is
        // exactly twelve characters, the space included, before the ellipsis.
        assertTrue(shown, shown.contains("Morning coffee songs") && shown.contains("审核中") && shown.contains("Singing")
                && shown.contains("Gaming") && shown.contains("更多") && !shown.contains("Dancing")
                && shown.contains("Requests ope..."));
        // The page stays open after preparing.
        assertFalse(live.get().isFinishing());
    }
}

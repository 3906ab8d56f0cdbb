/*
 * Checks the Application that Robolectric builds from the manifest. It is the instance
 * App.getInstance returns, Hawk storage round-trips a value, and the current activity and
 * background flag follow a single activity from setup to stop.
 */
package com.cybetra.yami.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The Application named in the manifest starts under Robolectric and keeps the activity stack. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsAsTheManifestsApplicationAndTracksActivities() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getInstance());
        Hawk.put("start", "yes");
        assertEquals("yes", Hawk.get("start"));
        // With no activity started yet, the app already counts as in the background.
        assertTrue(app.isAppInBackground());

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), app.getAppComponent().appManager().getCurrentActivity());
        assertFalse(app.isAppInBackground());

        // Pausing and stopping, without destroying, is enough to clear the current activity and
        // switch back to background.
        controller.pause().stop();
        assertNull(app.getAppComponent().appManager().getCurrentActivity());
        assertTrue(app.isAppInBackground());
    }
}

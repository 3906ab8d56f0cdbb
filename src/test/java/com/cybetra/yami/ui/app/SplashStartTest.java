/*
 * Builds the launcher activity through its whole start and checks that it is still running, shows
 * its root view, and is what the application's activity manager reports as the current activity.
 */
package com.cybetra.yami.ui.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.cybetra.yami.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The launcher activity starts under Robolectric as Android starts it, after the Application. */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    @Test
    public void theLauncherActivityStartsAndShowsItsPage() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        assertFalse(splash.isFinishing());
        assertNotNull(splash.findViewById(R.id.cl_root));
        // The same instance must come back, which shows the application's manager was told of the
        // activity during its start.
        assertSame(splash, App.getInstance().getAppComponent().appManager().getCurrentActivity());
    }
}

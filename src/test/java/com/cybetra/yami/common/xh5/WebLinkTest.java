/*
 * Drives a jump link under Robolectric. The dispatcher activity is built from a VIEW intent
 * carrying the encoded page address as its url parameter. The started intents are read back
 * through JobDriver in order, and the browser is built from the second one to see what its WebView
 * loaded.
 */
package com.cybetra.yami.common.xh5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.scheme.ui.DispatcherActivity;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A yami:// jump link opens the in-app browser on the page it names, with the user's data appended, and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class WebLinkTest {

    @Test
    public void aJumpLinkOpensThePage() throws Exception {
        JobDriver.backend();
        // If the system property is unset, string concatenation gives null/h5/rules.html, and the
        // prefix assertion below compares against that same text.
        String page = System.getProperty("yami.server") + "/h5/rules.html";
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("yami://com.cybetra.yami/jump?url=" + Uri.encode(page)));
        Robolectric.buildActivity(DispatcherActivity.class, link).setup();
        // the main screen is made sure of as well (the latest start comes first)
        assertEquals(MainActivity.class.getName(), JobDriver.nextStarted().getComponent().getClassName());
        Intent started = JobDriver.nextStarted();
        assertEquals(XBrowserActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<XBrowserActivity> browser = Robolectric.buildActivity(XBrowserActivity.class, started).setup();
        JobDriver.settle(1);
        ViewGroup container = browser.get().findViewById(R.id.web_container);
        String loaded = shadowOf((WebView) container.getChildAt(0)).getLastLoadedUrl();
        // Only the prefix is checked because the appended value is built by the browser; the
        // loaded URL serves as the failure message.
        assertTrue(loaded, loaded.startsWith(page + "?xn_data="));
    }
}

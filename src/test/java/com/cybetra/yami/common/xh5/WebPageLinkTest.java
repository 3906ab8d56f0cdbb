package com.cybetra.yami.common.xh5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.scheme.ui.DispatcherActivity;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.user.activity.RechargeCashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A yami:// link the page follows in the in-app browser goes through the link dispatcher to the screen it names; its close link closes the page and opens its target. */
@RunWith(RobolectricTestRunner.class)
public class WebPageLinkTest {

    private static final String RECHARGE = "yami://com.cybetra.yami/native_no_params?a_name=user.activity.RechargeCashActivity";

    @Test
    public void aPageLinkOpensItsScreen() throws Exception {
        ActivityController<XBrowserActivity> browser = openPage();
        assertTrue(follow(browser, RECHARGE));
        Intent followed = JobDriver.nextStarted();
        assertEquals(RECHARGE, String.valueOf(followed == null ? null : followed.getData()));
        Robolectric.buildActivity(DispatcherActivity.class, followed).setup();
        assertNotNull(next(RechargeCashActivity.class.getName()));
    }

    @Test
    public void theCloseLinkClosesThePageAndOpensItsTarget() throws Exception {
        ActivityController<XBrowserActivity> browser = openPage();
        assertTrue(follow(browser, "yami://com.cybetra.yami/close?target=" + Uri.encode(RECHARGE)));
        assertTrue(browser.get().isFinishing());
        Intent followed = JobDriver.nextStarted();
        assertEquals(RECHARGE, String.valueOf(followed == null ? null : followed.getData()));
    }

    /** The in-app browser on a page, opened by a yami:// jump link. */
    private static ActivityController<XBrowserActivity> openPage() throws Exception {
        JobDriver.backend();
        String page = System.getProperty("yami.server") + "/h5/event.html";
        Intent jump = new Intent(Intent.ACTION_VIEW, Uri.parse("yami://com.cybetra.yami/jump?url=" + Uri.encode(page)));
        Robolectric.buildActivity(DispatcherActivity.class, jump).setup();
        ActivityController<XBrowserActivity> browser = Robolectric.buildActivity(XBrowserActivity.class, next(XBrowserActivity.class.getName())).setup();
        JobDriver.settle(1);
        return browser;
    }

    /** The page follows the link: the WebView hands it to its client, which answers whether it took it. */
    private static boolean follow(ActivityController<XBrowserActivity> browser, String link) {
        WebView web = (WebView) ((ViewGroup) browser.get().findViewById(R.id.web_container)).getChildAt(0);
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
    }

    /** The started activity of that class, past the main screen the dispatcher makes sure of; null if none. */
    private static Intent next(String type) throws InterruptedException {
        Intent started;
        while ((started = JobDriver.nextStarted()) != null && !type.equals(started.getComponent().getClassName())) {
            assertEquals("com.cybetra.yami.ui.app.MainActivity", started.getComponent().getClassName());
        }
        return started;
    }
}

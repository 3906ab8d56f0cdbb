package com.quatatec.plus.statistic.scheme;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.cybetra.yami.common.scheme.ui.DispatcherActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.xh5.XBrowserActivity;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.user.activity.LoginCodeActivity;
import com.cybetra.yami.ui.user.activity.UserAuthenticationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The yami:// routes of SchemeRouter, followed through DispatcherActivity: a page that needs the login, and the real-name check. */
@RunWith(RobolectricTestRunner.class)
public class SchemeRouteTest {

    @Test
    public void aPageThatNeedsTheLoginOpensOnlyAfterIt() throws Exception {
        JobDriver.backend();
        // The login test needs a logged-out start; a failure to log out is printed and ignored so
        // the test still runs.
        if (AuthSession.hasCustomerId()) {
            try {
                AuthSession.logout(); // a session another test class left in this JVM
            } catch (RuntimeException e) {
                System.out.println("logout: " + e);
            }
        }
        String page = System.getProperty("yami.server") + "/h5/task.html";
        // The page url is encoded so its own separators stay inside the url parameter instead of
        // splitting the link's query.
        Uri link = Uri.parse("yami://com.cybetra.yami/jump?need_login=1&url=" + Uri.encode(page));
        List<String> opened = follow(link);
        assertTrue(opened.toString(), opened.contains(LoginCodeActivity.class.getName()));
        assertTrue(opened.toString(), !opened.contains(XBrowserActivity.class.getName()));

        // The same link is followed again after login, and now the browser screen is expected.
        JobDriver.logIn("13800000000", "1234");
        opened = follow(link);
        assertTrue(opened.toString(), opened.contains(XBrowserActivity.class.getName()));
    }

    @Test
    public void theAuthLinkOpensTheRealNameCheck() throws Exception {
        JobDriver.backend();
        List<String> opened = follow(Uri.parse("yami://com.cybetra.yami/auth"));
        assertTrue(opened.toString(), opened.contains(UserAuthenticationActivity.class.getName()));
    }

    @Test
    public void aPageLinkKeepsItsOwnParametersWhenItsUserDataIsRenewed() throws Exception {
        JobDriver.backend();
        String page = System.getProperty("yami.server") + "/h5/task.html?xn_data=old&tab=2";
        String url = openedPage(Uri.parse("yami://com.cybetra.yami/jump?url=" + Uri.encode(page)));
        // The old xn_data value must be gone while tab=2 survives the renewal.
        assertTrue(url, url != null && url.contains("tab=2") && !url.contains("xn_data=old"));
    }

    @Test
    public void aPercentSignInAnotherParameterStillOpensThePage() throws Exception {
        JobDriver.backend();
        String page = System.getProperty("yami.server") + "/h5/task.html";
        // title=50% is a bare percent sign, not a valid escape; the page must still open with a
        // url starting as built.
        String url = openedPage(Uri.parse("yami://com.cybetra.yami/jump?title=50%&url=" + Uri.encode(page)));
        assertTrue(url, url != null && url.startsWith(page));
    }

    /** The url the browser screen is started with for the link, or null. */
    private static String openedPage(Uri link) throws InterruptedException {
        Robolectric.buildActivity(DispatcherActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
        // If several browser intents start, the url of the last one is kept.
        String url = null;
        Intent started;
        // Reads until nextStarted first returns null, taking every start the dispatcher made for
        // this link.
        while ((started = JobDriver.nextStarted()) != null) {
            if (started.getComponent().getClassName().equals(XBrowserActivity.class.getName())) {
                url = started.getStringExtra("url");
            }
        }
        return url;
    }

    /** The screens the dispatcher starts for the link. */
    private static List<String> follow(Uri link) throws InterruptedException {
        Robolectric.buildActivity(DispatcherActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
        List<String> opened = new ArrayList<>();
        Intent started;
        // Class names are kept in the order nextStarted returns them, up to the first null.
        while ((started = JobDriver.nextStarted()) != null) {
            opened.add(started.getComponent().getClassName());
        }
        return opened;
    }
}

/*
 * Tests of the start against BackendStandIn and its example data: the launch through the splash,
 * the login with a phone number and code, the tabs after the login, a second request when a tab is
 * opened again, the say-hi reminder, and an empty code being refused. launch runs the splash to
 * the MainActivity intent and builds MainActivity from it. The other tests open the login from the
 * next intent MainActivity started, or log in through JobDriver. The session is cleared before and
 * after each test, so every test starts without a user.
 */
package com.cybetra.yami.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.community.fragment.HomeDynamicFragment;
import com.cybetra.yami.ui.home.fragment.HomeMainFragment;
import com.cybetra.yami.ui.home.fragment.SyHomeFragment;
import com.cybetra.yami.ui.home.widget.tabbar.MainBottomTabBar;
import com.cybetra.yami.ui.msg.fragment.MessageMainFragment;
import com.cybetra.yami.ui.user.activity.LoginCodeActivity;
import com.cybetra.yami.ui.user.fragment.UserCenterFragment;
import com.garrolia.pick.im.PickMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

/** The start against the backend stand-in and its example data (stubs/server/data). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class StartTest {
    /**
     * Indexed by tab position, so TABS[i] is the fragment class expected on the tab at index i.
     */
    private static final Class<?>[] TABS = {SyHomeFragment.class, HomeMainFragment.class,
            HomeDynamicFragment.class, MessageMainFragment.class, UserCenterFragment.class};

    @Before
    public void backend() throws Exception {
        BackendStandIn.ensureStarted();
        logOut(); // a session another test class left in this JVM (the session is static)
    }

    @After
    public void logOut() {
        if (AuthSession.hasCustomerId()) {
            try {
                AuthSession.logout();
            } catch (RuntimeException e) {
                // The user is cleared before logout tells its listeners; while the Application's
                // start-up work (AppStartup) is out of the build, one of them finds no MediaEngine.
                System.out.println("logout: " + e);
            }
        }
    }

    @Test
    public void theLaunchReachesMainActivityWithItsTabs() throws Exception {
        ActivityController<MainActivity> main = launch();
        MainBottomTabBar tabBar = main.get().getMainBottomTabBar();
        // Five tabs are defined, and all five are shown and clickable.
        assertEquals(5, tabBar.getTabs().size());
        assertEquals(5, StartDriver.tabViews(tabBar).size());
        assertTrue(tabBar.getTabFragment(MainActivity.TAB_SY_HOME) instanceof SyHomeFragment);
        // With no user stored, MainActivity opens the phone-and-code login, and so does a tab that needs one.
        Intent login = StartDriver.nextStarted(10);
        assertNotNull(login);
        assertEquals(LoginCodeActivity.class.getName(), login.getComponent().getClassName());
        // Without a login, tapping the user centre starts the login again and leaves the current
        // tab on the home tab, which the last assertion checks.
        StartDriver.tap(StartDriver.tabViews(tabBar).get(MainActivity.TAB_USER_CENTER));
        login = StartDriver.nextStarted(10);
        assertNotNull(login);
        assertEquals(LoginCodeActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(MainActivity.TAB_SY_HOME, tabBar.getCurrentTab());
    }

    @Test
    public void theLoginWithAPhoneAndCodeReachesTheLoggedInTabs() throws Exception {
        ActivityController<MainActivity> main = launch();
        // With no user, the next started intent is the login. It is opened from that intent, as in
        // the walk.
        ActivityController<LoginCodeActivity> login = StartDriver.open(LoginCodeActivity.class, StartDriver.nextStarted(10));
        StartDriver.logIn(login.get(), "13800000000", "1234");
        assertTrue(login.get().isFinishing());
        assertTrue(AuthSession.hasCustomerId());
        login.pause().stop().destroy();
        main.restart().resume();

        MainBottomTabBar tabBar = main.get().getMainBottomTabBar();
        List<View> tabs = StartDriver.tabViews(tabBar);
        // Starts at 1 because tab 0 is already current and SHOWN[0] expects no texts.
        for (int i = 1; i < tabs.size(); i++) {
            StartDriver.tap(tabs.get(i));
            StartDriver.settle(2);
            assertEquals(i, tabBar.getCurrentTab());
            assertTrue(TABS[i].isInstance(tabBar.getTabFragment(i)));
            // Each tab shows items of the example data: two of each list, the user centre its user.
            StartDriver.layOut(main.get());
            // The texts are joined into one string, so each expected item is matched as a
            // substring.
            String shown = String.valueOf(StartDriver.texts(tabBar.getTabFragment(i).getView()));
            for (String item : SHOWN[i]) {
                assertTrue(TABS[i].getSimpleName() + " shows " + item + ": " + shown, shown.contains(item));
            }
        }
    }

    @Test
    public void theUserCentreOpenedAgainAsksForItsUserAgain() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        JobDriver.openTab(main, MainActivity.TAB_USER_CENTER);
        JobDriver.openTab(main, MainActivity.TAB_SY_HOME);
        // Only the requests made after this point are checked, i.e. those of the second opening of
        // the user centre.
        int before = JobDriver.requests().size();
        JobDriver.openTab(main, MainActivity.TAB_USER_CENTER);
        List<String> asked = JobDriver.requests().subList(before, JobDriver.requests().size());
        // The customer id must match the one the example user's login gives.
        assertTrue(asked.toString(), asked.stream().anyMatch(r -> r.contains("/user/getRedPoint?customerId=10001")));
        JobDriver.openTab(main, MainActivity.TAB_SY_HOME);
        assertEquals(MainActivity.TAB_SY_HOME, main.getMainBottomTabBar().getCurrentTab());
    }

    /** The say-hi reminder passes over a conversation whose target is no user number and still asks for nearby users. */
    @Test
    public void theSayHiReminderPassesOverASystemConversation() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        // A private conversation whose target is the text "system" rather than a user number is
        // added before the reminder runs.
        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "system", "system",
                new Message.ReceivedStatus(0), PickMessage.obtain("{\"type\":1,\"content\":\"Hello\"}"), System.currentTimeMillis(), null);
        try {
            JobDriver.pause();
            int before = JobDriver.requests().size();
            main.presenter.checkSayHiRemind();
            JobDriver.settle(2);
            List<String> asked = JobDriver.requests().subList(before, JobDriver.requests().size());
            assertTrue(asked.toString(), asked.stream().anyMatch(r -> r.contains("/user/getNearbyUsers")));
        } finally {
            // Removed in finally so that the conversation does not reach other tests, whether or
            // not the assertion passes.
            RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, "system", null);
        }
    }

    /** Texts of the example data each tab shows (stubs/server/data, stubs/server/im/10001.json). */
    private static final String[][] SHOWN = {{}, {"Chat and tea", "English corner"},
            {"Sang three songs tonight", "Who wants to play werewolf"},
            {"Your order 20261216-01 was accepted.", "See you in the karaoke room tonight?"}, {"Xiao Yu"}};

    @Test
    public void anEmptyCodeIsRefused() throws Exception {
        launch();
        ActivityController<LoginCodeActivity> login = StartDriver.open(LoginCodeActivity.class, StartDriver.nextStarted(10));
        LoginCodeActivity activity = login.get();
        StartDriver.type(activity.findViewById(R.id.login_phone_et), "13800000000");
        View button = activity.findViewById(R.id.phone_login_tv);
        StartDriver.pause();
        StartDriver.tap(button);
        StartDriver.settle(2);
        // The first tap with a phone number shows the code row.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_code).getVisibility());

        // With the code field empty the button is disabled. A tap still reaches it and does
        // nothing, so the login must stay open with no user.
        assertFalse(button.isEnabled());
        StartDriver.pause();
        StartDriver.tap(button);
        StartDriver.settle(2);
        assertFalse(activity.isFinishing());
        assertFalse(AuthSession.hasCustomerId());
    }

    /**
     * Returns MainActivity built from the splash's intent without settling it, so each caller
     * reads what it started with nextStarted.
     */
    static ActivityController<MainActivity> launch() throws InterruptedException {
        ActivityController<SplashActivity> splash = StartDriver.open(SplashActivity.class, StartDriver.launcherIntent());
        Intent next = StartDriver.runSplash(splash.get());
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash is destroyed before MainActivity is built, as Android finishes it on moving
        // on.
        splash.pause().stop().destroy();
        return StartDriver.open(MainActivity.class, next);
    }
}

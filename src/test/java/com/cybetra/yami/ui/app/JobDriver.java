package com.cybetra.yami.ui.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cybetra.yami.ui.user.activity.LoginCodeActivity;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** StartDriver's steps for the job tests of other packages. */
public final class JobDriver {

    private JobDriver() {
    }

    public static void backend() throws Exception {
        BackendStandIn.ensureStarted();
    }

    /**
     * The program's start to MainActivity, then the phone-and-code login it opens; what the login started is passed
     * over. The main screen is returned, for starting the next screen from.
     */
    public static MainActivity logIn(String phone, String code) throws Exception {
        backend();
        ActivityController<MainActivity> main = StartTest.launch();
        ActivityController<LoginCodeActivity> login = StartDriver.open(LoginCodeActivity.class, StartDriver.nextStarted(10));
        StartDriver.logIn(login.get(), phone, code);
        login.pause().stop().destroy();
        StartDriver.settle(1);
        while (StartDriver.nextStarted(1) != null) {
            // what the login started
        }
        return main.get();
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() throws InterruptedException {
        return StartDriver.nextStarted(1);
    }

    public static void settle(int seconds) throws InterruptedException {
        StartDriver.settle(seconds);
    }

    /** Each shown list with its item count, then every shown text, after a layout pass. */
    public static String contents(Activity activity) {
        return StartDriver.contents(StartDriver.layOut(activity), Integer.MAX_VALUE);
    }

    /** Each shown list with its item count, then every shown text of a view (a dialog's), after a layout pass. */
    public static String contents(View view) {
        return StartDriver.contents(view, Integer.MAX_VALUE);
    }

    /** Types the text into the field one character after another. */
    public static void type(EditText field, String text) {
        StartDriver.type(field, text);
    }

    /** Taps the view's middle: down, then up. */
    public static void tap(View view) {
        StartDriver.tap(view);
    }

    /** A second's pause, past the app's guard against quick repeat taps. */
    public static void pause() throws InterruptedException {
        StartDriver.pause();
    }

    /** The requests the backend stand-in has answered so far, each as its log line ("POST /x -> file"). */
    public static List<String> requests() {
        synchronized (BackendStandIn.LOG) {
            return new ArrayList<>(BackendStandIn.LOG);
        }
    }

    /** The text of the latest toast, made as Toast.makeText makes it or with a view of its own, or null. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : StartDriver.contents(toast.getView(), Integer.MAX_VALUE);
    }

    /** Taps the main screen's bottom tab (MainActivity.TAB_*) as a user does and lets it load; its fragment is returned. */
    public static androidx.fragment.app.Fragment openTab(MainActivity main, int tab) throws InterruptedException {
        StartDriver.pause();
        StartDriver.tap(StartDriver.tabViews(main.getMainBottomTabBar()).get(tab));
        StartDriver.settle(2);
        StartDriver.layOut(main);
        return main.getMainBottomTabBar().getTabFragment(tab);
    }

    /** The latest ten messages of a room's IM chat room, as the IM holds them. */
    public static List<io.rong.imlib.model.Message> roomMessages(String roomId) throws InterruptedException {
        List<io.rong.imlib.model.Message> messages = new ArrayList<>();
        io.rong.imlib.RongIMClient.getInstance().getLatestMessages(io.rong.imlib.model.Conversation.ConversationType.CHATROOM, roomId, 10,
                new io.rong.imlib.RongIMClient.ResultCallback<List<io.rong.imlib.model.Message>>() {
                    @Override
                    public void onSuccess(List<io.rong.imlib.model.Message> list) {
                        messages.addAll(list);
                    }

                    @Override
                    public void onError(io.rong.imlib.RongIMClient.ErrorCode errorCode) {
                    }
                });
        settle(1);
        return messages;
    }

    /** Taps the view as a user does; the screen it starts, which must be the given one, is set up and returned. */
    public static <T extends Activity> ActivityController<T> openFrom(View view, Class<T> screen) throws InterruptedException {
        pause();
        tap(view);
        Intent intent = nextStarted();
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return org.robolectric.Robolectric.buildActivity(screen, intent).setup();
    }

    /** Taps the tab title at the index as a user does and lets its page load. */
    public static void tapTitle(com.cybetra.yami.common.widget.tab.SlidingTabLayout titles, int index) throws InterruptedException {
        pause();
        tap((View) titles.getTitleView(index).getParent());
        settle(3);
    }

    /** Opens the main screen's hall tab and its page at the index (its title tapped); the view of the page, of the given fragment class, is returned. */
    public static View openHallPage(MainActivity main, int index, Class<?> page) throws InterruptedException {
        androidx.fragment.app.Fragment hallTab = openTab(main, MainActivity.TAB_HOME_MAIN);
        tapTitle(hallTab.requireView().findViewById(com.cybetra.yami.R.id.home_main_stl), index);
        return hallTab.getChildFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get().requireView();
    }

    /** Taps a hall page's sub-tab at the index and lets it load; the room list of that sub-tab's page is returned. */
    public static androidx.recyclerview.widget.RecyclerView openRoomTab(View page, int index) throws InterruptedException {
        tapTitle(page.findViewById(com.cybetra.yami.R.id.sliding_tag_layout), index);
        androidx.viewpager.widget.ViewPager pages = page.findViewById(com.cybetra.yami.R.id.view_pager_tab);
        org.junit.Assert.assertEquals(index, pages.getCurrentItem());
        return ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(index).requireView()
                .findViewById(com.huancai.shuangyu.R.id.recyclerView);
    }
}

/*
 * For a logged-in customer, stores in Hawk, once, a list of four newcomer icons and a show counter
 * of 0. All keys are suffixed with the customer id, so each account has its own seed state.
 */
package com.cybetra.yami.ui.home.fragment;

import com.orhanobut.hawk.Hawk;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.home.bean.HomeNewerIconBean;

import java.util.ArrayList;
import java.util.List;

class HomeNewerIconSeeder implements Runnable {
    final HomeFragment fragment;

    HomeNewerIconSeeder(HomeFragment fragment) { this.fragment = fragment; }

    @Override
    public void run() {
        // Without a customer id, nothing is read or written.
        if (AuthSession.hasCustomerId()) {
            // 仅在新手、未关闭的情况下执行
            if (!Hawk.get("SP_HOME_IS_NEWER" + AuthSession.getCustomerId() + "3.4.1", false)) {
                // Seeding happens only when the newcomer flag is stored as true; a missing key
                // defaults to false and stops here.
                return;
            }
            // Once the icon display is marked finished, the list is never seeded again.
            if (Hawk.get("SP_HOME_ICON_SHOW_FINISH" + AuthSession.getCustomerId(), false)) {
                return;
            }
            // 如果已经存在，说明不是第一次
            Object remainIcons = Hawk.get("SP_HOME_NEWER_REMAIN_ICONS" + AuthSession.getCustomerId(), null);
            // An existing list means seeding already happened. Returning keeps the stored
            // remaining icons and count from being reset on later runs.
            if (null != remainIcons) {
                return;
            }
            // Each icon pairs an id with an SVGA asset path. They are stored in the order wake,
            // sing, play, sleep.
            List<HomeNewerIconBean> newerIcons = new ArrayList<>();
            HomeNewerIconBean iconBeanUp = new HomeNewerIconBean();
            iconBeanUp.setIconId("1909271802406685351");
            iconBeanUp.setIconRes("svga/newer_wake.svga");
            HomeNewerIconBean iconBeanSing = new HomeNewerIconBean();
            iconBeanSing.setIconId("1909191734563715091");
            iconBeanSing.setIconRes("svga/newer_sing.svga");
            HomeNewerIconBean iconBeanPlay = new HomeNewerIconBean();
            iconBeanPlay.setIconId("1908302045435045048");
            iconBeanPlay.setIconRes("svga/newer_play.svga");
            HomeNewerIconBean iconBeanSleep = new HomeNewerIconBean();
            iconBeanSleep.setIconId("1909101529220666184");
            iconBeanSleep.setIconRes("svga/newer_sleep.svga");
            newerIcons.add(iconBeanUp);
            newerIcons.add(iconBeanSing);
            newerIcons.add(iconBeanPlay);
            newerIcons.add(iconBeanSleep);
            Hawk.put("SP_HOME_NEWER_REMAIN_ICONS" + AuthSession.getCustomerId(), newerIcons);
            // The show counter starts at 0 in the same pass, so the list and counter are always
            // seeded together.
            Hawk.put("SP_HOME_NEWER_SHOW_COUNT" + AuthSession.getCustomerId(), 0);
        }
    }
}

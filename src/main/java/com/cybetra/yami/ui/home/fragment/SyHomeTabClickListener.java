/*
 * Decides, for each tab tap in SyHomeFragment, whether login is needed: every tab except index 1
 * needs a customer id, and with none it launches login and returns true, so tab 0 or 2 while
 * logged out gives true.
 */
package com.cybetra.yami.ui.home.fragment;

import android.view.View;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.ui.user.activity.LoginActivity;

class SyHomeTabClickListener implements SlidingTabLayout.OnTabClickListener {
    final SyHomeFragment fragment;

    SyHomeTabClickListener(SyHomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public boolean onTabClick(View view, int index) {
        boolean needLogin = index !=  1 && !AuthSession.hasCustomerId();
        if (needLogin) {
            LoginActivity.launchLoginIfNeeded(fragment.activity);
        }
        return needLogin;
    }
}

/*
 * Runs home-screen work on the given Looper, keyed by the message's what code. Code 1 runs the
 * newbie check and reloads user info. Code 3 queries system messages once, and code 4 updates the
 * login layout and reloads the customer's home data. Code 5 loads more home content, and any other
 * code is ignored.
 */
package com.cybetra.yami.ui.home.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.home.module.systemdialog.SystemMessageManager;

import java.lang.ref.WeakReference;

class HomeFragmentHandler extends Handler {
    final HomeFragment fragment;

    HomeFragmentHandler(HomeFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                fragment.mRecommendPopView.onNewbieCheck();
                fragment.presenter.loadUserInfo();
                break;
            case 3:
                // Wrapping the context in a WeakReference keeps the system message manager from
                // holding the fragment's context alive.
                SystemMessageManager.getInstance().queryOnce(new WeakReference<Context>(fragment.context));
                break;
            case 4:
                fragment.presenter.updateLayoutVisibility(fragment.mLoginAnimLy);
                // Customer home data is requested only while a customer id exists, and that id is
                // passed to the load.
                if (fragment.presenter != null && AuthSession.hasCustomerId()) {
                    fragment.presenter.loadCustomerHome(AuthSession.getCustomerId());
                }
                // The recommend pop view is marked as in view only if it has been created.
                if (fragment.mRecommendPopView != null) {
                    fragment.mRecommendPopView.setInView(true);
                }
                break;
            case 5:
                fragment.presenter.loadMoreHome();
                break;
            default:
                break;
        }
    }
}

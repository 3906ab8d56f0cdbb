package com.cybetra.yami.ui.home.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.home.module.systemdialog.SystemMessageManager;

import java.lang.ref.WeakReference;

/**
 * HomeSecondFragment's delayed work by message code, as the first home page's handler (HomeFragmentHandler)
 * does it for the same codes sent at the same points: 1 after the list is set up, 3 and 5 after a reload, 4
 * on resume. Codes 6 and 7 have no job shown anywhere and are not handled.
 */
class HomeSecondHandler extends Handler {
    final HomeSecondFragment fragment;

    HomeSecondHandler(HomeSecondFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (fragment.presenter == null) {
            return;
        }
        switch (msg.what) {
            case 1:
                fragment.mRecommendPopView.onNewbieCheck();
                fragment.presenter.loadUserInfo();
                break;
            case 3:
                SystemMessageManager.getInstance().queryOnce(new WeakReference<Context>(fragment.context));
                break;
            case 4:
                fragment.presenter.startLoginAnim(fragment.mLoginAnimLy);
                if (AuthSession.hasCustomerId()) {
                    fragment.presenter.loadCustomerHome(AuthSession.getCustomerId());
                }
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

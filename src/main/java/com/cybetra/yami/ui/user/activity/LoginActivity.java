/*
 * Routes every login request through launchLoginIfNeeded. That method does nothing when a customer
 * id exists or a login page is already in front. Otherwise it opens the one-key auth page when the
 * device allows it, or LoginCodeActivity. openLoginDialog instead shows a HuaweiPromptDialog with
 * privacy agree and reject callbacks. As a screen, the activity attaches EventPresenter and
 * requests a refresh on start, and it closes itself on resume once a customer id is present.
 */
package com.cybetra.yami.ui.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.cmic.sso.sdk.activity.LoginAuthActivity;
import com.quatatec.plus.statistic.contract3.EventContract;
import com.quatatec.plus.statistic.contract3.LoginContract;
import com.quatatec.plus.statistic.presenter4.EventPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.ui.app.ActivityHolder;
import com.cybetra.yami.ui.user.view.HuaweiPromptDialog;

public class LoginActivity extends BaseActivity<EventPresenter> implements LoginContract.View, EventContract.EventView {
    public  static boolean enabled = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Package-private entry to the privacy prompt.
     */
    static void openLoginDialog(Context context) {
        showLoginDialog(context);
    }

    public static void launchLoginIfNeeded(Context context) {
        // A stored customer id means the user is logged in, and the whole method returns without
        // opening anything.
        if (!AuthSession.hasCustomerId()) {
            Activity activity = ActivityHolder.getInstance().getActivity();
            if (activity != null) {
                // Stops a second login page from stacking on the SMS code page or on either
                // one-key auth page.
                if (activity instanceof LoginCodeActivity || activity instanceof LoginAuthActivity || activity instanceof ShanYanOneKeyActivity) {
                    return;
                }
            }
            if (DeviceUtils.isOneKeyLoginOpen(context)) {
                // The theme is set before openLoginAuth so the page opened next uses the view
                // built by LoginManager with a CodeLoginOauthCallback.
                OneKeyLoginManager.getInstance().setAuthThemeConfig(LoginManager.getInstance().buildOneKeyLoginView(context, new CodeLoginOauthCallback()), null);
                OneKeyLoginManager.getInstance().openLoginAuth(false,
                        new ShanYanLoginStatusCallback(context),
                        new OneKeyLoginStatusCallback());
                // Agreement-checkbox actions on the auth page are reported to
                // AgreementCheckCallback.
                OneKeyLoginManager.getInstance().setActionListener(new AgreementCheckCallback());
            } else {
                // When one-key login is off, the SMS code screen is the fallback.
                Intent intent = new Intent(context, LoginCodeActivity.class);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Same as startLoginIfNeeded: both only delegate.
     */
    public static void start(Context context) {
        launchLoginIfNeeded(context);
    }

    public static void startLoginIfNeeded(Context context) {
        launchLoginIfNeeded(context);
    }

    private static void showLoginDialog(Context context) {
        new HuaweiPromptDialog(context, new PrivacyHuaweiAgreeCallback(), new PrivacyHuaweiRejectCallback()).show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes this screen when the user comes back already logged in.
        if (AuthSession.hasCustomerId()) {
            finish();
        }
    }

    /**
     * 初始化View
     */
    @Override
    public void initViews2() {
        // The presenter is attached before the refresh so its results can reach this view.
        presenter.attachView(this);
        presenter.requestRefresh();
    }

    @Override
    public void initListeners() {

    }

}

/*
 * Runs MainActivity work on a given Looper by message code. Code 1 does startup work: it syncs the
 * user, starts services, and follows any push or scheme link in the launch intent. Code 2 shows
 * the next queued home dialog, refreshes the floating live view, and stops the beat timer when
 * logged out. Code 3 starts the beat timer and MQTT, then runs logged-in-only statistics and
 * loads.
 */
package com.cybetra.yami.ui.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.quatatec.plus.statistic.audience2.AudienceService;
import com.quatatec.plus.statistic.presenter.HomePresenter;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DauStatHelper;
import com.cybetra.yami.ui.user.service.LinkJumper;
import com.cybetra.yami.ui.user.utils.MqttManager;

import io.rong.push.notification.PushNotificationMessage;

class MainHandler extends Handler {

    final MainActivity activity;

    MainHandler(MainActivity mainActivity, Looper looper) {
        super(looper);
        this.activity = mainActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 1:
                AuthSession.syncUserToStatistics();
                activity.registerNetworkReceiver();
                // A new AudienceService replaces any earlier one each time code 1 arrives.
                activity.statusHelper = new AudienceService();
                activity.statusHelper.start(activity);
                activity.presenter.activateRiskDevice(activity);
                Intent intent = activity.getIntent();
                if (intent != null && intent.hasExtra("pushNotificationMessage")) {
                    PushNotificationMessage pushNotificationMessage = (PushNotificationMessage) intent.getParcelableExtra("pushNotificationMessage");
                    if (pushNotificationMessage != null) {
                        LinkJumper.openPrivateChat(activity, pushNotificationMessage);
                    }
                }
                // Both a push message and a scheme link in the same intent are handled, push
                // first.
                if (intent != null && intent.hasExtra("scheme_extra")) {
                    String stringExtra = intent.getStringExtra("scheme_extra");
                    if (!TextUtils.isEmpty(stringExtra)) {
                        UrlJumpUtils.jump(activity, stringExtra);
                    }
                    break;
                }
                break;
            case 2:
                if (activity.presenter != null) {
                    try {
                        HomePresenter homePresenter = activity.presenter;
                        if (homePresenter.homeDialogs != null) {
                            if (homePresenter.homeDialogs.size() > 0) {
                                // The tab code is "1" while the home tab is selected and "2"
                                // otherwise. For example, the dynamic tab gives "2".
                                String currentTab = "1";
                                if (activity.mMainBottomTabBar.getCurrentTab() != MainActivity.TAB_SY_HOME) {
                                    currentTab = "2";
                                }
                                // Only the first queued dialog is shown. With no queued dialogs,
                                // resumeRequestPopWindow runs instead.
                                homePresenter.showHomeDialog(homePresenter.homeDialogs.get(0), currentTab);
                            } else {
                                activity.resumeRequestPopWindow();
                            }
                        } else {
                            activity.resumeRequestPopWindow();
                        }

                        if (!AuthSession.hasCustomerId()) {
                            // Stopping the timer passes the current customer id to the listener's
                            // onFinish.
                            activity.beatTimer.stop(AuthSession.getCustomerId());
                        }
                    } catch (Exception exception) {
                    }
                }
                if (activity.liveFloatView != null) {
                    activity.liveFloatView.refreshPlayState();
                    break;
                }
                break;
            case 3:
                // The beat timer and MQTT start even without a logged-in user. Only the calls
                // below need a customer id.
                activity.beatTimer.start();
                MqttManager.getInstance().connect();
                if (AuthSession.hasCustomerId()) {
                    DauStatHelper.countOnlineDau();
                    activity.checkAttentionTipDate();
                    activity.presenter.loadSignInDetail();
                    activity.presenter.loadUserSetting();
                    break;
                }
                break;
        }
    }
}

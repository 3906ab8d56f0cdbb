/*
 * Handles app-wide message codes sent through AppManager and turns them into session actions.
 * Codes 1 and 2 log the user out and show a kick dialog that cannot be cancelled. Code 3 shows a
 * permission prompt, code 6 logs out and restarts at once, code 7 asks SystemMessageManager to
 * query, and code 8 shows the GPS dialog. Both logout paths clear WeChat and QQ authorization and
 * post "login_out_refresh". They reopen MainActivity with "extra_jump_tab_home" set to "0", then
 * call launchLoginIfNeeded.
 */
package com.cybetra.yami.ui.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.AppUtils;
import com.jess.arms.integration.AppManager;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.home.module.systemdialog.SystemMessageManager;
import com.cybetra.yami.ui.user.activity.LoginActivity;

public class LoginConflictHandler implements AppManager.HandleListener {

    @Override
    public void handleMessage(AppManager appManager, Message message) {
        // Codes not listed here, such as 4 or 5, are ignored.
        switch (message.what) {
            case 1:
                // The support phone number comes from SharedPreferences and defaults to an empty
                // string, so the text can end up with no number in it.
                showKickDialog(appManager, "您的设备存在异常，无法登录，如有疑问请拨打客服电话：" + SpHelper.getString(appManager.getCurrentActivity(), "SP_KEFU_MOBILE", "") + "进行咨询。");
                break;
            case 2:
                showKickDialog(appManager, "当前用户在其他设备上登录，请确保信息安全");
                break;
            case 3:
                // Code 3 requires message.obj to be a String; any other type throws
                // ClassCastException.
                showPermissionDialog(appManager, (String)message.obj);
                break;
            case 6:
                // Session info is fetched before logoutAndRestart clears the session.
                AuthSession.fetchCustomerInfo();
                logoutAndRestart(appManager);
                break;
            case 8:
                showCheckLocation(appManager);
                break;
            case 7:
                SystemMessageManager.getInstance().queryOrDefer();
                break;
        }
    }

    /**
     * Logout happens before the dialog shows, so the session is already gone whatever the user
     * does next.
     */
    private void showKickDialog(AppManager appManager, String msg) {
        AuthSession.fetchCustomerInfo();
        AuthSession.logout();

        EventBusUtils.post("ON_USER_EXIT_ROOM", true);
        // Cancel is disabled both ways, so the positive button is the only way to dismiss the
        // dialog.
        PromptDialog.builder(appManager.getCurrentActivity())
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTitleStyle("提示", R.color.color_111111, R.dimen.dimen_18sp)
                .setMessageStyle(msg, R.color.color_262626, R.dimen.dimen_16sp)
                .setPositiveButtonStyle(R.dimen.dimen_16sp, R.color.color_ff5d00, R.color.color_FFFFFF)
                .setPositiveButton("重新登录", (dialog, which) -> {
                    dialog.dismiss();
                    // The top activity is read when the button is clicked, not when the dialog was
                    // built.
                    Activity activity = appManager.getTopActivity();
                    UMShareAPI api = UMShareAPI.get(activity);
                    api.deleteOauth(activity, SHARE_MEDIA.WEIXIN, null);
                    api.deleteOauth(activity, SHARE_MEDIA.QQ, null);

                    Bundle extras = new Bundle();
                    extras.putString("extra_jump_tab_home", "0");
                    EventBusUtils.post("login_out_refresh", "login_out");

                    Intent intent = new Intent(appManager.getTopActivity(), MainActivity.class);
                    intent.putExtras(extras);
                    appManager.startActivity(intent);

                    LoginActivity.launchLoginIfNeeded(activity);
                })
                .build()
                .show();
    }

    private void showPermissionDialog(AppManager appManager, String msg) {
        // The result of appManager.c is unused here; only its effect matters before the top
        // activity is read.
        appManager.c(appManager.findActivity(UtilsTransActivity.class));
        Activity activity = null;
        // Both branches produce the same top activity. activity stays null only when there is no
        // top activity, and then no dialog is shown.
        if (appManager.getTopActivity() instanceof AppCompatActivity) {
            activity = (AppCompatActivity) appManager.getTopActivity();
        } else if (appManager.getTopActivity() instanceof Activity) {
            activity = appManager.getTopActivity();
        }

        if (activity != null) {
            Activity finalActivity = activity;
            PromptDialog.builder(activity).setTitleStyle("提示", R.color.color_111111, R.dimen.dimen_18sp).setMessageStyle(msg, R.color.color_262626, R.dimen.dimen_15sp).setPadding(R.dimen.dimen_16dp, R.dimen.dimen_16dp, R.dimen.dimen_16dp, R.dimen.dimen_16dp).setTextGravity(Gravity.CENTER).setPositiveButtonStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white).setPositiveButton("去设置", (dialog, which) -> {
                dialog.dismiss();
                // If the text contains this marker phrase, the overlay-permission screen opens.
                // Any failure to start it is ignored.
                if (!TextUtils.isEmpty(msg) && msg.contains("悬浮窗权限")) {
                    try {
                        finalActivity.startActivity(new Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + finalActivity.getPackageName())));
                    } catch (Exception ignored) {

                    }
                } else {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" +
                            AppUtils.getAppPackageName()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The app-details screen starts only if some activity can resolve the intent,
                    // which avoids ActivityNotFoundException.
                    if (intent.resolveActivity(finalActivity.getPackageManager()) != null) {
                        finalActivity.startActivity(intent);
                    }
                }
            }).setNegativeButtonStyle(R.dimen.dimen_16sp, R.color.color_AEB0B3, R.color.color_FFFFFF).setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).build().show();
        }
    }

    private void showCheckLocation(AppManager appManager) {
        Activity activity = appManager.getTopActivity();
        if (activity != null) {
            DialogUtils.showGpsDialog(activity, new LocationPermissionCallback(this, activity));
        }
    }

    private void logoutAndRestart(AppManager appManager) {
        // The activity is captured before logout, and this same instance is later passed to
        // launchLoginIfNeeded.
        Activity activity = appManager.getTopActivity();
        // Delete credentials
        UMShareAPI api = UMShareAPI.get(activity);
        api.deleteOauth(activity, SHARE_MEDIA.WEIXIN, null);
        api.deleteOauth(activity, SHARE_MEDIA.QQ, null);

        AuthSession.logout();
        Bundle extras = new Bundle();
        extras.putString("extra_jump_tab_home", "0");
        EventBusUtils.post("login_out_refresh", "login_out");

        Intent intent = new Intent(appManager.getTopActivity(), MainActivity.class);
        intent.putExtras(extras);
        appManager.startActivity(intent);

        LoginActivity.launchLoginIfNeeded(activity);
    }
}

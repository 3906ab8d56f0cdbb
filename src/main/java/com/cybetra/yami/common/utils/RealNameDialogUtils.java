package com.cybetra.yami.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cybetra.yami.ui.home.bean.CustomerCenterBean;

/**
 * Real-name verification: whether the signed-in user still has to verify, and the dialogs that
 * ask for it or tell a minor that an action is not open to them. The server answers these cases
 * with codes 1001 (verification needed), 1002 (under 18), 1003 (under review) and 1004 (failed).
 */
public class RealNameDialogUtils {

    /**
     * CustomerCenterBean.identityStatus: 0 verification not switched on, 1 verified, 2 failed,
     * 3 submitted and under review.
     */
    private static final int IDENTITY_OFF = 0;
    private static final int IDENTITY_VERIFIED = 1;

    private static final String DEFAULT_MESSAGE = "根据国家相关规定，您必须进行实名认证才能继续使用该功能哦~";

    /**
     * True when the user's centre info is known, verification is switched on and not passed.
     */
    private static boolean isVerificationMissing() {
        CustomerCenterBean bean = AuthSession.getCustomerCenterBean();
        return bean != null && bean.identityStatus != IDENTITY_OFF && bean.identityStatus != IDENTITY_VERIFIED;
    }

    /**
     * When the user still has to verify, shows the verify dialog and returns true, so the caller
     * stops; otherwise returns false.
     */
    public static boolean needRealName(Context context) {
        if (!isVerificationMissing()) {
            return false;
        }
        showVerifyAlert(context, DEFAULT_MESSAGE);
        return true;
    }

    public static boolean needRealNameForLetter(Context context) {
        return needRealName(context);
    }

    public static boolean checkRealName(Context context) {
        return needRealName(context);
    }

    public static boolean showRealNameDialogIfNeeded(Context context) {
        return needRealName(context);
    }

    public static boolean checkAndShow(Context context) {
        return needRealName(context);
    }

    public static boolean shouldIntercept(Context context) {
        return needRealName(context);
    }

    public static boolean needVerify(Activity activity) {
        return needRealName(activity);
    }

    /**
     * Asks the user to verify, with the given reason; confirming opens the verification page.
     */
    public static void showRealNameDialog(FragmentActivity activity, FragmentManager fragmentManager, String message) {
        showVerifyAlert(activity, message);
    }

    public static void showVerifyDialog(FragmentActivity activity, FragmentManager fragmentManager, String message) {
        showVerifyAlert(activity, message);
    }

    public static void showRealNameTip(FragmentActivity activity, FragmentManager fragmentManager, String message) {
        showVerifyAlert(activity, message);
    }

    /**
     * Tells the user the action is closed to minors.
     */
    public static void showUnderageDialog(FragmentActivity activity, FragmentManager fragmentManager, String message) {
        showNotice(activity, message);
    }

    public static void showUnderAgeDialog(FragmentActivity activity, FragmentManager fragmentManager, String message) {
        showNotice(activity, message);
    }

    public static void showAgeLimitTip(FragmentActivity activity, FragmentManager fragmentManager, String message) {
        showNotice(activity, message);
    }

    public static void showNoticeDialog(FragmentActivity activity, FragmentManager fragmentManager, String message) {
        showNotice(activity, message);
    }

    private static void showVerifyAlert(Context context, String message) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("去认证", (dialog, which) -> {
                    Intent intent = new Intent();
                    intent.setClassName(context, "com.cybetra.yami.ui.user.activity.UserRealNameProtocolActivity");
                    context.startActivity(intent);
                })
                .show();
    }

    private static void showNotice(Context context, String message) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("知道了", null)
                .show();
    }
}

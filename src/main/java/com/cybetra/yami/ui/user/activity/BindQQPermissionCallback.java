/*
 * Continues the QQ binding flow in BindQQActivity once PermissionUtils reports a grant. Login
 * starts only when both storage permissions are actually held, and a denial does nothing.
 */
package com.cybetra.yami.ui.user.activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.quatatec.plus.statistic.permission.PermissionChecker;

class BindQQPermissionCallback implements PermissionUtils.SimpleCallback {
    final BindQQActivity activity;
    BindQQPermissionCallback(BindQQActivity bindQqActivity) {
        activity = bindQqActivity;
    }
    @Override
    public void onGranted() {
        String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"};
        // The grant callback alone is not trusted: both write and read storage are checked again,
        // and if either is missing, loginWithQQ is not called.
        if (PermissionChecker.hasPermissions(activity.mContext, permissions)) {
            activity.loginWithQQ();
        }
    }

    @Override
    public void onDenied() {

    }
}

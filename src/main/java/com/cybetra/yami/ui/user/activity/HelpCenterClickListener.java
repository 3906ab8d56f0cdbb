/*
 * Opens the help-center web page through the app's URL router when tapped, using
 * DebouncedClickListener's onSafeClick hook.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import com.quatatec.plus.statistic.constants.IntentKeys;
import com.quatatec.plus.statistic.debug.EnvironmentConfig;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.common.listener.DebouncedClickListener;

class HelpCenterClickListener extends DebouncedClickListener {
    final CouponListActivity activity;

    HelpCenterClickListener(CouponListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSafeClick(View v) {
        String activityUrl = IntentKeys.SCHEME + "://" + IntentKeys.PACKAGE_NAME + "/jump?url=" + EnvironmentConfig.h5Url
                + "/app/help/helpIndex&can_go_back=1&is_show_kefu=1";
        UrlJumpUtils.jump(v.getContext(), activityUrl);
    }
}

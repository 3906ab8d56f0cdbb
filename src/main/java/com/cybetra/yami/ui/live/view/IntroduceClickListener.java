/*
 * The link is rebuilt on each tap from the app's scheme, package name and EnvironmentConfig.h5Url,
 * so it follows the current H5 environment; the label view only supplies the Context for the jump.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import com.quatatec.plus.statistic.constants.IntentKeys;
import com.quatatec.plus.statistic.debug.EnvironmentConfig;
import com.quatatec.plus.statistic.router.UrlJumpUtils;

/**
 * Opens the gift rules page from a gift label's introduce link.
 */
class IntroduceClickListener implements View.OnClickListener {
    final View label;

    IntroduceClickListener(View label) {
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        String url = IntentKeys.SCHEME + "://" + IntentKeys.PACKAGE_NAME + "/jump?url=" + EnvironmentConfig.h5Url
                + "/app/giftRules&can_go_back=1";
        UrlJumpUtils.jumpToUrl(label.getContext(), url);
    }
}

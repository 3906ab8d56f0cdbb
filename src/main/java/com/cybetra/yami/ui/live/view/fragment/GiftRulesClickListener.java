/*
 * Click listener that opens the gift rules page. It builds an in-app jump URL from the app scheme,
 * the package name and the H5 base URL, then hands it to UrlJumpUtils.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import com.quatatec.plus.statistic.constants.IntentKeys;
import com.quatatec.plus.statistic.debug.EnvironmentConfig;
import com.quatatec.plus.statistic.router.UrlJumpUtils;

/**
 * @Description 礼物规则
 */
class GiftRulesClickListener implements View.OnClickListener {
    final GiftPluginFragment fragment;

    GiftRulesClickListener(GiftPluginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The web address goes in the url parameter with the path /app/giftRules appended, and
        // can_go_back=1 is added after it.
        String url = IntentKeys.SCHEME + "://" + IntentKeys.PACKAGE_NAME + "/jump?url=" + EnvironmentConfig.h5Url
                + "/app/giftRules&can_go_back=1";
        UrlJumpUtils.jumpToUrl(fragment.hostContext, url);
    }
}

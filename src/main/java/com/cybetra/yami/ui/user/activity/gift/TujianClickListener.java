/*
 * The wall's settings are read at click time through getBean. A tap before they exist, or with an
 * empty catalogue address, does nothing. Otherwise the address goes unchanged to
 * UrlJumpUtils.jump.
 */
package com.cybetra.yami.ui.user.activity.gift;

import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.ui.user.bean.GiftWallConfigBean;
import com.quatatec.plus.statistic.router.UrlJumpUtils;

/** The gift catalogue (图鉴) entry: opens the catalogue page the wall's settings name. */
class TujianClickListener implements View.OnClickListener {
    final GiftWallActivity activity;

    TujianClickListener(GiftWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GiftWallConfigBean config = activity.getBean();
        if (config != null && !TextUtils.isEmpty(config.tujianUrl)) {
            UrlJumpUtils.jump(activity, config.tujianUrl);
        }
    }
}

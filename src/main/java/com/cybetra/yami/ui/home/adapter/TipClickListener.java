package com.cybetra.yami.ui.home.adapter;

import android.view.View;

import com.cybetra.yami.app.config.web.H5Url;
import com.quatatec.plus.statistic.router.UrlJumpUtils;

/**
 * The tip icon of the top noble tier (level 20), clickable for a user of that tier: opens the
 * privilege tips page.
 */
class TipClickListener implements View.OnClickListener {

    final UserLevelPrivilegeBannerPowerAdapter adapter;
    final UserLevelPrivilegeBannerPowerAdapter.UserLevelPrivilegeViewHolder holder;

    TipClickListener(UserLevelPrivilegeBannerPowerAdapter adapter, UserLevelPrivilegeBannerPowerAdapter.UserLevelPrivilegeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        UrlJumpUtils.jump(v.getContext(), H5Url.PRIVILEGE_TIPS);
    }
}

package com.cybetra.yami.ui.home.adapter;

import android.view.View;

import com.cybetra.yami.app.config.web.H5Url;
import com.quatatec.plus.statistic.router.UrlJumpUtils;

/**
 * The question mark beside a noble tier's "专属特权" count: opens the privilege tips, the help page the
 * noble page links to.
 */
class WishHolderClickListener implements View.OnClickListener {

    final UserLevelPrivilegeBannerPowerAdapter adapter;
    final UserLevelPrivilegeBannerPowerAdapter.UserLevelPrivilegeViewHolder holder;

    WishHolderClickListener(UserLevelPrivilegeBannerPowerAdapter adapter, UserLevelPrivilegeBannerPowerAdapter.UserLevelPrivilegeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        UrlJumpUtils.jump(v.getContext(), H5Url.PRIVILEGE_TIPS);
    }
}

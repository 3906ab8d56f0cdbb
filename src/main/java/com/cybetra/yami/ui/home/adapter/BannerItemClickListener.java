/*
 * Click listener for one banner entry: a tap passes the entry's url and the tapped view's context
 * to UrlJumpUtils.jump.
 */
package com.cybetra.yami.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.ui.community.bean.BannerList;
import com.quatatec.plus.statistic.router.UrlJumpUtils;

/** Opens the link of one activity banner entry. */
class BannerItemClickListener implements View.OnClickListener {
    final BannerList item;

    BannerItemClickListener(BannerList item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // A null entry, or a null or empty url, makes the tap do nothing.
        if (item != null && !TextUtils.isEmpty(item.url)) {
            UrlJumpUtils.jump(v.getContext(), item.url);
        }
    }
}

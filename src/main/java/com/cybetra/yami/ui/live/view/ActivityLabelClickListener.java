/*
 * Click handler made for one gift activity label: it keeps the label only for its Context and the
 * gift bean for its link, and a tap jumps through UrlJumpUtils.
 */
package com.cybetra.yami.ui.live.view;

import android.text.TextUtils;
import android.view.View;

import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.ui.live.model.GiftListBean;

/**
 * Opens the link of the gift's activity; nothing happens when it has none.
 */
class ActivityLabelClickListener implements View.OnClickListener {
    final ActivityLabelView label;
    final GiftListBean bean;

    ActivityLabelClickListener(ActivityLabelView label, GiftListBean bean) {
        this.label = label;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // A null or empty actvtUrl ends the tap with no jump.
        if (!TextUtils.isEmpty(bean.actvtUrl)) {
            UrlJumpUtils.jumpToUrl(label.getContext(), bean.actvtUrl);
        }
    }
}

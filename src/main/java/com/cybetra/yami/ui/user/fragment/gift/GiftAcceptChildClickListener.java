/*
 * Handles child clicks in the received-gift adapter: the tapped row's GiftWallListBean supplies
 * its naming customer, whose id opens PersonalHomePageActivity with 0 as the third argument.
 */
package com.cybetra.yami.ui.user.fragment.gift;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.user.bean.GiftNameCustomer;
import com.cybetra.yami.ui.user.bean.GiftWallListBean;

/** The avatar on a received gift: opens the home page of the user who named the gift. */
class GiftAcceptChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final GiftAcceptFragment fragment;

    GiftAcceptChildClickListener(GiftAcceptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A position outside the data gives no GiftWallListBean, and the instanceof check below
        // turns it away.
        Object item = adapter.getItem(position);
        if (!(item instanceof GiftWallListBean)) {
            return;
        }
        GiftNameCustomer customer = ((GiftWallListBean) item).getNameCustomer();
        // A gift with no naming customer, or one whose id is empty, opens nothing.
        if (customer != null && !TextUtils.isEmpty(customer.customerId)) {
            // Started from the clicked view's context.
            PersonalHomePageActivity.start(view.getContext(), customer.customerId, 0);
        }
    }
}

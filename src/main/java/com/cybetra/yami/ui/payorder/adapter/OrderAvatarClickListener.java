/*
 * Click handler that opens the personal home page for the order's serviceId, passing 4 as the
 * extra argument, and does nothing when that id is null or empty.
 */
package com.cybetra.yami.ui.payorder.adapter;

import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.payorder.bean.OrderBean;

class OrderAvatarClickListener implements View.OnClickListener {
  final OrderAdapter adapter;

  final OrderBean model;

  OrderAvatarClickListener(OrderAdapter adapter, OrderBean model) {
    this.adapter = adapter;
    this.model = model;
  }

  @Override
  public void onClick(View v) {
    if(!TextUtils.isEmpty(model.serviceId)) {
      PersonalHomePageActivity.start(v.getContext(), model.serviceId, 4);
    }
  }
}

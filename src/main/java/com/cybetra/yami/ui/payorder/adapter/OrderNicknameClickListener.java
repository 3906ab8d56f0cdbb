/*
 * Debounced click handler that, in onSafeClick, opens the personal home page for the order's
 * serviceId with 4 as the extra argument; a null or empty serviceId makes the tap do nothing.
 */
package com.cybetra.yami.ui.payorder.adapter;

import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.payorder.bean.OrderBean;

class OrderNicknameClickListener extends DebouncedClickListener {
  final OrderAdapter adapter;

  final OrderBean model;

  OrderNicknameClickListener(OrderAdapter adapter, OrderBean model) {
    this.adapter = adapter;
    this.model = model;
  }

  @Override
  protected void onSafeClick(View v) {
    if(!TextUtils.isEmpty(model.serviceId)) {
      PersonalHomePageActivity.start(v.getContext(), model.serviceId, 4);
    }
  }
}

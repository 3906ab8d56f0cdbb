/*
 * Adapter for a list of strings shown in ManagerCounDownPopupView. For each row, convert writes
 * the item into the tv_name text view of the layout passed to the constructor.
 */
package com.cybetra.yami.ui.live.view;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;

class ManagerCountDownAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
  final ManagerCounDownPopupView popupView;

  ManagerCountDownAdapter(ManagerCounDownPopupView popupView, int layoutResId) {
    super(layoutResId);
    this.popupView = popupView;
  }

  @Override
  protected void convert(BaseViewHolder helper, String item) {
    ((TextView) helper.getView(R.id.tv_name)).setText(item);
  }
}

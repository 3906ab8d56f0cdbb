/*
 * Connects list events to DynamicListPresenter. An index change marks that adapter row as read
 * with value 2 and redraws only that row. An item update with a non-empty id opens the presenter's
 * item options for that position.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.callback.LoadMoreListener;
import com.cybetra.yami.ui.community.bean.DynamicInteractiveListBean;

class InteractiveItemListener implements LoadMoreListener {

  final DynamicListPresenter presenter;

  InteractiveItemListener(DynamicListPresenter paramDynamicListPresenter) {
    this.presenter = paramDynamicListPresenter;
  }

  @Override
  public void onIndexChanged(int pos) {
    // The size check keeps pos inside the data list: with 5 items, a pos of 5 is ignored.
    if (this.presenter.adapter.getData() != null && this.presenter.adapter.getData().size() > pos) {
      this.presenter.adapter.getData().get(pos).setIsRead(2);
      this.presenter.adapter.notifyItemChanged(pos);
    }
  }

  @Override
  public void onItemUpdate(String dynamicId, int pos) {
    // A null or empty dynamicId is ignored, so no options are shown.
    if (dynamicId != null && dynamicId.length() > 0)
      this.presenter.showItemOptions(dynamicId, pos);
  }
}

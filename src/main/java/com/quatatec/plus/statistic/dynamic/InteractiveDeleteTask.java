/*
 * Confirmation-dialog listener that, when confirmed, calls DynamicListPresenter.deleteItem with
 * the id and position captured at construction. Cancelling does nothing.
 */
package com.quatatec.plus.statistic.dynamic;

import com.cybetra.yami.common.utils.DialogUtils;

class InteractiveDeleteTask implements DialogUtils.OnActionListener {
  final  DynamicListPresenter presenter;

  final  String roomId;

  final  int page;

  InteractiveDeleteTask(DynamicListPresenter paramDynamicListPresenter, String paramString, int paramInt) {
    this.presenter = paramDynamicListPresenter;
    this.page = paramInt;
    this.roomId = paramString;
  }

  @Override
  public void onConfirm() {
    // page fills deleteItem's position argument.
    this.presenter.deleteItem(this.roomId, this.page);
  }

  @Override
  public void onCancel() {}
}

/*
 * Confirmation-dialog listener that, on confirm, asks the kudos presenter to remove the stored
 * item by id and position. Cancelling does nothing.
 */
package com.quatatec.plus.statistic.dynamic;

import com.cybetra.yami.common.utils.DialogUtils;

class DeleteCommentTask implements DialogUtils.OnActionListener {
  final KudosPresenter presenter;

  final String roomId;

  final int page;

  DeleteCommentTask(KudosPresenter paramKudosPresenter, String paramString, int paramInt) {
    this.presenter = paramKudosPresenter;
    this.page = paramInt;
    this.roomId = paramString;
  }

  @Override
  public void onConfirm() {
    // page fills removeComment's position argument, which DeleteCommentCallback later hands to the
    // view.
    this.presenter.removeComment(this.roomId, this.page);
  }

  @Override
  public void onCancel() {}
}

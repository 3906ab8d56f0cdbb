/*
 * Reports the outcome of a remove-comment request to the kudos presenter's view, carrying the list
 * position so the view can act on that row. onStart and onComplete are overridden with empty
 * bodies and do not call super, so base behaviour for those hooks does not run.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.KudosListContract;
import com.quatatec.plus.statistic.debug.ErrorLogger;
import com.cybetra.yami.common.base.BaseResponse;
import com.cybetra.yami.common.http.HttpCallback;

class DeleteCommentCallback  extends HttpCallback<BaseResponse> {
  final KudosPresenter presenter;

  final int position;

  DeleteCommentCallback(KudosPresenter paramKudosPresenter, int paramInt) {
    this.presenter=paramKudosPresenter;
    this.position=paramInt;
  }

  @Override
  protected void onStart() {}

  @Override
  protected void onSuccess(BaseResponse response) {
    // Any exception from the view update, including one from a missing view, is caught and only
    // logged, so it does not propagate out of the callback.
    try {
      this.presenter.view.deleteInteractiveMsgSuccess(this.position);
    } catch (Exception exception) {
      ErrorLogger.log(exception.getMessage());
    }
  }

  @Override
  public void onComplete() {}

  @Override
  protected void onFailure(String msg) {
    // On failure the view is only told when it is still attached; otherwise the message is
    // dropped.
    if (this.presenter.view != null)
      this.presenter.view.deleteInteractiveMsgFail(msg);
  }
}

/*
 * Delivers one page of kudos entries to KudosPresenter's view, then advances the presenter's
 * shared pageNum, but only when the page is non-empty and the view is attached. A null or empty
 * list, or a detached view, is routed to onFailure, which reports queryPageFail with the same
 * refresh flag. onStart and onComplete are overridden as no-ops.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.KudosListContract;
import com.quatatec.plus.statistic.debug.ErrorLogger;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.bean.DynamicInteractiveKudosListBean;

import java.util.List;

class KudosListCallback  extends HttpCallback<List<DynamicInteractiveKudosListBean>> {
  final KudosPresenter presenter;

  final boolean refresh;

  KudosListCallback(KudosPresenter paramKudosPresenter, boolean paramBoolean) {
    this.presenter = paramKudosPresenter;
    this.refresh = paramBoolean;
  }

  @Override
  protected void onStart() {}

  @Override
  protected void onSuccess(List<DynamicInteractiveKudosListBean> infoBeanServices) {
    try {
      if (infoBeanServices != null && infoBeanServices.size() > 0) {
        if (this.presenter.view != null) {
          this.presenter.view.queryPageSuccess(this.refresh, infoBeanServices);
          // pageNum is incremented after the view call. If queryPageSuccess throws, the counter
          // stays where it was and the exception is only logged.
          this.presenter.pageNum++;
        } else {
          onFailure("");
        }
      } else {
        // An empty page takes the same path as a failed request.
        onFailure("");
      }
    } catch (Exception exception) {
      ErrorLogger.log(exception.getMessage());
    }
  }

  @Override
  public void onComplete() {}

  @Override
  protected void onFailure(String msg) {
    if (this.presenter.view != null)
      this.presenter.view.queryPageFail(this.refresh);
  }
}

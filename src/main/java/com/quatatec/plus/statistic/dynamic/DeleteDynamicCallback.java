/*
 * Handles the delete-post request started by DynamicPresenter2.deleteDynamic. On success it shows
 * a toast, closes the presenter's activity and posts an ON_DY_REMOVE_SUCCESS event carrying the
 * deleted model to any subscribers. On error, one specific code also closes the activity.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.model.DynamicItemModel;

class DeleteDynamicCallback  extends HttpCallback<String> {
  final DynamicPresenter2 presenter;

  final DynamicItemModel model;

  DeleteDynamicCallback(DynamicPresenter2 paramDynamicPresenter2, DynamicItemModel paramDynamicItemModel) {
    this.presenter=paramDynamicPresenter2;
    this.model=paramDynamicItemModel;
  }

  @Override
  protected void onSuccess(String result) {
    ToastUtils.show("");
    this.presenter.activity.finish();
    // finish() only schedules the activity's closing, so posting the event after it still reaches
    // subscribers.
    EventBusUtils.post("ON_DY_REMOVE_SUCCESS", this.model);
  }

  @Override
  protected void onError(String msg, int code) {
    super.onError(msg, code);
    // After the base error handling, code 1538 additionally closes the activity, guarded by a null
    // check on it; every other code leaves the screen open.
    if (1538 == code)
      if (this.presenter.activity != null)
        this.presenter.activity.finish();
  }
}

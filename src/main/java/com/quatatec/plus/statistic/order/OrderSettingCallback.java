/*
 * Handles the reply to MatchSettingPresenter.updateOrderSetting. It starts the presenter's
 * progress state, shows the result against the setting row that changed, shows failures as toasts,
 * and calls showLoading once the request completes.
 */
package com.quatatec.plus.statistic.order;

import com.quatatec.plus.statistic.contract.matchsetting.MatchSettingView;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.UpdateResult;
import com.cybetra.yami.ui.payorder.widget.OrderSettingItemView;

class OrderSettingCallback extends HttpCallback<UpdateResult> {
    final MatchSettingPresenter presenter;
    final OrderSettingItemView settingItemView;

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onComplete() {
      // Passes an empty message and false to the presenter's showLoading when the request
      // completes.
      this.presenter.showLoading("", false);
    }

    OrderSettingCallback(MatchSettingPresenter matchSettingPresenter, OrderSettingItemView orderSettingItemView) {
      this.presenter = matchSettingPresenter;
      this.settingItemView = orderSettingItemView;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(UpdateResult updateResult) {
      // The stored item view is handed back with the result, so the outcome lands on the row whose
      // setting was sent.
      this.presenter.view.showUpdateResult(this.settingItemView, updateResult);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFailure(String str) {
      ToastUtils.showToast(str);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onStart() {
      // Delegates to the presenter's onStart before the request runs.
      this.presenter.onStart();
    }
  }

/*
 * Receives the list requested by MatchPresenter.loadMatchList. It drives the view through loading,
 * display and error states by overriding the stream-level hooks of HttpCallback.
 */
package com.quatatec.plus.statistic.order;

import com.quatatec.plus.statistic.contract.match.MatchListView;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.MatchCallDataBean;

import java.util.List;

class MatchListCallback extends HttpCallback<List<MatchCallDataBean>> {
    final MatchPresenter presenter;

    MatchListCallback(MatchPresenter matchPresenter) {
      this.presenter = matchPresenter;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onNext(List<MatchCallDataBean> list) {
      // The base handler runs first. Then onListLoaded is called, before showMatchList receives
      // the list.
      super.onNext(list);
      this.presenter.view.onListLoaded();
      this.presenter.view.showMatchList(list);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onCompleted() {
      // The loading indicator is hidden on stream completion, after the list has been delivered.
      super.onCompleted();
      this.presenter.view.hideLoading();
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onError(Throwable throwable) {
      super.onError(throwable);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onError(String str, int i) {
      // The error text reaches the view with null as the second argument; the integer code is not
      // passed on.
      this.presenter.view.showMatchError(str, null);
    }
  }

/*
 * Delivers the user's dress list to DressPresenter's view. On failure the view still builds its
 * tabs through initTabs, and the failure message is not shown.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract.DressContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MyDressListBean;

class MyDressSubscriber extends HttpCallback<MyDressListBean> {
  final DressPresenter presenter;

  MyDressSubscriber(DressPresenter dressPresenter) {
    this.presenter = dressPresenter;
  }

  @Override
  protected void onSuccess(MyDressListBean myDressListBean) {
    this.presenter.view.showDressList(myDressListBean);
  }

  @Override
  protected void onFailure(String str) {
    this.presenter.view.initTabs();
  }
}

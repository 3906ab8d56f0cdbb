/*
 * Handles the customer-center HTTP response. A non-null bean is stored in the auth session and
 * used to update the session user. Its head-frame URL, if present, is copied onto the current IM
 * user. Completion, failure and finish do nothing, and the presenter reference is kept but not
 * read here.
 */
package com.quatatec.plus.statistic.chatroom3;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.home.bean.CustomerCenterBean;
import com.cybetra.yami.ui.live.im.utils.ImUserState;

class CustomerCenterCallback extends HttpCallback<CustomerCenterBean> {
  final ChatRoomPresenter owner;


  CustomerCenterCallback( ChatRoomPresenter presenter ) {
    this.owner = presenter;
  }

  @Override
  protected void onSuccess(CustomerCenterBean customerCenterBean) {
    if (customerCenterBean != null) {
      AuthSession.setCustomerCenterBean(customerCenterBean);
      AuthSession.updateUserFromCustomer(customerCenterBean);
      if (customerCenterBean.headFrameUrl != null) {
        ImUserState.getCurrentUser().setHeadFrameUrl(customerCenterBean.headFrameUrl);
      }
    }
  }

  @Override
  protected void onComplete() {

  }

  @Override
  protected void onFailure(String httpException) {

  }

  @Override
  public void onFinish() {

  }
}

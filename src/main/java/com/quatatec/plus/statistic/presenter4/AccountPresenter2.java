/*
 * Changes the signed-in customer's account value in two requests: checkAndUpdateAccount sends the
 * value to requestAccount, UserInfoSubscriber calls updateAccount only after that succeeds, and
 * the modifyAccount result from updateAccount reaches the view through GiftTokenSubscriber.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.AccountContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

public class AccountPresenter2 extends BasePresenter<AccountContract.AccountView> implements AccountContract.AccountPresenter {
  @Override
  public void updateAccount(String str) {
    subscribe(HttpClientManager.getApiF().modifyAccount(AuthSession.getCustomerId(), str),
        new GiftTokenSubscriber(this, str));
  }

  @Override
  public void checkAndUpdateAccount(String str) {
    subscribe(HttpClientManager.getApiF().requestAccount("", "", "", "", str, 10),
        new UserInfoSubscriber(this, str));
  }
}

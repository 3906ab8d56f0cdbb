/*
 * Bridges CallContract.CallPresenter to LoginManager: call() asks the outer manager to contact
 * customer service, and cancel() opens the code login page with the flag set to true.
 */
package com.cybetra.yami.ui.user.activity;

import com.quatatec.plus.statistic.contract3.CallContract;

class LoginOauthCallback implements CallContract.CallPresenter{
  final LoginManager outer;

  LoginOauthCallback(LoginManager outer) {
    this.outer = outer;
  }

  @Override
  public void call() { this.outer.callCustomerService();
    }

  @Override
  public void cancel() { LoginManager.openLoginCode(true);
   }
}

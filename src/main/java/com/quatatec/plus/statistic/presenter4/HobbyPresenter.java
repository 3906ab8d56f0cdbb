/*
 * Loads and saves the signed-in customer's hobby tags, taking the customer id from AuthSession for
 * both calls. requestHobbyTags shows the list through HobbyTagSubscriber, and saveHobby sends the
 * given string unchanged and reports through HobbyTagUpdateSubscriber.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.HobbyContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

public class HobbyPresenter extends BasePresenter<HobbyContract.HobbyView> implements HobbyContract.HobbyPresenter {
  @Override
  public void requestHobbyTags() {
    subscribe(HttpClientManager.getApiF().getHobbyTags(AuthSession.getCustomerId()),
        new HobbyTagSubscriber(this));
  }

  @Override
  public void saveHobby(String str) {
    subscribe(HttpClientManager.getApiF().saveHobbyTags(AuthSession.getCustomerId(), str),
        new HobbyTagUpdateSubscriber(this));
  }
}

/*
 * Handles the noble-wear response. When it carries old noble info with a positive level, that
 * info's level, approach, card, crown, icon and name overwrite the response's own values. The
 * resulting level, icon and name go to the IM user state, and the whole object is saved in Hawk
 * under "getNobleWear" plus the session id. The other callbacks do nothing.
 */
package com.quatatec.plus.statistic.chatroom3;

import com.orhanobut.hawk.Hawk;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;
import com.cybetra.yami.ui.live.im.utils.ImUserState;

class NobleWearCallback  extends HttpCallback<NobleWearInfo> {
  final ChatRoomPresenter owner;


  NobleWearCallback( ChatRoomPresenter presenter ) {
    this.owner = presenter;
  }

  @Override
  protected void onSuccess(NobleWearInfo response) {
    if (response != null) {
      NobleWearInfo oldNobleInfo = response.getOldNobleInfo();
      if (oldNobleInfo != null && oldNobleInfo.getLevel() > 0) {
        response.setLevel(oldNobleInfo.getLevel());
        response.setApproach(oldNobleInfo.getApproach());
        response.setCard(oldNobleInfo.getCard());
        response.setCrown(oldNobleInfo.getCrown());
        response.setIcon(oldNobleInfo.getIcon());
        response.setName(oldNobleInfo.getName());
      }
      ImUserState.setNobleInfo(response.getLevel(), response.getIcon(), response.getName());
      Hawk.put("getNobleWear" + ImUserState.getSessionId(), response);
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

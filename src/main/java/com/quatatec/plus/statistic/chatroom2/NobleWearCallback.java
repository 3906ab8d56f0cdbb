/*
 * Handles the noble-wear reply. It shows the info through messageHandler and caches it in Hawk
 * under "getNobleWear" plus the session id. On failure it shows the cached copy for that session,
 * if one exists.
 */
package com.quatatec.plus.statistic.chatroom2;

import com.orhanobut.hawk.Hawk;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;
import com.cybetra.yami.ui.live.im.utils.ImUserState;

class NobleWearCallback extends HttpCallback<NobleWearInfo> {

  final ChatRoomPresenter presenter;

  NobleWearCallback(ChatRoomPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  protected void onStart() {

  }

  @Override
  protected void onSuccess(NobleWearInfo data) {

    if (data != null) {
      NobleWearInfo oldNobleInfo = data.getOldNobleInfo();
      // When an older noble record with a level above 0 is present, its level, approach, card,
      // crown, icon and name overwrite the current ones before showing and caching. For example,
      // an old level 3 makes the shown and cached level 3.
      if (oldNobleInfo != null && oldNobleInfo.getLevel() > 0) {
        data.setLevel(oldNobleInfo.getLevel());
        data.setApproach(oldNobleInfo.getApproach());
        data.setCard(oldNobleInfo.getCard());
        data.setCrown(oldNobleInfo.getCrown());
        data.setIcon(oldNobleInfo.getIcon());
        data.setName(oldNobleInfo.getName());
      }

      presenter.messageHandler.showNobleInfo(data);
      Hawk.put("getNobleWear" + ImUserState.getSessionId(), data);
    }
  }

  @Override
  protected void onFailure(String errorMessage) {

    NobleWearInfo nobleWearInfo = (NobleWearInfo) Hawk.get("getNobleWear" + ImUserState.getSessionId());
    if (nobleWearInfo != null) {
      presenter.messageHandler.showNobleInfo(nobleWearInfo);
    }
  }

  @Override
  public void onFinish() {

  }
}

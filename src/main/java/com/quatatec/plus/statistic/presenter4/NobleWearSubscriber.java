/*
 * Applies the noble-wear answer for RedPointPresenter. A null value is ignored. Otherwise the
 * displayed noble data may be replaced by the old entry, the session takes the resulting level and
 * icon, and the view shows the result.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.RedPointContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;

class NobleWearSubscriber extends HttpCallback<NobleWearInfo> {
  final RedPointPresenter presenter;

  NobleWearSubscriber(RedPointPresenter redPointPresenter) {
    this.presenter = redPointPresenter;
  }

  @Override
  public void onNext(NobleWearInfo nobleWearInfo) {
    super.onNext(nobleWearInfo);
    if (nobleWearInfo != null) {
      // a still valid former noble level takes precedence over the current one
      NobleWearInfo oldNobleInfo = nobleWearInfo.getOldNobleInfo();
      // All six fields are copied together or not at all, and an old level of 0 or below keeps the
      // current values. For example, current level 2 and old level 5 give level 5 with the old
      // icon and name.
      if (oldNobleInfo != null && oldNobleInfo.getLevel() > 0) {
        nobleWearInfo.setLevel(oldNobleInfo.getLevel());
        nobleWearInfo.setApproach(oldNobleInfo.getApproach());
        nobleWearInfo.setCard(oldNobleInfo.getCard());
        nobleWearInfo.setCrown(oldNobleInfo.getCrown());
        nobleWearInfo.setIcon(oldNobleInfo.getIcon());
        nobleWearInfo.setName(oldNobleInfo.getName());
      }
      // The session gets the values after any replacement, so it matches what the view shows.
      AuthSession.updateLevelAndNobleIcon(nobleWearInfo.getLevel(), nobleWearInfo.getIcon());
      this.presenter.view.showNobleWear(nobleWearInfo);
    }
  }
}

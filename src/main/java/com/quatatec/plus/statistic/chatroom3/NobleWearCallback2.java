/*
 * Handles the noble-wear reply from ChatRoomPresenter.loadNobleWear. A non-null reply is shown
 * through the presenter's view and saved in Hawk under a key built from the session id. On error,
 * the saved copy for that session, if there is one, is shown instead.
 */
package com.quatatec.plus.statistic.chatroom3;

import com.orhanobut.hawk.Hawk;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;
import com.cybetra.yami.ui.live.im.utils.ImUserState;

class NobleWearCallback2 extends HttpCallback<NobleWearInfo> {

    final ChatRoomPresenter presenter;

    NobleWearCallback2(ChatRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onSuccess(NobleWearInfo nobleWearInfo) {
        if (nobleWearInfo != null) {
            NobleWearInfo oldNobleInfo = nobleWearInfo.getOldNobleInfo();
            // When the reply carries an older noble record with a level above 0, that record's
            // level, approach, card, crown, icon and name replace the current ones; an old level
            // of 3, for example, is shown and cached as level 3.
            if (oldNobleInfo != null && oldNobleInfo.getLevel() > 0) {
                nobleWearInfo.setLevel(oldNobleInfo.getLevel());
                nobleWearInfo.setApproach(oldNobleInfo.getApproach());
                nobleWearInfo.setCard(oldNobleInfo.getCard());
                nobleWearInfo.setCrown(oldNobleInfo.getCrown());
                nobleWearInfo.setIcon(oldNobleInfo.getIcon());
                nobleWearInfo.setName(oldNobleInfo.getName());
            }
            presenter.view.showNobleInfo(nobleWearInfo);
            // The cache is written after the override, so the error path later shows the same
            // merged info.
            Hawk.put("getNobleWear" + ImUserState.getSessionId(), nobleWearInfo);
        }
    }

    /**
     * 结束
     */
    @Override
    public void onFinish() {
    }

    /**
     * 错误
     */
    @Override
    protected void onError(String message) {
        // The key must match the one written in onSuccess; under a different session id nothing is
        // found and nothing is shown.
        NobleWearInfo info = Hawk.get("getNobleWear" + ImUserState.getSessionId());
        if (info != null) {
            presenter.view.showNobleInfo(info);
        }
    }
}

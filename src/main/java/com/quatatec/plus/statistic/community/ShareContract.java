/*
 * Pairs a share dialog view and presenter. The presenter shares, requests, reports and cancels
 * shares of a dynamic. The view shows the home share state, a game-share card, and closes the
 * dialog.
 */
package com.quatatec.plus.statistic.community;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.community.model.DynamicHomeOutModel;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.game.bean.GameShareBean;

/**
 * 分享弹窗-契约类
 */
public interface ShareContract {

  interface View2 extends BaseView {

    /**
     * isCancel tells the view whether the home data reflects a cancelled share.
     */
    void showHomeShare(boolean isCancel, DynamicHomeOutModel dynamicHomeOutModel);

    void showGameShareCard(GameShareBean gameShareBean, DynamicItemModel dynamic);

    void dismissShare();
  }

  interface Presenter {

    void shareDynamic(DynamicItemModel dynamicHomeBean, int type);

    /**
     * Takes a list position with a kudos id and a dynamic id, and type is a string here but an int
     * in shareDynamic.
     */
    void requestShare(boolean isCancel, int position, String kudosId, String dynamicId, String type);

    void reportShare(String shieldUserId, String dynamicId, String reason);

    /**
     * Cancels by dynamic id and the other party's id.
     */
    void cancelShare(String dynamicId, String taId);
  }
}

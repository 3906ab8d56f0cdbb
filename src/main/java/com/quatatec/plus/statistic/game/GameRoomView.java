package com.quatatec.plus.statistic.game;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.game.bean.GameShareBean;
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge;
import com.cybetra.yami.ui.user.bean.FirstChargeBonus;

/**
 * What a game room's view shows of GameRoomPresenter's shared requests: the share card and the
 * first charge.
 */
public interface GameRoomView extends BaseView {
    void updateFirstChargeStatus(DisplayFirstCharge status);

    void queryFirstChargeLevelBonusSuccess(FirstChargeBonus bean);

    void onQueryShareInfoSucces(GameShareBean data);
}

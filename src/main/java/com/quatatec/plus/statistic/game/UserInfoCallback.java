/*
 * Each of the four constructors binds showFirstChargeBonus on the view of one presenter type.
 * onSuccess forwards the bonus through that binding.
 */
package com.quatatec.plus.statistic.game;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.FirstChargeBonus;

/**
 * The first-charge bonus of the logged-in user; a null bonus shows nothing.
 */
public class UserInfoCallback extends HttpCallback<FirstChargeBonus> {
    private interface Show {
        void show(FirstChargeBonus bonus);
    }

    /**
     * Set once in the constructor, so onSuccess works the same for every presenter type.
     */
    private final Show show;

    public UserInfoCallback(RoomPresenter presenter) {
        show = bonus -> presenter.view.showFirstChargeBonus(bonus);
    }

    public UserInfoCallback(BombCatPresenter presenter) {
        show = bonus -> presenter.view.showFirstChargeBonus(bonus);
    }

    public UserInfoCallback(RoomGamePresenter presenter) {
        show = bonus -> presenter.view.showFirstChargeBonus(bonus);
    }

    public UserInfoCallback(RoomPresenter2 presenter) {
        show = bonus -> presenter.view.showFirstChargeBonus(bonus);
    }

    /**
     * There is no failure override, so errors get only HttpCallback's own handling.
     */
    @Override
    protected void onSuccess(FirstChargeBonus bonus) {
        if (bonus != null) {
            show.show(bonus);
        }
    }
}

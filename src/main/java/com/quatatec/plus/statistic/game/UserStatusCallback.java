/*
 * Each of the four constructors binds showFirstCharge on the view of one presenter type. onSuccess
 * forwards the response through that binding without checking it.
 */
package com.quatatec.plus.statistic.game;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge;

/**
 * The first-charge panel of the logged-in user, passed as is (it may be null) to the room's view.
 */
public class UserStatusCallback extends HttpCallback<DisplayFirstCharge> {
    private interface Show {
        void show(DisplayFirstCharge charge);
    }

    /**
     * Set once in the constructor, so onSuccess does not need to know the presenter type.
     */
    private final Show show;

    public UserStatusCallback(RoomPresenter presenter) {
        show = charge -> presenter.view.showFirstCharge(charge);
    }

    public UserStatusCallback(BombCatPresenter presenter) {
        show = charge -> presenter.view.showFirstCharge(charge);
    }

    public UserStatusCallback(RoomGamePresenter presenter) {
        show = charge -> presenter.view.showFirstCharge(charge);
    }

    public UserStatusCallback(RoomPresenter2 presenter) {
        show = charge -> presenter.view.showFirstCharge(charge);
    }

    /**
     * Unlike UserInfoCallback, this callback has no null check and no failure override.
     */
    @Override
    protected void onSuccess(DisplayFirstCharge charge) {
        show.show(charge);
    }
}

/*
 * Each of the three constructors binds the showShare of one presenter type's view. onSuccess then
 * passes the share bean, null included, to that view.
 */
package com.quatatec.plus.statistic.game;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.game.bean.GameShareBean;

/**
 * The room's share card goes to the view; a failure is shown as a toast.
 */
public class ShareRoomCallback extends HttpCallback<GameShareBean> {
    private interface Show {
        void show(GameShareBean bean);
    }

    /**
     * Set once in the constructor, so onSuccess does not need to know the presenter type.
     */
    private final Show show;

    public ShareRoomCallback(RoomPresenter presenter) {
        show = bean -> presenter.view.showShare(bean);
    }

    public ShareRoomCallback(BombCatPresenter presenter) {
        show = bean -> presenter.view.showShare(bean);
    }

    public ShareRoomCallback(RoomPresenter2 presenter) {
        show = bean -> presenter.view.showShare(bean);
    }

    @Override
    protected void onSuccess(GameShareBean bean) {
        show.show(bean);
    }

    @Override
    protected void onFailure(String message, int code) {
        // super.onFailure is not called here, so the failure shows only this toast, made through
        // the util5 ToastUtils.
        ToastUtils.showToast(message);
    }
}

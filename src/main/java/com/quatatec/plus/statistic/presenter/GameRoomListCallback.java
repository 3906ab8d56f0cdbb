/*
 * Delivers one page of game rooms from GameRoomPresenter2.loadRoomPage to that presenter's view,
 * tagged with the page number the request was made for.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.GameRoomBean;

import java.util.List;

class GameRoomListCallback extends HttpCallback<List<GameRoomBean>> {

    final GameRoomPresenter2 presenter;
    /**
     * Captured when the request is made and passed to the view on both success and failure, so
     * each result is tied to its page.
     */
    final int pageNum;

    GameRoomListCallback(GameRoomPresenter2 presenter, int pageNum) {
        this.presenter = presenter;
        this.pageNum = pageNum;
    }

    @Override
    public void onNext(List<GameRoomBean> games) {
        presenter.view.showGameRooms(pageNum, games);
    }

    @Override
    protected void onFailure(String errMsg, int errCode) {
        super.onFailure(errMsg, errCode);
        // After the toast, the view is still called for this page, but with a null list.
        ToastUtils.showToast(errMsg);
        // 通过回调通知view
        presenter.view.showGameRooms(pageNum, null);
    }
}

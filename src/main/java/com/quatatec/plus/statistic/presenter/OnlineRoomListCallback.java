/*
 * Delivers one page of rooms from OnlineGamePresenter.loadRoomPage to showGameRoomList, together
 * with the requested page number.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.GameRoomBean;

import java.util.List;

class OnlineRoomListCallback extends HttpCallback<List<GameRoomBean>> {

    final OnlineGamePresenter presenter;
    /**
     * Copied from the request so that success and failure both report the same page.
     */
    final int pageNum;

    OnlineRoomListCallback(OnlineGamePresenter presenter, int pageNum) {
        this.presenter = presenter;
        this.pageNum = pageNum;
    }

    @Override
    public void onNext(List<GameRoomBean> games) {
        presenter.view.showGameRoomList(pageNum, games);
    }

    @Override
    protected void onFailure(String errMsg, int errCode) {
        super.onFailure(errMsg, errCode);
        // After the toast, the view gets the page number with a null list, so a failed page still
        // reaches the view.
        ToastUtils.showToast(errMsg);
        // 通过回调通知view
        presenter.view.showGameRoomList(pageNum, null);
    }
}

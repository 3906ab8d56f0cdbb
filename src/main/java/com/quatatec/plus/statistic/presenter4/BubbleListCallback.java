/*
 * Passes the bubble list from a UserCommonPresenter request straight to the view's showBubbleList.
 * It overrides onNext instead of onSuccess, which the other callbacks in this package use.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.DressContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MyDressListBean;

import java.util.List;

class BubbleListCallback extends HttpCallback<List<MyDressListBean.MyBubbleBean>> {
    final UserCommonPresenter presenter;

    BubbleListCallback(UserCommonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<MyDressListBean.MyBubbleBean> datas) {
        presenter.view.showBubbleList(datas);
    }
}

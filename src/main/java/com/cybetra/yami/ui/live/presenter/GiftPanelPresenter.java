package com.cybetra.yami.ui.live.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.core.live.contract.GiftPanelCallback;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;

/**
 * What the wish panels' presenters share: the panel they answer and the user's balance. A panel is
 * no BaseView, so it is kept apart from BasePresenter's view.
 */
public class GiftPanelPresenter<V extends GiftPanelCallback.BalanceListener> extends BasePresenter<BaseView> {

    V panelView;

    public void attachView(V view) {
        this.panelView = view;
        onCreate();
    }

    public void loadBalance() {
        subscribe(HttpClientManager.getApiA().getBalance(AuthSession.getCustomerId()),
                new HttpCallback<MyBalanceBean>() {
                    @Override
                    protected void onSuccess(MyBalanceBean data) {
                        if (panelView != null && data != null) {
                            panelView.onBalanceLoaded(data);
                        }
                    }
                });
    }
}

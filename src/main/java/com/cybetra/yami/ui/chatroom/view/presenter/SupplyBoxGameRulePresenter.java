/*
 * Fetches the game configuration from getApiB and passes it to the rule page's view.
 */
package com.cybetra.yami.ui.chatroom.view.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.chatroom.model.WestGameRuleBean;
import com.cybetra.yami.ui.chatroom.view.contract.SupplyBoxGameRuleContract;

/**
 * Loads the supply box game's configuration for its rule page.
 */
public class SupplyBoxGameRulePresenter extends BasePresenter<SupplyBoxGameRuleContract.View> {

    public void getWestGameConfig() {
        subscribe(HttpClientManager.getApiB().getWestGameConfig(), new HttpCallback<WestGameRuleBean>() {
            @Override
            protected void onSuccess(WestGameRuleBean bean) {
                // A null bean is dropped as well as a detached view, so westGameConfigSuccess only
                // receives a non-null bean.
                if (view != null && bean != null) {
                    view.westGameConfigSuccess(bean);
                }
            }
        });
    }
}

/*
 * Fetches the wish rule text and passes the string to the attached view.
 */
package com.cybetra.yami.ui.chatroom.view.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.chatroom.view.contract.PromiseRuleContract;

/**
 * Loads the wish rule text for the rule dialog.
 */
public class PromiseRulePresenter extends BasePresenter<PromiseRuleContract.View> {

    public void getRuleText() {
        subscribe(HttpClientManager.getApiD().getWishAngelRule(), new HttpCallback<String>() {
            @Override
            protected void onSuccess(String rule) {
                if (view != null) {
                    // Only onSuccess is overridden here, so on a failure this class sends the view
                    // nothing.
                    view.ruleTextSuccess(rule);
                }
            }
        });
    }
}

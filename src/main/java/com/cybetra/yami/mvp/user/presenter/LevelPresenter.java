/*
 * Sends one level request for a customer and passes the parsed CustomerLevelBean to the attached
 * view.
 */
package com.cybetra.yami.mvp.user.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.mvp.user.contract.LevelContract;
import com.cybetra.yami.ui.user.bean.CustomerLevelBean;

import java.util.HashMap;

public class LevelPresenter extends BasePresenter<LevelContract.LevelView2> {

    /** Asks for the user's level of the given kind; the answer goes to showLevel. */
    public void requestCustomerLevel(String customerId, int levelType) {
        // Both values go to the server as strings, for example levelType 3 is sent as "3".
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("levelType", String.valueOf(levelType));
        subscribe(HttpClientManager.getApiF().getCustomerLevel(HttpClientManager.toRequestBody(params)), new HttpCallback<CustomerLevelBean>() {
            @Override
            protected void onSuccess(CustomerLevelBean bean) {
                // A null bean or a detached view makes the reply go nowhere, so the view keeps
                // what it showed before.
                if (view != null && bean != null) view.showLevel(bean);
            }
        });
    }
}

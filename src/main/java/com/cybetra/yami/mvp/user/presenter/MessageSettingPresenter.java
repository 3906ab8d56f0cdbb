/*
 * Reads or saves the current user's message settings with a single request. The customer id comes
 * from AuthSession. Success and failure both end in onSettingsLoaded, so the view has one place to
 * leave its loading state.
 */
package com.cybetra.yami.mvp.user.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.mvp.user.contract.MessageSettingContract;
import com.cybetra.yami.ui.user.bean.MessageSettingBean;

import java.util.HashMap;
import java.util.List;

public class MessageSettingPresenter extends BasePresenter<MessageSettingContract.IView> {

    /**
     * A null list only asks for the current settings; a list saves it. Either way the reply goes to
     * onSettingsLoaded, a failure as null.
     */
    public void requestMessageSettings(List<MessageSettingBean> settings) {
        // The values are Objects because the settings list goes in whole, which is why this uses
        // toRequestBody2 and not the String-map toRequestBody.
        HashMap<String, Object> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        // Leaving out the settings key is what makes the request a read and not a save.
        if (settings != null) {
            params.put("settings", settings);
        }
        subscribe(HttpClientManager.getApiF().messageSetting(HttpClientManager.toRequestBody2(params)), new HttpCallback<List<MessageSettingBean>>() {
            @Override
            protected void onSuccess(List<MessageSettingBean> data) {
                // data is passed on as it came, so the view must handle a null list on success
                // too.
                if (view != null) view.onSettingsLoaded(data);
            }

            @Override
            protected void onError(String msg) {
                if (view != null) view.onSettingsLoaded(null);
            }
        });
    }
}

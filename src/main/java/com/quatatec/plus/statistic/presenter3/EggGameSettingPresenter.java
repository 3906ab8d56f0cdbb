/*
 * Reads and sets the user's on/off switch for the egg game with two form-body requests on the B
 * API, and reports each success to the attached SwitchView. Both methods build a string map and
 * turn it into a request body with HttpClientManager.toRequestBody. They then hand the observable
 * and an HttpCallback to the base presenter's subscribe. Neither callback overrides a failure
 * method.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.SwitchContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.chatroom.model.SwitchOperBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The egg game's settings: loads and changes the state of the user's switch.
 */
public class EggGameSettingPresenter extends BasePresenter<SwitchContract.SwitchView> {

    public EggGameSettingPresenter(SwitchContract.SwitchView view) {
        super(view);
    }

    public void loadSwitchStatus(String customerId, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("customerId", customerId);
        // Every body field is text, so the type goes as its decimal string, e.g. 3 becomes "3".
        map.put("type", "" + type);
        subscribe(HttpClientManager.getApiB().getSwitchOper(HttpClientManager.toRequestBody(map)), new HttpCallback<SwitchOperBean>() {
            @Override
            protected void onSuccess(SwitchOperBean data) {
                // If the view is null when the answer arrives, the answer is dropped instead of
                // throwing.
                if (view != null) view.onSwitchStatus(data);
            }
        });
    }

    /** status 1 switches on, 0 off; the view hears the status once the server took it. */
    public void updateSwitchStatus(String customerId, int status) {
        Map<String, String> map = new HashMap<>();
        map.put("customerId", customerId);
        map.put("status", "" + status);
        subscribe(HttpClientManager.getApiB().getSwitchOperStatus(HttpClientManager.toRequestBody(map)), new HttpCallback<String>() {
            @Override
            protected void onSuccess(String data) {
                // Reports the status captured from the parameter. The server's reply string is
                // ignored.
                if (view != null) view.onSwitchChanged(status);
            }
        });
    }
}

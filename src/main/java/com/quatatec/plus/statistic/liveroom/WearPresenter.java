/*
 * Presenter for medal settings. setMedalVisible sends the auto-wear switch, and wearMedal sends a
 * wear flag for one anchor. Both add the current customer id from AuthSession, build the body with
 * HttpClientManager, and subscribe a callback that holds this presenter. AutoWearCallback and
 * WearStateCallback then update the view.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.MedalContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

import okhttp3.RequestBody;

public class WearPresenter extends BasePresenter<MedalContract.View2> implements MedalContract.Presenter {
    public WearPresenter(MedalContract.View2 view2) {
        super(view2);
    }

    @Override
    public void setMedalVisible(boolean isShow) {
        // A true argument sends "1", and false sends "0".
        String type = isShow ? "1" : "0";
        HashMap<String, String> params = new HashMap<>();
        params.put("autoWear", type);
        params.put("customerId", AuthSession.getCustomerId());
        RequestBody map = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().setAutoWear(map), new AutoWearCallback(this));
    }

    @Override
    public void wearMedal(int state, String customerId) {
        // The flag sent is the opposite of state 1. A state of 1 sends "0", and any other state,
        // such as 0 or 2, sends "1".
        String targetState = state == 1 ? "0" : "1";
        HashMap<String, String> params = new HashMap<>();
        params.put("anchorCustomerId", customerId);
        params.put("wearFlag", targetState);
        params.put("customerId", AuthSession.getCustomerId());
        RequestBody map = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().wearMedal(map), new WearStateCallback(this));
    }
}

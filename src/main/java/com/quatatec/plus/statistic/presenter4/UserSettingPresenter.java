/*
 * Sends one user value change to getApiF along with the current user's customer id.
 * ModifyValueCallback then reports the same value back to the view on success.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.UserSettingContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

public class UserSettingPresenter extends BasePresenter<UserSettingContract.View>
        implements UserSettingContract.Presenter {
    @Override
    public void modifyValue(String value) {
        // Requires a current user in AuthSession, because its customerId is read directly.
        subscribe(HttpClientManager.getApiF().modifyUserValue( AuthSession.getCurrentUser().customerId, value),
                new ModifyValueCallback(this, value));
    }

}

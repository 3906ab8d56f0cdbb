package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.ModifyUserNameContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

/**
 * Saves a new nickname; the view hears back with the name that was sent or with the error.
 */
public class ModifyUserNamePresenter extends BasePresenter<ModifyUserNameContract.ModifyUserNameView> {
    public void modifyNickName(String nickName) {
        subscribe(HttpClientManager.getApiF().updateNickName(AuthSession.getCustomerId(), nickName), new HttpCallback() {
            @Override
            protected void onSuccess(Object data) {
                view.onNickNameSaved(nickName);
            }

            @Override
            protected void onFail(String errorMsg) {
                view.showError(errorMsg);
            }
        });
    }
}

/*
 * Handles the session-check response started by UserViewUtils.refresh. A body whose isTokenCheck
 * is false ends the local session through AuthSession.logout. A null body or a failed request
 * leaves the user logged in.
 */
package com.cybetra.yami.ui.user.utils;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.bean.NewUsercheckSessionBean;

final class TokenCheckCallback extends HttpCallback<NewUsercheckSessionBean> {
    @Override
    protected void onStart() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    protected void onSuccess(NewUsercheckSessionBean data) {
        if (data != null) {
            if (!data.isTokenCheck()) {
                AuthSession.logout();
            }
        }
    }

    @Override
    protected void onFailure(String errorMessage) {

    }
}

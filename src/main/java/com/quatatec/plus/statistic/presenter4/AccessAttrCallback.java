/*
 * Relays the reply to a save-access-attribute request to the presenter's view. An error becomes an
 * error message. On each result the view's end hook runs, and then the result's list is shown. On
 * completion the view's start hook runs.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.AccessAttrContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.dto.UserAccessAttrDTO;

class AccessAttrCallback extends HttpCallback<UserAccessAttrDTO> {
    final AccessAttrPresenter presenter;

    AccessAttrCallback(AccessAttrPresenter accessAttrPresenter) {
        this.presenter = accessAttrPresenter;
    }

    @Override
    protected void onError(String msg, int errorCode) {
        this.presenter.view.showError(msg, null);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        this.presenter.view.onAccessAttrStart();
    }

    @Override
    public void onNext(UserAccessAttrDTO result) {
        super.onNext(result);
        this.presenter.view.onAccessAttrEnd();
        // Reads result.list directly, so the result object must not be null here.
        this.presenter.view.showAccessAttrs(result.list);
    }
}

/*
 * Receives the popup request result and hands it to the manager only when the requesting context
 * is still alive and the popup is meant to be shown.
 */
package com.cybetra.yami.ui.home.module.systemdialog;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.SystemMessagePopupBean;

import java.lang.ref.WeakReference;

class SystemMessageCallback extends HttpCallback<SystemMessagePopupBean> {

    final SystemMessageManager manager;
    final WeakReference contextRef;

    SystemMessageCallback(SystemMessageManager manager, WeakReference contextRef) {
        this.manager = manager;
        this.contextRef = contextRef;
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onSuccess(SystemMessagePopupBean resultInfo) {
        // A close value of 0 means no popup is shown. A null body or a collected context also
        // stops here, and failures are ignored in onFail.
        if (contextRef == null || contextRef.get() == null || resultInfo == null || resultInfo.getClose() == 0) {
            return;
        }
        manager.showPopup(contextRef, resultInfo);
    }

    @Override
    protected void onFail(String err) {

    }

    @Override
    public void onFinish() {

    }
}

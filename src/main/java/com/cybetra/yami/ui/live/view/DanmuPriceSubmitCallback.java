package com.cybetra.yami.ui.live.view;

import com.blankj.utilcode.util.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * Closes the price popup once the chosen price is saved; a failure shows its message.
 */
class DanmuPriceSubmitCallback extends HttpCallback<Object> {
    final DanmuPriceSettingPopWindow popWindow;

    DanmuPriceSubmitCallback(DanmuPriceSettingPopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    protected void onSuccess(Object result) {
        popWindow.dismiss();
    }

    @Override
    protected void onError(String msg, int code) {
        ToastUtils.showShort(msg);
    }
}

/*
 * Reports the state of one setting to the view. Any non-null Integer reply shows the toggle at the
 * stored position as on, whatever its value. A null reply or a failure shows it as off, and a
 * failure also toasts the message.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class CallStateObserver extends HttpCallback<Integer>{
    final int position;
    final CallPresenter presenter;
    CallStateObserver(CallPresenter presenter, int position)
    {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    protected void onSuccess(Integer state) {
        presenter.view.showSettingToggle(position, state != null);
    }

    @Override
    protected void onFailure(String message, int code) {
        presenter.view.showSettingToggle(position, false);
        ToastUtils.show(message);
    }
}

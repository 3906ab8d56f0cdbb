/*
 * Reports a user action's outcome for RoomUserPresenter. Success tells the view. Failure runs the
 * base handling first, then shows a confirm prompt for code 6319 or a toast for any other code.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.BombCatContract;
import com.quatatec.plus.statistic.liveroom2.PromptDialogHelper;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * 简单字符串结果回调
 */
class StringResultCallback extends HttpCallback<String> {
    final RoomUserPresenter presenter;

    StringResultCallback(RoomUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(String s) {
        super.onSuccess(s);
        presenter.view.onUserActionSuccess();
    }

    @Override
    protected void onFailure(String message, int code) {
        super.onFailure(message, code);
        if(code==6319) {
            // The prompt needs the presenter's context, whereas the toast path does not.
            PromptDialogHelper.showConfirmPrompt(presenter.context, message);
        }else {
            ToastUtils.showToast(message);
        }
    }

}

/*
 * Handles a product exchange for PurchasePresenter, with loading on start and the presenter's
 * onStart on finish. On success it sets the view's switch state from whether customerId and
 * receiverId differ, compared null-safely through ObjectsCompat.equals. Error codes 100400 and
 * 100401 get their own handling, and other codes fall back to HttpCallback.
 */
package com.quatatec.plus.statistic.presenter4;

import androidx.core.util.ObjectsCompat;

import com.quatatec.plus.statistic.contract3.SwitchContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class PurchaseCallback extends HttpCallback {
    final PurchasePresenter presenter;
    final String customerId;
    final String receiverId;

    PurchaseCallback(PurchasePresenter purchasePresenter, String str, String str2) {
        this.presenter = purchasePresenter;
        this.customerId = str;
        this.receiverId = str2;
    }

    @Override
    public void onStart() {
        this.presenter.showLoading("", false);
    }

    @Override
    protected void onFinish() {
        this.presenter.onStart();
    }

    @Override
    protected void onSuccess(Object obj) {
        handleResult((String) obj);
    }

    protected void handleResult(String str) {
        // Example: the same id on both sides gives false, different ids give true, and two nulls
        // count as equal, so they also give false.
        this.presenter.view.showSwitchState(!ObjectsCompat.equals(this.customerId, this.receiverId));
    }

    @Override
    protected void onFailure(String str) {
        ToastUtils.showToast(str);
    }

    @Override
    protected void onError(String str, int i) {
        // 100400 shows a fixed toast through onFailure; 100401 posts an event under the
        // SP_DRESS_UP_JUMP_TASK_CENTER key instead of showing a toast.
        if (i == 100400) {
            onFailure("您来晚了，东西被买光啦~");
        } else if (i == 100401) {
            EventBusUtils.post("SP_DRESS_UP_JUMP_TASK_CENTER", "猫爪不足，无法兑换");
        } else {
            super.onError(str, i);
        }
    }
}

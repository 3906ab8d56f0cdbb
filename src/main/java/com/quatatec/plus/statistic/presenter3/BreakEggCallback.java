/*
 * Delivers the result of breaking one egg to the egg game view. The egg's position travels with
 * the reply so the view updates the right slot. On failure it shows any non-empty error text and
 * resets that same egg.
 */
package com.quatatec.plus.statistic.presenter3;

import android.text.TextUtils;

import com.quatatec.plus.statistic.contract.BreakEggContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.BreakEggBean;

class BreakEggCallback extends HttpCallback<BreakEggBean> {
    final EggGamePresenter parent;
    /**
     * Index of the egg that was hit, passed back unchanged to showResult or resetEgg.
     */
    final int position;

    BreakEggCallback(EggGamePresenter breakEggPresenter, int position){
        this.parent = breakEggPresenter;
        this.position = position;
    }

    @Override
    protected void onSuccess(BreakEggBean bean) {
        ((BreakEggContract.BreakEggView) this.parent.view).showResult(bean, this.position);
    }

    @Override
    protected void onFailure(String error) {
        // Null or empty error text is skipped so no blank toast appears, but the egg is reset
        // either way.
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showToast(error);
        }
        ((BreakEggContract.BreakEggView) this.parent.view).resetEgg(this.position);
    }

    @Override
    protected void onFinish() {

    }

    @Override
    public void onComplete() {

    }
}

/*
 * Stores the three integer payment switch codes from a PaySwitchBean as preferences through
 * SpHelper. It reaches the context through the presenter of the owning PaySwitchCallback, which
 * queues this task on the SerialExecutor.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.payorder.bean.PaySwitchBean;

class PaySwitchSaveTask implements Runnable {
    final PaySwitchCallback callback;
    final PaySwitchBean bean;

    PaySwitchSaveTask(PaySwitchCallback callback, PaySwitchBean bean) {
        this.callback = callback;
        this.bean = bean;
    }

    @Override
    public void run() {
        SpHelper.putInt(this.callback.presenter.context, "SP_ALI_PAY_SWITCH_CODE", this.bean.alipay);
        SpHelper.putInt(this.callback.presenter.context, "SP_WX_PAY_SWITCH_CODE", this.bean.weixin);
        SpHelper.putInt(this.callback.presenter.context, "SP_YL_PAY_SWITCH_CODE", this.bean.chinaums);
    }
}

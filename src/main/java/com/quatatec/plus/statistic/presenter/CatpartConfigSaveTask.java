/*
 * Writes four string settings from a RefundReasonBean to preferences through SpHelper. It reaches
 * the context through the presenter of the owning RefundReasonCallback. RefundReasonCallback
 * queues this task on the SerialExecutor, so the writes run there rather than in the HTTP
 * callback.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.payorder.bean.RefundReasonBean;

class CatpartConfigSaveTask implements Runnable {
    final RefundReasonCallback callback;
    final RefundReasonBean bean;

    CatpartConfigSaveTask(RefundReasonCallback callback, RefundReasonBean bean) {
        this.callback = callback;
        this.bean = bean;
    }

    @Override
    public void run() {
        // Each key is written by its own call, so an exception part way through leaves the later
        // keys with their earlier values.
        SpHelper.putString(this.callback.presenter.context, "SP_USERPAGE_CATPART_SWITCH", this.bean.userpage_catpart_switch);
        SpHelper.putString(this.callback.presenter.context, "SP_USERINFO_CATPART_SWITCH", this.bean.userinfo_catpart_switch);
        SpHelper.putString(this.callback.presenter.context, "SP_CATPART_URL", this.bean.catpart_url);
        SpHelper.putString(this.callback.presenter.context, "SP_CATPART_ICON", this.bean.catpart_icon);
    }
}

/*
 * Debounced click handler that opens the task's jumpUrl through UrlJumpUtils with the adapter's
 * context, but only when a network connection is available.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;

import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.utils.NetworkUtils2;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.user.bean.UserTaskBean;
import com.cybetra.yami.ui.user.utils.DebouncedClickListener;

class TaskJumpClickListener extends DebouncedClickListener {
    final UserTaskTabAdapter adapter;
    final UserTaskBean taskBean;

    TaskJumpClickListener(UserTaskTabAdapter adapter, UserTaskBean bean) {
        this.adapter = adapter;
        this.taskBean = bean;
    }

    @Override
    protected void onDebouncedClick(View v) {
        // The network check runs first, so offline taps show a toast and never reach the jump.
        if (!NetworkUtils2.isNetworkAvailable(App.getInstance())) {
            ToastUtils.show("网络不可用");
            return;
        }

        UrlJumpUtils.jump(adapter.context, taskBean.jumpUrl);
    }
}

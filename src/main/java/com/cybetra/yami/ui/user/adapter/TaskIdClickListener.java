/*
 * Debounced click handler. When a network connection is available, it reports the task's id to the
 * UserTaskTabAdapter's listener through onButtonClick; offline, it only shows a
 * network-unavailable toast.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.utils.NetworkUtils2;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.user.bean.UserTaskBean;
import com.cybetra.yami.ui.user.utils.DebouncedClickListener;

class TaskIdClickListener extends DebouncedClickListener {
    final UserTaskTabAdapter adapter;
    final UserTaskBean taskBean;

    TaskIdClickListener(UserTaskTabAdapter adapter, UserTaskBean bean) {
        this.adapter = adapter;
        this.taskBean = bean;
    }

    @Override
    protected void onDebouncedClick(View v) {
        if (!NetworkUtils2.isNetworkAvailable(App.getInstance())) {
            ToastUtils.show("网络不可用");
            return;
        }
        // If the adapter has no listener, the click is a no-op after the network check.
        if(adapter.listener!=null){
            adapter.listener.onButtonClick(taskBean.taskId);
        }
    }
}

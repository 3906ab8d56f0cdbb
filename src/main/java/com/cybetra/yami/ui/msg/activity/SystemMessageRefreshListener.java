package com.cybetra.yami.ui.msg.activity;

import androidx.annotation.NonNull;

import com.quatatec.plus.statistic.Eb.j;
import com.quatatec.plus.statistic.Fb.e;
import com.cybetra.yami.R;

/**
 * The b callback requests with false. The a callback requests with true and shows the empty-list
 * loading view, as the activity's first load does.
 */
class SystemMessageRefreshListener implements e {
    final SystemMessageActivity activity;

    SystemMessageRefreshListener(SystemMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(@NonNull j refreshLayout) {
        activity.presenter.onMarkRead(activity.messageType, false);
    }

    @Override
    public void a(j refreshLayout) {

        if (activity.adapter.getItemCount() == 0) {
            activity.showLoadingInContainer(R.id.loading_page_ly);
        }
        activity.presenter.onMarkRead(activity.messageType, true);
    }
}

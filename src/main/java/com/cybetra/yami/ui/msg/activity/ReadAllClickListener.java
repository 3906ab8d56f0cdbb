/*
 * The read-all button of ChatUpListActivity calls clearAllUnread on the activity's presenter.
 * Before the presenter exists, a tap does nothing.
 */
package com.cybetra.yami.ui.msg.activity;

import android.view.View;

/** "全部已读": marks every chat-up as read. */
final class ReadAllClickListener implements View.OnClickListener {
    final ChatUpListActivity activity;

    ReadAllClickListener(ChatUpListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mPresenter != null) {
            activity.mPresenter.clearAllUnread();
        }
    }
}

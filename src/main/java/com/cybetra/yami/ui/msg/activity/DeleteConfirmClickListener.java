/*
 * Made for one long-pressed row of ChatUpListActivity and keeps that row's position. On confirm it
 * looks up the bean at that position in the activity's adapter and passes the position and the
 * bean to the presenter's delChatUpRecord.
 */
package com.cybetra.yami.ui.msg.activity;

import android.content.DialogInterface;

import com.cybetra.yami.ui.msg.adapter.ChatUpListAdapter;
import com.cybetra.yami.ui.msg.bean.ChatupUserBean;

/** "确定" deletes the chat-up record at the long-pressed position. */
final class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
    final ChatUpListActivity activity;
    final int position;

    DeleteConfirmClickListener(ChatUpListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ChatUpListAdapter adapter = ChatUpListActivity.access$getAdapter$p(activity);
        ChatupUserBean bean = adapter != null ? adapter.getItem(position) : null;
        // With no adapter, no item at the position or no presenter, nothing is deleted, but the
        // dialog still closes.
        if (bean != null && activity.mPresenter != null) {
            activity.mPresenter.delChatUpRecord(position, bean);
        }
        dialog.dismiss();
    }
}

/*
 * Handles taps in the dialog's mic list by recording the tapped user as selected. A row can be
 * chosen only when its mic state is 1.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;

class CRMicItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SelectLikeUserDialog owner;

    CRMicItemClickListener(SelectLikeUserDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes owner.users, so that list must line up with the adapter's rows.
        CRMicListBean item = owner.users.get(position);
        if (item.micState == 1) {
            owner.selectedUserId = item.customerId;
            // A full refresh redraws both the old and the new row, so the highlight moves.
            owner.adapter.notifyDataSetChanged();
        }
    }
}

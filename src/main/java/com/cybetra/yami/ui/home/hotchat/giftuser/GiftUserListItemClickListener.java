/*
 * The fragment keeps the selection as checkedPosition plus selectedUser; this listener unchecks
 * the old row, checks the tapped one and refreshes both rows, so only the tapped row stays
 * checked.
 */
package com.cybetra.yami.ui.home.hotchat.giftuser;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Makes the tapped user the one selection of the list and enables the confirm button. */
class GiftUserListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final GiftUserListDialogFragment fragment;

    GiftUserListItemClickListener(GiftUserListDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GiftUserBean user = (GiftUserBean) adapter.getItem(position);
        if (user == null) {
            return;
        }
        // -1 means nothing chosen yet; the size check skips a stale position beyond a shorter
        // list, e.g. position 7 when only 5 items remain.
        if (fragment.checkedPosition != -1 && fragment.checkedPosition < adapter.getData().size()) {
            ((GiftUserBean) adapter.getData().get(fragment.checkedPosition)).setChecked(false);
            adapter.notifyItemChanged(fragment.checkedPosition);
        }
        user.setChecked(true);
        adapter.notifyItemChanged(position);
        fragment.checkedPosition = position;
        fragment.selectedUser = user;
        fragment.mIvConfirm.setImageResource(com.cybetra.yami.R.mipmap.ic_hot_chat_confirm_enable);
        fragment.mIvConfirm.setClickable(true);
    }
}

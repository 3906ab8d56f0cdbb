/*
 * Single choice for the kick-out reason list. The fragment's selectedPosition is the one checked
 * index, and -1 means none is checked.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.ui.live.model.KickOutReasonBean;

/**
 * Checks the tapped row, unchecks the one chosen before, and remembers the choice for commit.
 */
class ReasonItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final KickOutRoomDialogFragment fragment;

    ReasonItemClickListener(KickOutRoomDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // -1, which ReasonListCallback sets after each load, means no earlier row needs
        // unchecking.
        if (fragment.selectedPosition != -1) {
            // Tapping the row already checked unchecks it and checks it again, so it stays chosen.
            fragment.reasonList.get(fragment.selectedPosition).setChecked(false);
        }
        KickOutReasonBean bean = fragment.reasonList.get(position);
        bean.setChecked(true);
        fragment.selectedPosition = position;
        // The whole list is redrawn so that both the old row and the new row repaint.
        adapter.notifyDataSetChanged();
    }
}

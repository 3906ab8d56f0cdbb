/*
 * Keeps a single topic selected in the create dialog's grid. A tap on a new position flips that
 * item's checked flag, unchecks the old one, refreshes both rows and records the new index.
 */
package com.cybetra.yami.ui.community.widget.sl_room;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.ui.community.bean.SlHtBean;

class SlHtItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CreateSLRoomDialogFragment fragment;

    SlHtItemClickListener(CreateSLRoomDialogFragment createSLRoomDialogFragment) {
        this.fragment = createSLRoomDialogFragment;
    }

    // Toggles the tapped topic and unchecks the previously selected one.
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the topic that is already selected does nothing, so this listener never clears
        // the selection.
        if (this.fragment.selectedPosition != position) {
            SlHtBean bean = this.fragment.htList.get(position);
            if (bean.isChecked()) {
                bean.setChecked(false);
            } else {
                bean.setChecked(true);
            }
            this.fragment.slHtAdapter.notifyItemChanged(position);
            this.fragment.htList.get(this.fragment.selectedPosition).setChecked(false);
            // This uses the old index, so selectedPosition is updated only afterwards. For
            // example, with 0 selected, tapping 2 refreshes rows 2 and 0, then stores 2.
            this.fragment.slHtAdapter.notifyItemChanged(this.fragment.selectedPosition);
            this.fragment.selectedPosition = position;
        }
    }
}

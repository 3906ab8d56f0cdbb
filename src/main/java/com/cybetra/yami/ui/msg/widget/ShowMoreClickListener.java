/*
 * Toggles the order list between collapsed and expanded. It flips expanded, syncs the check box
 * and switches the label between two texts. refreshLayout then reapplies row visibility and
 * schedules the scroll area resize.
 */
package com.cybetra.yami.ui.msg.widget;

import android.view.View;

class ShowMoreClickListener implements View.OnClickListener {
    final MessageOrderListView listView;

    ShowMoreClickListener(MessageOrderListView listView) {
        super();
        this.listView = listView;
    }

    @Override
    public void onClick(View view) {
        this.listView.expanded = !this.listView.expanded;
        this.listView.showMoreCheckBox.setChecked(this.listView.expanded);
        this.listView.showMoreText.setText((this.listView.expanded ? "\u6536\u8d77" : "\u67e5\u770b\u66f4\u591a"));
        this.listView.refreshLayout();
    }
}

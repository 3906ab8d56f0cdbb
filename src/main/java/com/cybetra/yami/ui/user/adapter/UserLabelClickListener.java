package com.cybetra.yami.ui.user.adapter;

import android.view.View;

import com.cybetra.yami.ui.user.bean.LabelBean;

/**
 * A tap on a label row hands its label to the listener set on the adapter, if any.
 */
class UserLabelClickListener implements View.OnClickListener {
    final UserLabelAdapter adapter;
    final LabelBean item;

    UserLabelClickListener(UserLabelAdapter adapter, LabelBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onLabelClick(item);
        }
    }
}

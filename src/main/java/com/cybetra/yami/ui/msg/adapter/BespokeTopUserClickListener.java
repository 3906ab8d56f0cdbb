/*
 * Handles a tap on a bespoke row's user area: it opens the personal home page of the bean's
 * receiverId with 11 as the third argument, then tells the adapter's OnBespokeActionListener, if
 * one is set.
 */
package com.cybetra.yami.ui.msg.adapter;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.msg.bean.BespokeMsgBean;

class BespokeTopUserClickListener extends DebouncedClickListener {
    final BespokeMsgAdapter adapter;
    final BespokeMsgBean bean;

    BespokeTopUserClickListener(BespokeMsgAdapter bespokeMsgAdapter, BespokeMsgBean bespokeMsgBean) {
        adapter = bespokeMsgAdapter;
        bean = bespokeMsgBean;
    }

    @Override
    protected void onSafeClick(View view) {
        PersonalHomePageActivity.start(view.getContext(), bean.receiverId, 11);
        // Read from the adapter at click time, so a listener set after binding still gets the
        // call.
        BespokeMsgAdapter.OnBespokeActionListener actionListener = adapter.listener;
        if (actionListener != null) {
            actionListener.onTopUserClick();
        }
    }
}

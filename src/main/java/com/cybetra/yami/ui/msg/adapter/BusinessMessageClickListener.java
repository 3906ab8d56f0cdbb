/*
 * Passes a debounced tap on a business message to the ConversationAdapter's itemActionListener,
 * together with the bean that row was bound to.
 */
package com.cybetra.yami.ui.msg.adapter;

import android.view.View;

import com.garrolia.pick.im.model.BusinessMessageBean;
import com.cybetra.yami.common.listener.DebouncedClickListener;

class BusinessMessageClickListener extends DebouncedClickListener {
    final ConversationAdapter owner;
    final BusinessMessageBean bean;

    BusinessMessageClickListener(ConversationAdapter conversationAdapter, BusinessMessageBean businessMessageBean) {
        owner = conversationAdapter;
        bean = businessMessageBean;
    }

    @Override
    protected void onSafeClick(View view) {
        // The listener is read at click time; when none is set, the tap does nothing.
        if (owner.itemActionListener != null) {
            owner.itemActionListener.onItemAction(bean);
        }
    }
}

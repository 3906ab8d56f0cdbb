/*
 * Starts a chat with the customer of one bespoke message: on a debounced tap it passes the tapped
 * view's context and the bean's customerName, customerId and customerIconUrl to
 * SayHiHelper.startConversation.
 */
package com.cybetra.yami.ui.msg.adapter;

import android.content.Context;
import android.view.View;

import com.quatatec.plus.statistic.message.SayHiHelper;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.msg.bean.BespokeMsgBean;

class BespokeChatClickListener extends DebouncedClickListener {
    final BespokeMsgAdapter adapter;
    final BespokeMsgBean bean;

    BespokeChatClickListener(BespokeMsgAdapter bespokeMsgAdapter, BespokeMsgBean bespokeMsgBean) {
        adapter = bespokeMsgAdapter;
        bean = bespokeMsgBean;
    }

    @Override
    protected void onSafeClick(View view) {
        // The context is taken from the tapped view rather than stored in the adapter.
        Context context = view.getContext();
        String str = bean.customerName;
        SayHiHelper.startConversation(context,str, bean.customerId,  bean.customerIconUrl);
    }
}

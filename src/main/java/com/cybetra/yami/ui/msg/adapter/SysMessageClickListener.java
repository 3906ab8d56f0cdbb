/*
 * Debounced click handler for a system message row: a non-empty target URL is opened through the
 * router and then reported to the adapter's URL listener, if one is set.
 */
package com.cybetra.yami.ui.msg.adapter;

import android.text.TextUtils;
import android.view.View;

import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.msg.bean.SysMessage;

class SysMessageClickListener extends DebouncedClickListener {

    final SystemMessageAdapter holder;
    final SysMessage message;

    SysMessageClickListener(SystemMessageAdapter systemMessageAdapter, SysMessage sysMessage) {
        this.holder = systemMessageAdapter;
        this.message = sysMessage;
    }

    @Override
    protected void onSafeClick(View view) {
        // Messages without a target URL do nothing on click.
        if (!TextUtils.isEmpty(message.targetUrl)) {
            UrlJumpUtils.open(view.getContext(), message.targetUrl);
            if (holder.urlClickListener != null) {
                holder.urlClickListener.onUrlClick(message.targetUrl);
            }
            TextUtils.equals("1", holder.sourceTag);
        }
    }
}

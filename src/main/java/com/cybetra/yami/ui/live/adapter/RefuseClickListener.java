/*
 * Forwards a tap on a received PK invitation's refuse icon to the adapter's item-change listener
 * with code 2, the row's item and the holder's adapter position, read at tap time so it reflects
 * later moves.
 */
package com.cybetra.yami.ui.live.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.ui.live.model.PkReceiveBean;

class RefuseClickListener implements View.OnClickListener {
    final PkReceiveAdapter adapter;
    final PkReceiveBean.PkReceiveItemBean item;
    final BaseViewHolder holder;

    RefuseClickListener(PkReceiveAdapter adapter, PkReceiveBean.PkReceiveItemBean item, BaseViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemChanged(2, item, holder.getAdapterPosition());
    }
}

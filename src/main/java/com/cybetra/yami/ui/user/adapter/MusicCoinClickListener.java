/*
 * Handles a tap on a note package: it turns selection back on, reports the item, then makes that
 * position the selection and refreshes the list.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;

import com.cybetra.yami.ui.user.bean.ChargeConfigItem;

class MusicCoinClickListener implements View.OnClickListener {
    final MusicCoinAdapter adapter;
    final ChargeConfigItem item;
    final View view;
    final int position;

    MusicCoinClickListener(MusicCoinAdapter musicCoinAdapter, ChargeConfigItem chargeConfigItem, View view, int i) {
        this.adapter = musicCoinAdapter;
        this.item = chargeConfigItem;
        this.view = view;
        this.position = i;
    }

    @Override
    public void onClick(View view2) {
        if (adapter.itemClickListener != null) {
            // selectable is set to true before the callback, so a tap undoes an earlier
            // setSelectable(false); a callback that sets it false again leaves the refreshed list
            // unhighlighted.
            adapter.selectable = true;
            adapter.itemClickListener.onItemClick(item, view, position);
            MusicCoinAdapter musicCoinAdapter = adapter;
            musicCoinAdapter.selectedPosition = position;
            // Refreshing the whole list rebinds both the old and the new selected row.
            musicCoinAdapter.notifyDataSetChanged();
        }
    }
}

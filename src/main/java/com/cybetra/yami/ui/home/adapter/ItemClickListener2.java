/*
 * On tap, looks up the CategoryListAdapter's dataList entry at the position captured at bind time.
 * It passes the position and that item to onItemClickListener, if one is set.
 */
package com.cybetra.yami.ui.home.adapter;

import android.view.View;

class ItemClickListener2 implements View.OnClickListener {
    final CategoryListAdapter adapter;
    final int position;

    ItemClickListener2(CategoryListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(position, adapter.dataList.get(position));
        }
    }
}

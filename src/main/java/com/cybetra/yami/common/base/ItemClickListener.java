/*
 * Click handler made for each bound item. It reads the adapter's listener at click time, so a
 * listener set after binding still gets clicks; with none set, nothing happens.
 */
package com.cybetra.yami.common.base;

import android.view.View;

class ItemClickListener  implements View.OnClickListener{
    final BaseRecyclerAdapter adapter;
    final Object item;
    final int position;

    ItemClickListener(BaseRecyclerAdapter adapter, Object item, int position){
        this.adapter=adapter;
        this.item = item;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(item, v, position);
        }
    }
}

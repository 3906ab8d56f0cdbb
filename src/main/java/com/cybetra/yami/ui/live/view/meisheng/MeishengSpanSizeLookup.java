/*
 * Gives titles all 4 spans of the grid, so each sits on its own row, and every other item 1 span;
 * the 15 common tiles therefore fill rows of 4, 4, 4 and 3.
 */
package com.cybetra.yami.ui.live.view.meisheng;

import androidx.recyclerview.widget.GridLayoutManager;

class MeishengSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final MeishengAdapter adapter;

    MeishengSpanSizeLookup(MeishengAdapter meishengAdapter) {
        this.adapter = meishengAdapter;
    }

    @Override
    public int getSpanSize(int position) {
        //标题占满一整行(4个)
        if (adapter.getItemViewType(position) == MeishengMultiBean.TITLE_TYPE) {
            return 4;
        }
        //其余都是单个
        return 1;
    }
}

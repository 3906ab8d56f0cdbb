package com.cybetra.yami.ui.home.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

class FooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final CategoryListAdapter adapter;
    final GridLayoutManager layoutManager;

    FooterSpanSizeLookup(CategoryListAdapter adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // Footer rows take the span count as their span size. Every other row occupies one
        // span.
        return adapter.getItemViewType(position) == CategoryListAdapter.ITEM_TYPE.ITEM_TYPE_FOOTER.ordinal() ? layoutManager.getSpanCount() : 1;
    }
}

/*
 * Holds one category row's bean, root view and position from bind time, and hands them to the
 * CategoryAdapter's item listener when the row is tapped.
 */
package com.cybetra.yami.ui.home.adapter;

import android.view.View;

import com.cybetra.yami.ui.home.bean.CategoryBean;

class CategoryClickListener implements View.OnClickListener {
    final CategoryAdapter adapter;
    final CategoryBean category;
    final View view;
    final int position;

    CategoryClickListener(CategoryAdapter adapter, CategoryBean category, View view, int position) {
        this.adapter = adapter;
        this.category = category;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener is read at click time, so one set after binding still gets taps;
        // a null listener means the tap is ignored.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(category, view, position);
        }
    }
}

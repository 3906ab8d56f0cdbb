/*
 * Turns a tap on a category item into a launch of CategaryListActivity. It passes the tapped
 * item's skillItemId and skillItemName as the "category_id" and "category_name" extras.
 */
package com.cybetra.yami.ui.home.activity;

import android.content.Intent;
import android.view.View;

import com.cybetra.yami.common.listener.ItemClickListener;
import com.cybetra.yami.ui.home.bean.CategoryBean;

class CategaryItemClickListener implements ItemClickListener{
    final CategaryActivity activity;

    CategaryItemClickListener (CategaryActivity activity) { this.activity = activity; }

    @Override
    public void onItemClick(Object item, View v, int pos) {
        // The adapter must hand over a CategoryBean here, because any other item type fails this
        // cast with a ClassCastException.
        CategoryBean cb = (CategoryBean)item;
        Intent intent = new Intent(activity, CategaryListActivity.class);
        intent.putExtra("category_id", cb.skillItemId);
        intent.putExtra("category_name", cb.skillItemName);
        activity.startActivity(intent);
    }
}

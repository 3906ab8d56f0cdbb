package com.cybetra.yami.common.listener;

import android.view.View;

/**
 * Click on an item of a list: the item's data, its view and its position.
 */
public interface OnItemClickListener<T> {
    void onItemClick(T data, View view, int position);
}

/*
 * Callback for a tapped item, passing its object, view and position.
 */
package com.cybetra.yami.common.listener;

import android.view.View;

public interface ItemClickListener<T> {
    void onItemClick(T o, View v, int position);
}

/*
 * Long-pressing a music row turns on the popup's drag mode; returning true consumes the press so
 * no click follows.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final MusicListAdapter adapter;

    ItemLongClickListener(MusicListAdapter musicListAdapter) {
        adapter = musicListAdapter;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.popup.setDragMode(true);
        return true;
    }
}

package com.cybetra.yami.ui.live.im.adapter;

import android.view.View;

/**
 * Hands a tapped cue-word row, by the position in its tag, to the adapter's item click listener.
 */
class CueWordsClickListener implements View.OnClickListener {

    final CueWordsAdapter2 adapter;

    CueWordsClickListener(CueWordsAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(adapter, v, (int) v.getTag());
        }
    }
}

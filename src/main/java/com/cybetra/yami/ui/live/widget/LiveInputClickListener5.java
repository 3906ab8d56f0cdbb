/*
 * Passes debounced clicks to the input view's onViewClicked; the ButterKnife base class drops
 * rapid repeat clicks.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveInputClickListener5 extends DebouncingOnClickListener {
    final LiveInputView_ViewBinding binding;
    final LiveInputView view;

    LiveInputClickListener5(LiveInputView_ViewBinding binding, LiveInputView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        // The clicked view lets onViewClicked tell the buttons apart.
        this.view.onViewClicked(v);
    }
}

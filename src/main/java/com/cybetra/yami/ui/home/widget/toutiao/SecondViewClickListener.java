/*
 * Forwards each click that gets past the debounce, together with the clicked view, to the target's
 * onClick.
 */
package com.cybetra.yami.ui.home.widget.toutiao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Routes debounced clicks on rl_toutiao to HomeToutiaoSecondView.onClick. */
class SecondViewClickListener extends DebouncingOnClickListener {
    final HomeToutiaoSecondView_ViewBinding binding;
    final HomeToutiaoSecondView target;

    SecondViewClickListener(HomeToutiaoSecondView_ViewBinding binding, HomeToutiaoSecondView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        // Repeat clicks made before the base class re-enables itself never reach here.
        target.onClick(v);
    }
}

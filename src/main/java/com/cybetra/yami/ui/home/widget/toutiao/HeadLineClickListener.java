/*
 * Click listener built by HomeToutiaoView_ViewBinding. Its base class ignores further clicks until
 * it re-enables itself on the next main-thread pass, so a quick double tap reaches target.onClick
 * once.
 */
package com.cybetra.yami.ui.home.widget.toutiao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Routes debounced clicks on rl_toutiao to HomeToutiaoView.onClick. */
class HeadLineClickListener extends DebouncingOnClickListener {
    final HomeToutiaoView_ViewBinding binding;
    final HomeToutiaoView target;

    HeadLineClickListener(HomeToutiaoView_ViewBinding binding, HomeToutiaoView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}

/*
 * Routes author clicks from the detail screen's view binding into
 * DynamicDetailsNewActivity.onClick, with ButterKnife's debouncing in front of it.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Forwards a click on the author (avatar or nickname) to DynamicDetailsNewActivity.onClick. */
class DynamicDetailsSecondClickListener extends DebouncingOnClickListener {
    final DynamicDetailsNewActivity_ViewBinding binding;
    final DynamicDetailsNewActivity activity;

    DynamicDetailsSecondClickListener(DynamicDetailsNewActivity_ViewBinding binding, DynamicDetailsNewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener drops taps that come before its debounce reopens, so
     * activity.onClick runs once for a quick double tap.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

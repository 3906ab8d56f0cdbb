/*
 * Hands a tap on the video preview's back button to the preview activity's onViewClicked, passing
 * the tapped view. The ButterKnife debouncing base lets only the first of several rapid taps
 * through.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Forwards a click on the back button to PreviewVideoActivity.onViewClicked. */
class PreviewVideoBackClickListener extends DebouncingOnClickListener {
    final PreviewVideoActivity_ViewBinding binding;
    final PreviewVideoActivity activity;

    PreviewVideoBackClickListener(PreviewVideoActivity_ViewBinding binding, PreviewVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

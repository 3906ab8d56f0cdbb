/*
 * Does the same forwarding as the other About Us listener. A debounced click reaches doClick,
 * which hands the clicked view to AboutUsActivity.onViewClicked, and the binding is held next to
 * the activity.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUsDebounceClickListener extends DebouncingOnClickListener {
    final AboutUsActivity_ViewBinding binding;
    final AboutUsActivity activity;

    AboutUsDebounceClickListener(AboutUsActivity_ViewBinding aboutUsActivity_ViewBinding, AboutUsActivity aboutUsActivity) {
        this.binding = aboutUsActivity_ViewBinding;
        this.activity = aboutUsActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

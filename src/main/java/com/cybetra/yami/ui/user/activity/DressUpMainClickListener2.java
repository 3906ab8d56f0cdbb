/*
 * This relay works like the other one: clicks on another bound view also end in
 * DressUpMainActivity.onClick with the clicked view.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DressUpMainClickListener2 extends DebouncingOnClickListener {
    final DressUpMainActivity_ViewBinding binding;
    final DressUpMainActivity activity;

    DressUpMainClickListener2(DressUpMainActivity_ViewBinding binding, DressUpMainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

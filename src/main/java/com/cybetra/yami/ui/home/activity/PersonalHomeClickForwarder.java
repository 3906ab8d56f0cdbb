/*
 * Click listener built with PersonalHomePageActivity's view binding that hands each click to the
 * activity's onClick. DebouncingOnClickListener filters out repeat clicks that arrive before the
 * previous one is handled.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalHomeClickForwarder extends DebouncingOnClickListener {
    final PersonalHomePageActivity_ViewBinding binding;

    final PersonalHomePageActivity activity;

    PersonalHomeClickForwarder(PersonalHomePageActivity_ViewBinding binding, PersonalHomePageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base class calls this instead of onClick; the clicked view is passed on
     * unchanged so the activity's handler knows which view fired.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

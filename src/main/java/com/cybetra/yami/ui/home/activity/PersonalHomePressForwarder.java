/*
 * Debounced click listener tied to PersonalHomePageActivity's view binding. Each click that gets
 * through is routed to the activity's shared onClick handler.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalHomePressForwarder extends DebouncingOnClickListener {
    final PersonalHomePageActivity_ViewBinding binding;

    final PersonalHomePageActivity activity;

    PersonalHomePressForwarder(PersonalHomePageActivity_ViewBinding binding, PersonalHomePageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class calls this only for clicks that pass its debounce; the view is forwarded as
     * is to the activity.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

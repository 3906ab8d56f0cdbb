/*
 * Forwards clicks on a bound view to the personal info fragment's onClick with the tapped view.
 * The debouncing base ignores clicks that come before ButterKnife re-enables them.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalUserInfoFourthClickListener extends DebouncingOnClickListener {
    /**
     * Held by the constructor but not read in this class.
     */
    final PersonalUserInfoFragment_ViewBinding binding;
    final PersonalUserInfoFragment fragment;

    PersonalUserInfoFourthClickListener(PersonalUserInfoFragment_ViewBinding binding, PersonalUserInfoFragment personalUserInfoFragment) {
        this.binding = binding;
        this.fragment = personalUserInfoFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}

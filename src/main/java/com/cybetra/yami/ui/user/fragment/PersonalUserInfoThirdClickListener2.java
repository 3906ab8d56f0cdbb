/*
 * Passes clicks on a bound view to the personal info fragment's onClick together with the view.
 * The debouncing base discards clicks until ButterKnife re-enables them.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalUserInfoThirdClickListener2 extends DebouncingOnClickListener {
    /**
     * Assigned in the constructor but not read in this class.
     */
    final PersonalUserInfoFragment_ViewBinding binding;
    final PersonalUserInfoFragment fragment;

    PersonalUserInfoThirdClickListener2(PersonalUserInfoFragment_ViewBinding binding, PersonalUserInfoFragment personalUserInfoFragment) {
        this.binding = binding;
        this.fragment = personalUserInfoFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}

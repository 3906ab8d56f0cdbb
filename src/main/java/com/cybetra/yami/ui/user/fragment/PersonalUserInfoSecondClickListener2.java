/*
 * Hands clicks on a bound view to the personal info fragment's onClick, passing that view. Because
 * of the debouncing base, quick repeat clicks are dropped until ButterKnife re-enables clicking.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalUserInfoSecondClickListener2 extends DebouncingOnClickListener {
    /**
     * Saved by the constructor but not read in this class.
     */
    final PersonalUserInfoFragment_ViewBinding binding;
    final PersonalUserInfoFragment fragment;

    PersonalUserInfoSecondClickListener2(PersonalUserInfoFragment_ViewBinding binding, PersonalUserInfoFragment personalUserInfoFragment) {
        this.binding = binding;
        this.fragment = personalUserInfoFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}

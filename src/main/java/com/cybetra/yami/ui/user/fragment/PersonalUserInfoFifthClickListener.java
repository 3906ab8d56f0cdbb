/*
 * Routes clicks on a bound view straight to the personal info fragment's onClick, passing the
 * tapped view. The debouncing base drops further clicks until ButterKnife re-enables them.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalUserInfoFifthClickListener extends DebouncingOnClickListener {
    /**
     * Stored by the constructor but not read in this class.
     */
    final PersonalUserInfoFragment_ViewBinding binding;
    final PersonalUserInfoFragment fragment;

    PersonalUserInfoFifthClickListener(PersonalUserInfoFragment_ViewBinding binding, PersonalUserInfoFragment personalUserInfoFragment) {
        this.binding = binding;
        this.fragment = personalUserInfoFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}

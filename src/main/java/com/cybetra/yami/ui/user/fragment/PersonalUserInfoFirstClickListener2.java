/*
 * Sends clicks on a bound view to the personal info fragment's onClick, passing the view along.
 * Through the debouncing base, repeat clicks are ignored until ButterKnife re-enables clicking.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalUserInfoFirstClickListener2 extends DebouncingOnClickListener {
    /**
     * Kept by the constructor but not read in this class.
     */
    final PersonalUserInfoFragment_ViewBinding binding;
    final PersonalUserInfoFragment fragment;

    PersonalUserInfoFirstClickListener2(PersonalUserInfoFragment_ViewBinding binding, PersonalUserInfoFragment personalUserInfoFragment) {
        this.binding = binding;
        this.fragment = personalUserInfoFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}

/*
 * Click listener that forwards each click accepted by the Butter Knife debouncing base class to
 * the user-center fragment's onClick, passing the clicked view.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserCenterClickListener6 extends DebouncingOnClickListener {
	final UserCenterFragment fragment;
	final UserCenterFragment_ViewBinding binding;

	UserCenterClickListener6(UserCenterFragment_ViewBinding binding, UserCenterFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onClick(view);
	}
}

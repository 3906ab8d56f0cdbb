/*
 * Passes clicks on a user-center view to UserCenterFragment.onClick; extending butterknife's
 * debouncing listener means rapid repeat clicks are ignored, and the binding is only held in a
 * field.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class UserCenterClickListener32 extends DebouncingOnClickListener {
      final UserCenterFragment_ViewBinding binding;
      final UserCenterFragment fragment;

      UserCenterClickListener32(final UserCenterFragment_ViewBinding binding, final UserCenterFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
      }

      @Override
      public void doClick(View source) {
        fragment.onClick(source);
      }
    }

/*
 * Debounced click handler holding the view binding and FansMedalView. Each click the debouncer
 * lets through calls onMTextCancelMedalClicked on the view.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FansMedalCancelClickListener extends DebouncingOnClickListener {

    final FansMedalView_ViewBinding binding;
    final FansMedalView view;

     FansMedalCancelClickListener(FansMedalView_ViewBinding binding, FansMedalView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onMTextCancelMedalClicked();
    }
}

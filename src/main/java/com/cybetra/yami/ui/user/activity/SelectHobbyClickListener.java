/*
 * A ButterKnife debounced click listener that forwards each accepted click on its bound view to
 * SelectHobbyActivity.onClick.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectHobbyClickListener extends DebouncingOnClickListener {
    final SelectHobbyActivity_ViewBinding binding;
    final SelectHobbyActivity activity;

    SelectHobbyClickListener(SelectHobbyActivity_ViewBinding selectHobbyActivity_ViewBinding, SelectHobbyActivity selectHobbyActivity) {
        binding = selectHobbyActivity_ViewBinding;
        activity = selectHobbyActivity;
    }

    @Override
    public void doClick(View view) {
        // The activity's handler tells the views apart by the View argument.
        activity.onClick(view);
    }
}

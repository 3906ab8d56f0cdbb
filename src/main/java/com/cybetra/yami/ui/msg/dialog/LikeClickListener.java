/*
 * Routes a debounced click on the like view to the user card fragment's shared
 * onViewClicked(View), which also receives report and close clicks, so the view argument
 * distinguishes them.
 */
package com.cybetra.yami.ui.msg.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LikeClickListener extends DebouncingOnClickListener {
    final MatchUserCardDialogFragment_ViewBinding binding;
    final MatchUserCardDialogFragment fragment;

    LikeClickListener(MatchUserCardDialogFragment_ViewBinding binding, MatchUserCardDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}

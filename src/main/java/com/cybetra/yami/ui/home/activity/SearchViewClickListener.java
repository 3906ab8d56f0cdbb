/*
 * Debounced click listener that forwards clicks to SearchActivity.onClick. ButterKnife's base
 * class drops clicks that follow another one too quickly.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchViewClickListener extends DebouncingOnClickListener {

    final SearchActivity_ViewBinding binding;
    final SearchActivity activity;

    SearchViewClickListener (SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}

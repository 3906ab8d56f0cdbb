/*
 * Debounced listener that the binding creates for another UserRankingListActivity view. Accepted
 * taps reach the same onClick, which has to branch on the view it receives.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RankingListViewClickListener extends DebouncingOnClickListener {
    final UserRankingListActivity_ViewBinding binding;
    final UserRankingListActivity activity;

    RankingListViewClickListener(UserRankingListActivity_ViewBinding binding, UserRankingListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

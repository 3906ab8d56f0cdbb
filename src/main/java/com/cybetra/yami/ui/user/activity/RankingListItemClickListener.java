/*
 * Debounced click listener for a UserRankingListActivity view. Repeated fast taps are dropped by
 * the base class, and the others go to the activity's onClick with the view.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RankingListItemClickListener extends DebouncingOnClickListener {
    final UserRankingListActivity_ViewBinding binding;
    final UserRankingListActivity activity;

    RankingListItemClickListener(UserRankingListActivity_ViewBinding binding, UserRankingListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

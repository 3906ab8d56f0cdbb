/*
 * Sets the given popup view visible on every click without toggling, so a second tap leaves it
 * shown.
 */
package com.cybetra.yami.ui.user.activity.gift;

import android.view.View;

/** The rule icon shows the rule popup. */
class PopupClickListener implements View.OnClickListener {
    final GiftRankingListActivity activity;
    final View popupView;

    PopupClickListener(GiftRankingListActivity activity, View popupView) {
        this.activity = activity;
        this.popupView = popupView;
    }

    @Override
    public void onClick(View v) {
        popupView.setVisibility(View.VISIBLE);
    }
}

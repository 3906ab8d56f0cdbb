/*
 * Click listener for the feature game tile in the home game banner. It reports that tile's view
 * id, giv_feature_game, to the adapter's OnGameClickListener.
 */
package com.cybetra.yami.ui.home.adapter;

import android.view.View;

import com.cybetra.yami.R;

class FeatureGameClickListener implements View.OnClickListener {
    final HomeGameBannerAdapter owner;

    FeatureGameClickListener(HomeGameBannerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener is read without a null check, so setListener must be called
        // before this tile can be tapped.
        owner.listener.onGameClick(R.id.giv_feature_game);
    }
}

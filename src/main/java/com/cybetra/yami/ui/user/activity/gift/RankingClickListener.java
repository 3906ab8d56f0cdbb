package com.cybetra.yami.ui.user.activity.gift;

import android.view.View;

import com.cybetra.yami.ui.user.bean.GiftWallConfigBean;

/** The wall's rank entry: opens the gift ranking of this wall's user, with the wall's rule text. */
class RankingClickListener implements View.OnClickListener {
    final GiftWallActivity activity;

    RankingClickListener(GiftWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GiftWallConfigBean config = activity.getBean();
        GiftRankingListActivity.start(activity, activity.getUserId(), config != null && config.rule != null ? config.rule : "");
    }
}

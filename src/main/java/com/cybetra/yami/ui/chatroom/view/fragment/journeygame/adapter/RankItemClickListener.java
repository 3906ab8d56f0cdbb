/*
 * One listener is made for each ranked row and holds that row's user; onClick reads only the user
 * and starts the page from the tapped view's context.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.journeygame.adapter;

import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.live.model.EggUserBean;

/**
 * A tap on a ranked user opens the user's home page.
 */
class RankItemClickListener implements View.OnClickListener {
    final SupplyBoxGameRankAdapter adapter;
    final EggUserBean user;

    RankItemClickListener(SupplyBoxGameRankAdapter adapter, EggUserBean user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        // A row with no user, or whose user has an empty customer id, ignores the tap, so no page
        // opens without an id to load.
        if (user == null || TextUtils.isEmpty(user.getUserCustomerId())) {
            return;
        }
        PersonalHomePageActivity.start(v.getContext(), user.getUserCustomerId(), -1);
    }
}

/*
 * When the HTTP request for a luck-ranking user's noble wear info succeeds, opens that user's home
 * page.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.user.bean.LuckRankBean;

/** The luck ranking's avatar: once the user's info has answered, opens that user's home page. */
class LuckRankAvatarCallback extends HttpCallback<NobleWearInfo> {
    final RankListLuckAdapter adapter;
    final View convertView;
    final LuckRankBean itemData;

    LuckRankAvatarCallback(RankListLuckAdapter adapter, View convertView, LuckRankBean itemData) {
        this.adapter = adapter;
        this.convertView = convertView;
        this.itemData = itemData;
    }

    @Override
    protected void onSuccess(NobleWearInfo info) {
        // Only the row's customer id, converted to a string, is passed on, along with 0 as the
        // last argument. The context comes from the row view.
        PersonalHomePageActivity.start(convertView.getContext(), String.valueOf(itemData.customerId), 0);
    }
}

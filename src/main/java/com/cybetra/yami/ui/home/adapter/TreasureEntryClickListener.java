/*
 * Handles a tap on a treasure entry, with DebouncedClickListener calling onSafeClick. A user
 * without a bound phone sees the bind-phone dialog and nothing more happens. Otherwise the
 * adapter's listener, if one is set, receives the treasure's sendNo, and a click event is tracked
 * with a title type worked out from devilSign and the treasure count.
 */
package com.cybetra.yami.ui.home.adapter;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.chatroom.model.TreasureListModel;

class TreasureEntryClickListener extends DebouncedClickListener {
    final TreasureAdapter adapter;
    final TreasureListModel.TreasureVO treasure;

    TreasureEntryClickListener(TreasureAdapter adapter, TreasureListModel.TreasureVO treasure) {
        this.adapter = adapter;
        this.treasure = treasure;
    }

    @Override
    protected void onSafeClick(View view) {
        // The phone check comes first, so neither selection nor tracking happens for an unbound
        // user.
        if (!AuthSession.isPhoneBound()) {
            DialogUtils.showBindPhoneDialog(adapter.mContext);
            return;
        }
        if (adapter.listener != null) {
            adapter.listener.onSelect(treasure.sendNo);
        }
        // titleType is 2 when devilSign contains a comma, e.g. "a,b", and 1 otherwise; it is sent
        // as a string.
        int titleType = treasure.devilSign.contains(",") ? 2 : 1;
        TrackingHelper.trackClickEventWithMap("involved_in_treasure_adventure_entrance_click",
            "点击宝藏探险参加探险", "public_chat_detail_page", "treasure_adventure_entrance_page",
            NSMap.create().put("content_title", "" + titleType).put("content_times", treasure.treasureNum).get());
    }
}

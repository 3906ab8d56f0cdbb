package com.cybetra.yami.ui.user.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.user.activity.PrePersonHallListActivity;

/**
 * What the peak ranking pages' taps open, as the other ranking lists do: a user's avatar opens the
 * user's home page (not for a mystery user, whom the list shows unnamed); the previous-list entry
 * opens PrePersonHallListActivity for the page's kind, ranking type and title.
 */
final class PeakRankClicks {

    private PeakRankClicks() {
    }

    static void openUser(Context context, String customerId, Integer mysteryStatus) {
        if (mysteryStatus != null && mysteryStatus == 1) return;
        if (TextUtils.isEmpty(customerId)) return;
        PersonalHomePageActivity.start(context, customerId, -1);
    }

    static void openPreviousList(Context context, int firstLevelTab, int rankingType, String title) {
        Intent intent = new Intent(context, PrePersonHallListActivity.class);
        intent.putExtra("firstLevelTab", firstLevelTab);
        intent.putExtra("ranking_type", rankingType);
        intent.putExtra("params_user_ranking_title", title);
        context.startActivity(intent);
    }
}

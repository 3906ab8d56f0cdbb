package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.bean.RankList;

/**
 * The taps on the tycoon ranking's rows (PeakShenHaoChildAdapter's child clicks): the avatars of
 * the top three and of each row open the user's home page, the previous-list entry the previous
 * list of the page (PeakRankClicks).
 */
class PeakShenHaoItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final PeakShenHaoChildFragment fragment;

    PeakShenHaoItemChildClickListener(PeakShenHaoChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (position < 0 || position >= adapter.getData().size()) return;
        Object data = adapter.getItem(position);
        if (!(data instanceof RankList)) return;
        RankList item = (RankList) data;
        int id = view.getId();
        if (id == R.id.pre_list) {
            PeakRankClicks.openPreviousList(fragment.getContext(), fragment.getFirstLevelTab(), fragment.getRankingType(), fragment.getTitle());
            return;
        }
        RankList user = null;
        if (item.itemType == 0) {
            int top = id == R.id.user_avatar ? 0 : id == R.id.user_avatar_2 ? 1 : id == R.id.user_avatar_3 ? 2 : -1;
            if (top >= 0 && top < item.topHeadsRanking.size()) user = item.topHeadsRanking.get(top);
        } else if (id == R.id.user_avatar) {
            user = item;
        }
        if (user != null) {
            PeakRankClicks.openUser(fragment.getContext(), user.getCustomerId(), user.mysteryStatus);
        }
    }
}

/*
 * Handles taps on the children of the peak ranking's rows. It finds the enclosing RecyclerView's
 * adapter, checks the position and the row, and then opens a user's home page or the previous
 * list. A header row (itemType 0) holds the top three in topHeadsRanking, and its avatar ids pick
 * which of them to open. Other rows only react to their own user and MVP avatars.
 */
package com.cybetra.yami.ui.user.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.bean.PeakRankListBean;

/**
 * The taps on the peak live ranking's rows (PeakLiveChildAdapter's child clicks): the avatars of
 * the top three and of each row open the user's, the MVP avatars the MVP's home page; the
 * previous-list entry opens the previous list of the page (PeakRankClicks).
 */
final class GlideCircleTransform2 {

    private GlideCircleTransform2() {
    }

    /**
     * Rows that aren't PeakRankListBean are ignored, as are positions outside the adapter's data.
     */
    static void itemViewClick(Context context, View view, int position) {
        BaseQuickAdapter adapter = adapterOf(view);
        // A view outside a RecyclerView, or under an adapter of another kind, gives no adapter,
        // and the tap does nothing.
        if (adapter == null || position < 0 || position >= adapter.getData().size()) return;
        Object data = adapter.getItem(position);
        if (!(data instanceof PeakRankListBean)) return;
        PeakRankListBean item = (PeakRankListBean) data;
        int id = view.getId();
        // The previous-list entry is checked before the row type, so it works on any row. It reads
        // the tab, ranking type and title from the PeakLiveChildFragment hosting the view, and
        // does nothing under any other fragment.
        if (id == R.id.pre_list) {
            Fragment page = FragmentManager.findFragment(view);
            if (page instanceof PeakLiveChildFragment) {
                PeakLiveChildFragment live = (PeakLiveChildFragment) page;
                PeakRankClicks.openPreviousList(context, live.getFirstLevelTab(), live.getRankingType(), live.getTitle());
            }
            return;
        }
        if (item.itemType == 0) {
            int top = topIndex(id);
            // A header with fewer entries than the tapped slot does nothing: tapping user_avatar_3
            // gives index 2, so with only two entries, 2 >= 2 returns.
            if (top < 0 || top >= item.topHeadsRanking.size()) return;
            PeakRankListBean head = item.topHeadsRanking.get(top);
            // An MVP avatar opens the MVP with no mystery status, while a user avatar opens the
            // ranked user with that entry's mysteryStatus.
            if (id == R.id.mvp_avatar || id == R.id.mvp_avatar_2 || id == R.id.mvp_avatar_3) {
                PeakRankClicks.openUser(context, head.mvpCustomerId, null);
            } else {
                PeakRankClicks.openUser(context, head.customerId, head.mysteryStatus);
            }
        } else if (id == R.id.mvp_avatar) {
            PeakRankClicks.openUser(context, item.mvpCustomerId, null);
        } else if (id == R.id.user_avatar) {
            PeakRankClicks.openUser(context, item.customerId, item.mysteryStatus);
        }
    }

    /** Which of the top three an avatar of the header row stands for. */
    private static int topIndex(int id) {
        // A user avatar and the MVP avatar in the same slot map to the same index, so both read
        // the same top entry.
        if (id == R.id.user_avatar || id == R.id.mvp_avatar) return 0;
        if (id == R.id.user_avatar_2 || id == R.id.mvp_avatar_2) return 1;
        if (id == R.id.user_avatar_3 || id == R.id.mvp_avatar_3) return 2;
        return -1;
    }

    private static BaseQuickAdapter adapterOf(View view) {
        ViewParent parent = view.getParent();
        // Walks up the parents because the tapped view may sit several layouts deep inside the
        // row.
        while (parent != null && !(parent instanceof RecyclerView)) {
            parent = parent.getParent();
        }
        if (parent == null) return null;
        RecyclerView.Adapter adapter = ((RecyclerView) parent).getAdapter();
        return adapter instanceof BaseQuickAdapter ? (BaseQuickAdapter) adapter : null;
    }
}

/*
 * Shows the companion-order peak ranking with PeakOrderChildAdapter. It loads through
 * PersonHallListPresenter for hall type 4 at its position, and passes the returned list to the
 * base class's showRanking. The base class builds rows with newRow, and makeHead marks the header
 * row as itemType 0 with the top entries in topHeadsRanking, the layout GlideCircleTransform2
 * reads for taps.
 */
package com.cybetra.yami.ui.user.fragment;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.ui.user.adapter.PeakOrderChildAdapter;
import com.cybetra.yami.ui.user.bean.PeakRankListBean;
import com.cybetra.yami.ui.user.presenter.PersonHallListPresenter;

import java.util.List;

/**
 * The companion-order peak ranking (hall type 4), laid out as the live and party pages: the top
 * three in a header row, the rest below it, a tip row when the list is short or long.
 */
public class PeakOrderChildFragment extends PeakRankChildFragment<PersonHallListPresenter, PeakRankListBean> {

    /**
     * The period asked for: 0 is the running one, 1 the one before.
     */
    private int position;
    int type;
    String title = "";
    String subTitle = "";
    /**
     * The remaining fields are set only by newInstance and are not read in this class.
     */
    int rankingType;
    int firstLevelTab;

    public static PeakOrderChildFragment newInstance(int position, int type, String title, String subTitle, int rankingType, int firstLevelTab) {
        PeakOrderChildFragment fragment = new PeakOrderChildFragment();
        fragment.position = position;
        fragment.type = type;
        fragment.title = title;
        fragment.subTitle = subTitle;
        fragment.rankingType = rankingType;
        fragment.firstLevelTab = firstLevelTab;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_home_peak_order_child;
    }

    @Override
    public void loadData() {
        // The 4 picks the companion-order ranking, and position picks the period.
        presenter.requestRankList(4, position);
    }

    @Override
    BaseMultiItemQuickAdapter<PeakRankListBean, BaseViewHolder> newAdapter(List<PeakRankListBean> rows) {
        return new PeakOrderChildAdapter(rows);
    }

    @Override
    PeakRankListBean newRow(int itemType) {
        PeakRankListBean row = new PeakRankListBean();
        // The itemType chosen by the caller decides which layout the adapter gives the row.
        row.itemType = itemType;
        return row;
    }

    @Override
    void makeHead(PeakRankListBean entry, List<PeakRankListBean> top) {
        // The header holds its top entries in the list instead of showing its own fields.
        entry.topHeadsRanking.addAll(top);
        entry.itemType = 0;
    }

    @Override
    public void updateRankView(List<PeakRankListBean> rankingList) {
        showRanking(rankingList);
    }
}

package com.cybetra.yami.ui.user.fragment;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.ui.user.adapter.PeakConsumeChildAdapter;
import com.cybetra.yami.ui.user.bean.RankList;
import com.cybetra.yami.ui.user.bean.ShenHaoRankBean;
import com.cybetra.yami.ui.user.presenter.PersonHallListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The consumption peak ranking, laid out as the tycoon page (the same RankList rows, loaded as the
 * tycoon ranking): the top three in a header row, the rest below it, a tip row when the list is
 * short or long. The hall's pager doesn't create it.
 */
public class PeakConsumeChildFragment extends PeakRankChildFragment<PersonHallListPresenter, RankList> {

    private int position;

    public static PeakConsumeChildFragment newInstance(int position) {
        PeakConsumeChildFragment fragment = new PeakConsumeChildFragment();
        fragment.position = position;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_home_peak_consume_child;
    }

    @Override
    public void loadData() {
        presenter.loadShenHaoRank(position);
    }

    @Override
    BaseMultiItemQuickAdapter<RankList, BaseViewHolder> newAdapter(List<RankList> rows) {
        return new PeakConsumeChildAdapter(rows);
    }

    @Override
    RankList newRow(int itemType) {
        RankList row = new RankList();
        row.itemType = itemType;
        return row;
    }

    @Override
    void makeHead(RankList entry, List<RankList> top) {
        entry.topHeadsRanking.addAll(top);
        entry.itemType = 0;
    }

    @Override
    public void updateShenHaoRankView(ShenHaoRankBean bean) {
        showRanking(bean.getRankList() != null ? bean.getRankList() : new ArrayList<RankList>());
    }
}

package com.cybetra.yami.ui.user.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.ui.user.adapter.PeakConsumeChildAdapter;
import com.cybetra.yami.ui.user.bean.EdskinHallSelectConfigBean;
import com.cybetra.yami.ui.user.bean.RankList;
import com.cybetra.yami.ui.user.bean.ShenHaoRankBean;
import com.cybetra.yami.ui.user.contract.PersonHallListContract;
import com.cybetra.yami.ui.user.presenter.PersonHallListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The consumption peak ranking, laid out as the tycoon page (the same RankList rows, loaded as the
 * tycoon ranking): the top three in a header row, the rest below it, a tip row when the list is
 * short or long. The hall's pager doesn't create it.
 */
public class PeakConsumeChildFragment extends BaseFragment<PersonHallListPresenter> implements PersonHallListContract.View {

    RefreshLayout refreshLayout;
    RecyclerView recyclerView;

    private int position;
    private final List<RankList> mRankList = new ArrayList<>();
    private PeakConsumeChildAdapter mAdapter;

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
    public void initPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void loadData() {
        presenter.loadShenHaoRank(position);
    }

    @Override
    public void onInitilizeView() {
        super.onInitilizeView();
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        }
        mAdapter = new PeakConsumeChildAdapter(mRankList);
        if (recyclerView != null) {
            recyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void onInitilizeViewListener() {
        super.onInitilizeViewListener();
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setOnRefreshListener(layout -> loadData());
        }
    }

    @Override
    public void updateShenHaoRankView(ShenHaoRankBean bean) {
        if (refreshLayout != null) refreshLayout.finishRefresh();
        mRankList.clear();
        List<RankList> rankingList = bean.getRankList() != null ? bean.getRankList() : new ArrayList<RankList>();
        if (rankingList.size() > 3) {
            // the first entry heads the list with the top three; the rest follow
            RankList head = rankingList.get(0);
            head.topHeadsRanking.addAll(rankingList.subList(0, 3));
            head.itemType = 0;
            mRankList.add(head);
            mRankList.addAll(rankingList.subList(3, rankingList.size()));
            if (rankingList.size() >= 50) {
                RankList footer = new RankList();
                footer.itemType = 3;
                mRankList.add(footer);
            }
        } else if (!rankingList.isEmpty()) {
            RankList head = rankingList.get(0);
            head.topHeadsRanking.addAll(rankingList);
            head.itemType = 0;
            mRankList.add(head);
            RankList tip = new RankList();
            tip.itemType = 2;
            mRankList.add(tip);
        } else {
            addPlaceholders();
        }
        mAdapter.setNewData(mRankList);
        hideLoading();
    }

    @Override
    public void updateError(String message) {
        hideLoading();
        // a failed refresh keeps the list already shown
        if (mRankList.isEmpty()) {
            addPlaceholders();
        }
        mAdapter.setNewData(mRankList);
        if (refreshLayout != null) refreshLayout.finishRefresh();
    }

    /** An empty header and the tip row. */
    private void addPlaceholders() {
        RankList head = new RankList();
        head.itemType = 0;
        RankList tip = new RankList();
        tip.itemType = 2;
        mRankList.add(head);
        mRankList.add(tip);
    }

    @Override
    public void edskinHallSelectConfig(EdskinHallSelectConfigBean bean) {
        // the consumption list has no top-three switch
    }
}

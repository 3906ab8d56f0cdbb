package com.cybetra.yami.ui.user.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.ui.user.adapter.PeakOrderChildAdapter;
import com.cybetra.yami.ui.user.bean.EdskinHallSelectConfigBean;
import com.cybetra.yami.ui.user.bean.PeakRankListBean;
import com.cybetra.yami.ui.user.contract.PersonHallListContract;
import com.cybetra.yami.ui.user.presenter.PersonHallListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The companion-order peak ranking (hall type 4), laid out as the live and party pages: the top
 * three in a header row, the rest below it, a tip row when the list is short or long.
 */
public class PeakOrderChildFragment extends BaseFragment<PersonHallListPresenter> implements PersonHallListContract.View {

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private int position;
    int type;
    String title = "";
    String subTitle = "";
    int rankingType;
    int firstLevelTab;
    private final List<PeakRankListBean> mPeakRankList = new ArrayList<>();
    private PeakOrderChildAdapter mAdapter;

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
    public void initPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void loadData() {
        presenter.requestRankList(4, position);
    }

    @Override
    public void onInitilizeView() {
        super.onInitilizeView();
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        }
        mAdapter = new PeakOrderChildAdapter(mPeakRankList);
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
    public void updateRankView(List<PeakRankListBean> rankingList) {
        if (refreshLayout != null) refreshLayout.finishRefresh();
        mPeakRankList.clear();
        if (rankingList.size() > 3) {
            // the first entry heads the list with the top three; the rest follow
            PeakRankListBean head = rankingList.get(0);
            head.topHeadsRanking.addAll(rankingList.subList(0, 3));
            head.itemType = 0;
            mPeakRankList.add(head);
            mPeakRankList.addAll(rankingList.subList(3, rankingList.size()));
            if (rankingList.size() >= 50) {
                PeakRankListBean footer = new PeakRankListBean();
                footer.itemType = 3;
                mPeakRankList.add(footer);
            }
        } else if (!rankingList.isEmpty()) {
            PeakRankListBean head = rankingList.get(0);
            head.topHeadsRanking.addAll(rankingList);
            head.itemType = 0;
            mPeakRankList.add(head);
            PeakRankListBean tip = new PeakRankListBean();
            tip.itemType = 2;
            mPeakRankList.add(tip);
        } else {
            addPlaceholders();
        }
        mAdapter.setNewData(mPeakRankList);
        hideLoading();
    }

    @Override
    public void updateError(String message) {
        hideLoading();
        // a failed refresh keeps the list already shown
        if (mPeakRankList.isEmpty()) {
            addPlaceholders();
        }
        mAdapter.setNewData(mPeakRankList);
        if (refreshLayout != null) refreshLayout.finishRefresh();
    }

    /** An empty header and the tip row. */
    private void addPlaceholders() {
        PeakRankListBean head = new PeakRankListBean();
        head.itemType = 0;
        PeakRankListBean tip = new PeakRankListBean();
        tip.itemType = 2;
        mPeakRankList.add(head);
        mPeakRankList.add(tip);
    }

    @Override
    public void edskinHallSelectConfig(EdskinHallSelectConfigBean bean) {
        // the order list has no top-three switch
    }
}

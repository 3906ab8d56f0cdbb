package com.cybetra.yami.ui.user.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.ui.user.bean.EdskinHallSelectConfigBean;
import com.cybetra.yami.ui.user.contract.PersonHallListContract;
import com.cybetra.yami.ui.user.presenter.PersonHallListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * A peak ranking page over its own row bean (the order and consumption pages): the top three in a
 * header row, the rest below it, a footer row when the list is long, a tip row when it is short;
 * an empty header and the tip row when there is nothing. The presenter stays the first type
 * argument: BaseFragment makes the presenter from the first type argument of the page's superclass.
 */
abstract class PeakRankChildFragment<P extends PersonHallListPresenter, T extends MultiItemEntity> extends BaseFragment<P> implements PersonHallListContract.View {

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    final List<T> mRows = new ArrayList<>();
    private BaseMultiItemQuickAdapter<T, BaseViewHolder> mAdapter;

    abstract BaseMultiItemQuickAdapter<T, BaseViewHolder> newAdapter(List<T> rows);

    /** A new row of the given item type. */
    abstract T newRow(int itemType);

    /** Makes the entry the header row (type 0) holding the given top entries. */
    abstract void makeHead(T entry, List<T> top);

    @Override
    public void initPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onInitilizeView() {
        super.onInitilizeView();
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        }
        mAdapter = newAdapter(mRows);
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

    /** Shows the loaded ranking. */
    void showRanking(List<T> rankingList) {
        if (refreshLayout != null) refreshLayout.finishRefresh();
        mRows.clear();
        if (rankingList.size() > 3) {
            // the first entry heads the list with the top three; the rest follow
            T head = rankingList.get(0);
            makeHead(head, rankingList.subList(0, 3));
            mRows.add(head);
            mRows.addAll(rankingList.subList(3, rankingList.size()));
            if (rankingList.size() >= 50) {
                mRows.add(newRow(3));
            }
        } else if (!rankingList.isEmpty()) {
            T head = rankingList.get(0);
            makeHead(head, rankingList);
            mRows.add(head);
            mRows.add(newRow(2));
        } else {
            addPlaceholders();
        }
        mAdapter.setNewData(mRows);
        hideLoading();
    }

    @Override
    public void updateError(String message) {
        hideLoading();
        // a failed refresh keeps the list already shown
        if (mRows.isEmpty()) {
            addPlaceholders();
        }
        mAdapter.setNewData(mRows);
        if (refreshLayout != null) refreshLayout.finishRefresh();
    }

    /** An empty header and the tip row. */
    private void addPlaceholders() {
        mRows.add(newRow(0));
        mRows.add(newRow(2));
    }

    @Override
    public void edskinHallSelectConfig(EdskinHallSelectConfigBean bean) {
        // these lists have no top-three switch
    }
}

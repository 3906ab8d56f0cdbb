/*
 * Lazily loaded, paged list of receive records with load-more. initPresenter attaches the view,
 * wires load-more and installs the adapter with an empty view chosen by whether a network is
 * available at that moment. createLoadingPage requests page 1. showReceiveList takes each page
 * back: it advances pageIndex, replaces the data for the first page and appends later pages, and
 * turns load-more off once a page comes back short.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.quatatec.plus.statistic.treasurecontract.TreasureActionContract;
import com.quatatec.plus.statistic.treasure.TreasureRecordPresenter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.cybetra.yami.common.base.BaseLazyFragment;
import com.cybetra.yami.common.widget.recycleview.WrapContentLinearLayoutManager;
import com.cybetra.yami.ui.chatroom.model.TreasureActioneDefiniteOuterModel;
import com.cybetra.yami.ui.chatroom.model.TreasureDetailModel;

import java.util.List;

public class WealthExpeditionActionDefinite extends BaseLazyFragment<TreasureRecordPresenter> implements TreasureActionContract.TreasureActionView {
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;

    private BaseQuickAdapter adapter;
    /**
     * The next page to request, starting at 1; showReceiveList increments it on every response.
     */
    int pageIndex = 1;
    /**
     * Rows per request; a response with fewer rows than this is treated as the last page.
     */
    int pageSize = 10;

    public static WealthExpeditionActionDefinite newInstance() {
        Bundle args = new Bundle();
        WealthExpeditionActionDefinite fragment = new WealthExpeditionActionDefinite();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the fragment_wealth_expedition_action_definite layout id to the base class.
     */
    @Override
    public int isUserVisible() {
        return com.cybetra.yami.R.layout.fragment_wealth_expedition_action_definite;
    }

    @Override
    public void initPresenter() {
        presenter2.attachView(this);
        // Load-more requests whatever pageIndex holds at that moment, which is the page after the
        // last one received.
        this.mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> presenter2.loadReceiveList(pageIndex, pageSize));
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // 创建一个列表 页面
        adapter = new ExpeditionRecordAdapter(this, com.cybetra.yami.R.layout.item_expeditoin_action_definite);
        // The network check runs only here; the offline retry view stays until showReceiveList
        // replaces it.
        if (NetworkUtils.isAvailable(getContext())) {
            View emptyLayout = LayoutInflater.from(getContext()).inflate(com.cybetra.yami.R.layout.dynamic_empty_view, null, false);
            setupEmptyView(emptyLayout);
            adapter.setEmptyView(emptyLayout);
        } else {
            View emptyLayout = LayoutInflater.from(getContext()).inflate(com.cybetra.yami.R.layout.click_reload_view, null, false);
            ImageView imageView = emptyLayout.findViewById(com.cybetra.yami.R.id.empty_iv);
            // Spins 0 to 360 degrees around the image center (1 means relative to the view, pivot
            // 0.5). A repeat count of 2 gives three 600 ms turns, 1.8 s in all.
            final RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setRepeatCount(2);
            rotateAnimation.setDuration(600);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            emptyLayout.setOnClickListener(new RotateImageClickListener(this, imageView, rotateAnimation));
            adapter.setEmptyView(emptyLayout);
        }
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void createLoadingPage() {
        super.createLoadingPage();
        // Resetting before the request makes a fresh load replace the list rather than append to
        // it.
        pageIndex = 1;
        presenter2.loadReceiveList(pageIndex, pageSize);
    }

    @Override
    public void showDetailList(List<TreasureDetailModel> treasureDetailModels) {

    }

    @Override
    public void showReceiveList(List<TreasureActioneDefiniteOuterModel.TreasureActioneDefiniteVO> treasureDetailModels) {
        // Every response swaps in the no-data empty view, replacing the offline retry view set up
        // at start.
        View emptyLayout = LayoutInflater.from(getContext()).inflate(com.cybetra.yami.R.layout.dynamic_empty_view, null, false);
        setupEmptyView(emptyLayout);
        adapter.setEmptyView(emptyLayout);
        // Incremented before the branch below, so the first page arrives with pageIndex 2 and uses
        // setNewData, while page two arrives with 3 and is appended.
        pageIndex ++;
        mRefreshLayout.finishLoadMore();

        // A null list still advances pageIndex and ends the load-more spinner, but leaves the data
        // and the load-more state unchanged.
        if (treasureDetailModels != null) {
            if (pageIndex > 2) {
                adapter.addData(treasureDetailModels);
                adapter.notifyDataSetChanged();
            } else {
                adapter.setNewData(treasureDetailModels);
            }
            // Example: with pageSize 10, a page of 7 rows adds the no-more footer and disables
            // load-more. An exactly full last page leaves load-more on, and the next, empty page
            // ends it.
            if (treasureDetailModels.size() < pageSize) {
                addNoMoreFooter();
                mRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    private void setupEmptyView(View emptyLayout) {
        ImageView imageView = emptyLayout.findViewById(com.cybetra.yami.R.id.empty_iv);
        TextView textView = emptyLayout.findViewById(com.cybetra.yami.R.id.empty_title_tv);
        imageView.setImageResource(com.cybetra.yami.R.drawable.ic_empty_no_data_new);
        textView.setTextColor(Color.parseColor("#6F3000"));
        textView.setText("暂无记录");
    }

    private void removeFooter() {
        adapter.removeAllFooterView();
    }

    private void addNoMoreFooter() {
        // Old footers are removed first, so at most one footer remains; any exception from
        // inflating or adding is swallowed.
        try {
            adapter.removeAllFooterView();
            View moreView = View.inflate(getContext(), com.cybetra.yami.R.layout.definite_footer_view, null);
            adapter.addFooterView(moreView);
        } catch (Exception exception) {
        }
    }
}

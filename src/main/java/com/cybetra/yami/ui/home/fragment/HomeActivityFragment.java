/*
 * Shows the activity page as one vertically stacked list of up to four sections: banner, game,
 * anchor and advance, in that order. initViews attaches this fragment to presenter2 and builds a
 * vlayout DelegateAdapter over the four section adapters. initData then asks the presenter for one
 * ActivityBean. onActivityBeanLoaded fills or hides each section from keys key8, key12, key13 and
 * key14. It shows the empty layout only when all four sections are hidden, and it ends the
 * pull-to-refresh. The fragment is registered on the simple EventBus from onCreateView until
 * onDestroyView or onDestroy.
 */
package com.cybetra.yami.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.core.home.contract.HomeActivityContract;
import com.cybetra.yami.common.base.BasePagerFragment;
import com.cybetra.yami.ui.community.bean.ActivityBean;
import com.cybetra.yami.ui.home.adapter.HomeActivityAdvanceAdapter;
import com.cybetra.yami.ui.home.adapter.HomeActivityAnchorAdapter;
import com.cybetra.yami.ui.home.adapter.HomeActivityBannerAdapter;
import com.cybetra.yami.ui.home.adapter.HomeActivityGameAdapter;
import com.cybetra.yami.ui.home.presenter.HomePresenter;

import java.util.LinkedList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * View side of HomeActivityContract that uses only the single-bean callback. The list callback is
 * left empty.
 */
public class HomeActivityFragment extends BasePagerFragment<HomePresenter> implements HomeActivityContract.HomeActivityView {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_empty_view)
    View empty_view;
    @BindView(R.id.home_error_tv)
    TextView home_error_tv;

    /**
     * The four section adapters are created in initViews and read in onActivityBeanLoaded, so data
     * must not arrive before initViews has run.
     */
    private HomeActivityBannerAdapter bannerAdapter;
    private HomeActivityGameAdapter gameAdapter;
    private HomeActivityAnchorAdapter anchorAdapter;
    private HomeActivityAdvanceAdapter advanceAdapter;

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_activity;
    }


    /**
     * Only turns the empty layout on, with white text and a fixed message. Callers hide the
     * section adapters themselves.
     */
    private void showEmptyView() {
        empty_view.setVisibility(View.VISIBLE);
        home_error_tv.setTextColor(getContext().getResources().getColor(com.cybetra.yami.R.color.white));
        home_error_tv.setText("暂时还没有活动哦～");
    }

    @Override
    public void initViews() {
        // Attaches first so that results the presenter delivers later reach this view.
        presenter2.attachView(this);
        mRecyclerView.setHasFixedSize(true);
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        // A dedicated pool keeps up to 20 recycled views of view type 0 instead of RecyclerView's
        // smaller default.
        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 20);
        // The second argument tells vlayout that the sub-adapters' item view types are used as
        // given rather than remapped per adapter.
        final DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        mRecyclerView.setAdapter(delegateAdapter);
        // The order in which adapters are added here is the top-to-bottom order of the sections on
        // screen.
        final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        bannerAdapter = new HomeActivityBannerAdapter(getContext(), 1);
        adapters.add(bannerAdapter);
        gameAdapter = new HomeActivityGameAdapter(getContext());
        adapters.add(gameAdapter);
        anchorAdapter = new HomeActivityAnchorAdapter(getContext());
        adapters.add(anchorAdapter);
        advanceAdapter = new HomeActivityAdvanceAdapter(getContext());
        adapters.add(advanceAdapter);
        delegateAdapter.setAdapters(adapters);
        // Only pull-to-refresh is enabled; this page never pages in more data.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new HomeActivityRefreshListener(this));
    }

    @Override
    public void initData() {
        presenter2.loadActivityData();
    }

    @Override
    public void onActivityBeanLoaded(ActivityBean activityBean) {
        if (activityBean != null) {
            boolean show1 = false, show2 = false, show3 = false, show4 = false;
            // A section is shown only if its key is non-null and its bannerList has at least one
            // entry. For example, key8 with an empty bannerList calls bannerAdapter.hide() and
            // leaves show1 false.
            if (activityBean.key8 != null && activityBean.key8.bannerList != null &&
                    activityBean.key8.bannerList.size() > 0) {
                bannerAdapter.setBanner(activityBean.key8);
                show1 = true;
            } else {
                bannerAdapter.hide();
            }
            if (activityBean.key12 != null && activityBean.key12.bannerList != null &&
                    activityBean.key12.bannerList.size() > 0) {
                gameAdapter.setBanner(activityBean.key12);
                show2 = true;
            } else {
                gameAdapter.hide();
            }
            if (activityBean.key13 != null && activityBean.key13.bannerList != null &&
                    activityBean.key13.bannerList.size() > 0) {
                anchorAdapter.setBanner(activityBean.key13);
                show3 = true;
            } else {
                anchorAdapter.hide();
            }
            if (activityBean.key14 != null && activityBean.key14.bannerList != null &&
                    activityBean.key14.bannerList.size() > 0) {
                advanceAdapter.setBanner(activityBean.key14);
                show4 = true;
            } else {
                advanceAdapter.hide();
            }
            // The empty layout appears only when all four flags are false. If, say, only key13 has
            // entries, the anchor section shows and the empty layout is set to GONE.
            if (!show1 && !show2 && !show3 && !show4) {
                showEmptyView();
            } else {
                empty_view.setVisibility(View.GONE);
            }
        } else {
            // A null bean hides every section and shows the empty message, just as four empty keys
            // would.
            bannerAdapter.hide();
            gameAdapter.hide();
            anchorAdapter.hide();
            advanceAdapter.hide();
            showEmptyView();
        }
        // Runs on both the null and non-null paths, so the refresh indicator always stops once a
        // result arrives.
        mRefreshLayout.finishRefresh();
    }

    /**
     * Intentionally empty: this screen is driven by onActivityBeanLoaded only.
     */
    @Override
    public void onActivityListLoaded(List<ActivityBean> activityBeans) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration is paired with unregister in both onDestroyView and onDestroy, so it is
        // undone whichever teardown step runs.
        EventBus.getDefault().register(HomeActivityFragment.this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Adds nothing beyond the base onStop.
     */
    @Override
    public void onStop() {
        super.onStop();
    }
}

/*
 * Shows activities as a plain vertical list backed by ActivityListAdapter, with pull-to-refresh
 * and an empty-state message. initViews attaches the presenter and wires item clicks and refresh
 * to separate listener objects. initData requests the list, and onActivityListLoaded replaces the
 * adapter's data and toggles the empty layout. EventBus registration follows the same onCreateView
 * to onDestroyView/onDestroy span as the other home fragments.
 */
package com.cybetra.yami.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.core.home.contract.HomeActivityContract;
import com.cybetra.yami.common.base.BasePagerFragment;
import com.cybetra.yami.ui.community.bean.ActivityBean;
import com.cybetra.yami.ui.home.presenter.HomePresenter;
import com.cybetra.yami.ui.user.adapter.ActivityListAdapter;

import java.util.List;

import org.simple.eventbus.EventBus;

public class HomeActivityFragment2 extends BasePagerFragment<HomePresenter> implements HomeActivityContract.HomeActivityView {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_empty_view)
    View empty_view;
    @BindView(R.id.home_error_tv)
    TextView home_error_tv;

    private ActivityListAdapter listAdapter;

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_activity2;
    }

    @Override
    public void initViews() {
        // Attach before any load request so list results can reach onActivityListLoaded.
        presenter2.attachView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        listAdapter = new ActivityListAdapter();
        listAdapter.setmOnItemClickListener(new VoicePlayClickListener(this));
        mRecyclerView.setAdapter(listAdapter);
        // Load-more is off; a refresh reloads the whole list.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new BackClickListener(this));
    }

    @Override
    public void initData() {
        presenter2.loadActivityList();
    }

    /**
     * Unused here: this screen is driven by the list callback only.
     */
    @Override
    public void onActivityBeanLoaded(ActivityBean activityBean) {
    }

    @Override
    public void onActivityListLoaded(List<ActivityBean> activityList) {
        // Emptiness is judged on the adapter's data after setData, so a null or empty result
        // leaves the empty layout visible.
        listAdapter.setData(activityList);
        mRefreshLayout.finishRefresh();
        if (listAdapter.getData() != null && listAdapter.getData().size() > 0) {
            empty_view.setVisibility(View.GONE);
        } else {
            // Unlike the banner-based fragment, the text colour is left as the layout defines it.
            empty_view.setVisibility(View.VISIBLE);
            home_error_tv.setText("暂时还没有活动哦～");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Undone by unregister in onDestroyView and again in onDestroy.
        EventBus.getDefault().register(HomeActivityFragment2.this);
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

    @Override
    public void onStop() {
        super.onStop();
    }
}

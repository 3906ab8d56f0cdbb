/*
 * Shows a paged record list with pull-to-refresh and load-more. initViews attaches this view to
 * the presenter, registers a RefreshListener and installs a YWListAdapter, and initData asks for
 * the first page as a refresh. The presenter reports back through showList. A refresh replaces the
 * adapter data, or shows the empty view with a "no exchange records yet" message when nothing
 * comes back. A load-more appends, or marks the end of the data when a page is empty.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.mvp.user.contract.YWContract;
import com.cybetra.yami.mvp.user.presenter.YWPresenter;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.ui.user.adapter.YWListAdapter;
import com.cybetra.yami.ui.user.bean.YWBean;

import java.util.List;

public class YWActivity extends BaseActivity<YWPresenter> implements YWContract.YWView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_empty_view)
    View empty_view;
    @BindView(R.id.home_error_tv)
    TextView home_error_tv;
    private YWListAdapter adapter;

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.activity_yw;
    }

    @Override
    public void initViews() {
        // Attached before any request, so the presenter has a view to pass results to through
        // showList.
        mPresenter.attachView(this);
        mRefreshLayout.setOnRefreshLoadMoreListener(new RefreshListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new YWListAdapter();
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // true marks the first load as a refresh, so showList replaces the data instead of
        // appending it.
        mPresenter.requestList(true);
    }

    @Override
    public void showList(List<YWBean> list, boolean isRefresh) {
        // A refresh with a null or empty list hides the refresh layout and shows the empty view;
        // finishRefresh runs in both cases.
        if (isRefresh) {
            if (list != null && list.size() > 0) {
                adapter.setData(list);
                empty_view.setVisibility(View.GONE);
                mRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                empty_view.setVisibility(View.VISIBLE);
                home_error_tv.setText("还没有兑换记录哦～");
                mRefreshLayout.setVisibility(View.GONE);
            }
            mRefreshLayout.finishRefresh();
        } else {
            // A load-more always keeps the list visible, because earlier pages are still in the
            // adapter even when this page is empty.
            empty_view.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            if (list != null && list.size() > 0) {
                adapter.addData(list);
            } else {
                // An empty page stops further load-more requests until the no-more-data flag is
                // cleared.
                mRefreshLayout.setNoMoreData(true);
            }
            mRefreshLayout.finishLoadMore();
        }
    }

    @OnClick({})
    public void onClick(View view) {
        // Fast repeated clicks are dropped before any dispatch.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            default:
        }
    }
}

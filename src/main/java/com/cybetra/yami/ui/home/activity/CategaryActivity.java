/*
 * Three-column grid of categories for the logged-in customer, requested from
 * UserPresenter.selectCategory on every resume and on every pull-to-refresh. The presenter replies
 * through showCategories, which switches between the list and an empty-state layout; item taps go
 * to CategaryItemClickListener.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.plus.statistic.contract4.CategoryContract;
import com.quatatec.plus.statistic.presenter.UserPresenter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.adapter.CategoryAdapter;
import com.cybetra.yami.ui.home.bean.CategoryBean;
import com.cybetra.yami.ui.home.widget.LeftBottomSpaceDecoration;

import java.util.List;

public class CategaryActivity extends BaseActivity<UserPresenter> implements CategoryContract.CategoryView {

    @BindView(R.id.base_recycler_view)
    RecyclerView base_recycler_view;
    @BindView(com.huancai.shuangyu.R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rel_search_empty)
    RelativeLayout relSearchEmpty;
    CategoryAdapter adapter;
    long startTime;

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initViews2 refreshes the grid each time the screen returns
        // to the foreground.
        presenter.selectCategory(AuthSession.getCustomerId());
        startTime = System.currentTimeMillis();
    }

    @Override
    public void initViews2() {
        presenter.attachView(this);
        adapter = new CategoryAdapter();
        base_recycler_view.addItemDecoration(new LeftBottomSpaceDecoration(0, DensityUtils.dp2px(this, 12.0F)));
        base_recycler_view.setAdapter(adapter);

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        base_recycler_view.setLayoutManager(manager);

        adapter.setOnItemClickListener(new CategaryItemClickListener(this));

    }

    @Override
    public void initListeners() {
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            // finishRefresh(1000) stops the refresh animation after one second, whether or not the
            // request has returned.
            mRefreshLayout.finishRefresh(1000);
            presenter.selectCategory(AuthSession.getCustomerId());
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_category;
    }

    @Override
    public void showCategories(List<CategoryBean> categories) {
        // An empty result hides the whole refresh layout, so pull-to-refresh is unavailable until
        // the next resume reloads.
        if (categories.size() == 0) {
            mRefreshLayout.setVisibility(View.GONE);
            relSearchEmpty.setVisibility(View.VISIBLE);
        } else {
            mRefreshLayout.setVisibility(View.VISIBLE);
            relSearchEmpty.setVisibility(View.GONE);
            // Adapter data changes only for non-empty results; after an empty one the previous
            // items stay in the hidden list.
            adapter.setData(categories);
        }
    }

    @Override
    public void countTime(long millisUntilFinished) {

    }
}

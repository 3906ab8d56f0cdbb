/*
 * Lists, in a two-column grid, the followed hosts of one category who are not live, with
 * pull-to-refresh and load-more. `createLoadingPage` asks the presenter for the page of
 * `mCategoryId`. The presenter answers through `showLiveCollectPage`, where `mIsRefresh` decides
 * whether the result replaces or extends the list. `initViews` must have attached the view and
 * created `mCategoryAdapter` before any result arrives.
 */
package com.cybetra.yami.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.quatatec.plus.statistic.contract4.LiveCollectPageContract;
import com.quatatec.plus.statistic.presenter.LiveCollectPagePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.common.base.BasePagerFragment;
import com.cybetra.yami.ui.home.adapter.homeattention.AttentionFmCategoryAdapter;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBaseBean;

import org.jetbrains.annotations.NotNull;

/**
 * 未开播分类
 */

public class AttentionFmListFragment extends BasePagerFragment<LiveCollectPagePresenter> implements LiveCollectPageContract.LiveCollectPageView {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefresh;

    @BindView(R.id.rv_unlive)
    RecyclerView mRvUnLive;

    /**
     * Category sent with each load; nothing in this class assigns it, so it is 0 unless set from
     * outside.
     */
    int mCategoryId;

    /**
     * True makes a result replace the list, false makes it append; it starts true so the first
     * result replaces.
     */
    boolean mIsRefresh = true;

    private AttentionFmCategoryAdapter mCategoryAdapter;


    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_attention_unlive_category;
    }

    /**
     * Built fresh for each empty refresh; its link hands this fragment to `GoLiveClickListener`.
     */
    private View createEmptyView() {
        View view = View.inflate(context, com.cybetra.yami.R.layout.attention_category_empty_layout, null);
        TextView title = view.findViewById(com.cybetra.yami.R.id.tv_tip);
        title.setText("你关注的主播没有未开播的哦~");
        TextView small = view.findViewById(com.cybetra.yami.R.id.tv_look);
        small.setText("去直播间逛逛");
        small.setOnClickListener(new GoLiveClickListener(this));
        return view;
    }

    /**
     * The first load for mCategoryId starts here, and its result comes back through
     * showLiveCollectPage.
     */
    @Override
    protected void createLoadingPage() {
        presenter2.loadLiveCollectPage(mCategoryId);
    }

    @Override
    public void initViews() {
        presenter2.attachView(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        mCategoryAdapter = new AttentionFmCategoryAdapter();
        mRvUnLive.setLayoutManager(new GridLayoutManager(context, 2));
        mRvUnLive.setAdapter(mCategoryAdapter);
        // One listener object handles both the refresh and the load-more gestures.
        mRefresh.setOnRefreshLoadMoreListener(new RefreshListener(this));
    }

    @Override
    public void showLiveCollectPage(@NotNull MyLiveCollectBaseBean bean) {
        // A null list and an empty list both take the no-data branch.
        if (bean.list != null && bean.list.size() > 0) {
            // Each branch stops only the spinner matching its mode: `finishRefresh` for a refresh,
            // `finishLoadMore` for a load.
            if (mIsRefresh) {
                mRefresh.finishRefresh();
                mCategoryAdapter.setNewData(bean.list);
            } else {
                mRefresh.finishLoadMore();
                mCategoryAdapter.addData(bean.list);
            }
        } else {
            if (mIsRefresh) {
                // The empty view is set before the data is cleared, so the adapter shows it at
                // once.
                mCategoryAdapter.setEmptyView(createEmptyView());
                mRefresh.finishRefresh();
                mCategoryAdapter.setNewData(null);
            } else {
                // An empty load-more keeps the items already shown and only stops the spinner.
                mRefresh.finishLoadMore();
            }
        }
    }
}

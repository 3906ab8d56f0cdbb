/*
 * Lazily loaded fragment that lists followed hosts who are live, in a two-column grid with
 * pull-to-refresh and load-more. initPresenter attaches the presenter and builds the list;
 * onFirstVisible requests the current page, and results arrive in showLiveCollect. The
 * package-visible fields page and refreshing choose which page is asked for and whether a result
 * replaces the list or is appended to it. An empty refresh swaps in an empty-state view whose link
 * goes to AttentionLivingJumpListener.
 */
package com.cybetra.yami.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.plus.statistic.contract4.LiveCollectContract;
import com.quatatec.plus.statistic.presenter.LiveCollectPresenter;
import com.cybetra.yami.common.base.BaseLazyFragment;
import com.cybetra.yami.ui.home.adapter.homeattention.LiveCollectGridAdapter;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBaseBean;

public class AttentionLivingCategoryFragment extends BaseLazyFragment<LiveCollectPresenter> implements
        LiveCollectContract.LiveCollectView {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(com.cybetra.yami.R.id.rv_living)
    RecyclerView mRvLiving;

    private LiveCollectGridAdapter adapter;

    /**
     * Page index sent to the presenter; as an int field it starts at 0.
     */
    int page;

    /**
     * Despite its name, returns the layout resource id for this fragment's view.
     */
    @Override
    public int isUserVisible() {
        return com.cybetra.yami.R.layout.fragment_attention_living_category;
    }

    /**
     * initView uses mRefresh and mRvLiving, so the view bindings must already be set when this
     * runs.
     */
    @Override
    public void initPresenter() {
        presenter2.attachView(this);
        initView();
    }

    /**
     * Inflates a new empty-state view on each call, without a parent, to be handed to the adapter.
     */
    private View createEmptyView(){
        View mEmptyView = View.inflate(context, com.cybetra.yami.R.layout.attention_category_empty_layout,null);
        TextView tvTip = mEmptyView.findViewById(com.cybetra.yami.R.id.tv_tip);
        TextView tvLook = mEmptyView.findViewById(com.cybetra.yami.R.id.tv_look);

        tvTip.setText("你关注的主播没有直播中的哦~");
        tvLook.setText("去直播间逛逛");
        tvLook.setOnClickListener(new AttentionLivingJumpListener(this));

        return mEmptyView;
    }

    private void initView() {
        adapter = new LiveCollectGridAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        mRvLiving.setLayoutManager(gridLayoutManager);
        mRvLiving.setAdapter(adapter);

        mRefresh.setOnRefreshLoadMoreListener(new AttentionLivingRefreshListener(this));
    }

    /**
     * True means the next result replaces the list and ends a refresh; false means it is appended
     * and ends a load-more. It starts true so the first result replaces.
     */
    boolean refreshing = true;

    @Override
    public void onFirstVisible() {
        // First request uses the current page, 0 unless it was changed beforehand.
        presenter2.onRemoveLive(page);
    }

    @Override
    public void showLiveCollect(MyLiveCollectBaseBean data) {
        // A non-empty page is either swapped in or appended, depending on refreshing. E.g. with
        // refreshing false and 10 items, the 10 rows are added after the existing ones.
        if (data.list != null && data.list.size() > 0) {
            if (refreshing) {
                mRefresh.finishRefresh();
                adapter.setNewData(data.list);
            } else {
                mRefresh.finishLoadMore();
                adapter.addData(data.list);
            }
        } else {
            // An empty refresh clears the list and shows the empty view; an empty load-more only
            // stops the footer and keeps the rows already shown.
            if (refreshing) {
                adapter.setEmptyView(createEmptyView());
                mRefresh.finishRefresh();
                adapter.setNewData(null);
            } else {
                mRefresh.finishLoadMore();
            }
        }
    }
}

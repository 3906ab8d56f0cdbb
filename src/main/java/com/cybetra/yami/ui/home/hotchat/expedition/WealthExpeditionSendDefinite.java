/*
 * Lists expedition send records in a paged list with load-more. createLoadingPage requests page 1,
 * and the presenter answers through showDetailList. That method advances pageIndex, replaces or
 * appends the adapter data, and disables load-more once a page comes back short; each load-more
 * then asks for the next page. initPresenter must run before any load because it attaches the view
 * and creates the adapter, and it picks an empty view from the network state at that moment.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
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

public class WealthExpeditionSendDefinite extends BaseLazyFragment<TreasureRecordPresenter> implements TreasureActionContract.TreasureActionView {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;

    private BaseQuickAdapter adapter;

    /**
     * Next page to request, starting at 1; showDetailList increments it on every response,
     * including a null one.
     */
    int pageIndex = 1;
    /**
     * A page shorter than this marks the end of the data.
     */
    int pageSize = 10;

    public static WealthExpeditionSendDefinite newInstance() {
        Bundle args = new Bundle();
        WealthExpeditionSendDefinite fragment = new WealthExpeditionSendDefinite();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int isUserVisible() {
        return com.cybetra.yami.R.layout.fragment_wealth_expedition_send_definite;
    }

    @Override
    public void initPresenter() {
        // Attaching first lets presenter callbacks reach showDetailList.
        presenter.attachView(this);


        // Each load-more requests the current pageIndex, which showDetailList has already
        // advanced.
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            presenter.loadDetailList(pageIndex, pageSize);
        });

        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getContext());

        mRecyclerView.setLayoutManager(manager);
        adapter = new TreasureRecordAdapter(this, com.cybetra.yami.R.layout.item_expeditoin_definite_detail);
        View viewEmpty;
        // Offline at setup shows a tap-to-reload view. Tapping reloads page 1 and spins the icon: repeat count 2
        // gives 3 turns of 600ms, 1.8s in total.
        if (!NetworkUtils.isAvailable(getContext())) {
            viewEmpty = LayoutInflater.from(getContext()).inflate(com.cybetra.yami.R.layout.click_reload_view, null, false);
            ImageView iv = viewEmpty.findViewById(com.cybetra.yami.R.id.empty_iv);
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setRepeatCount(2);
            rotateAnimation.setDuration(600);
            LinearInterpolator lin = new LinearInterpolator();
            rotateAnimation.setInterpolator(lin);
            viewEmpty.setOnClickListener(v -> {
                iv.startAnimation(rotateAnimation);
                // Resetting to page 1 makes the next response replace the list rather than append
                // to it.
                pageIndex = 1;
                presenter.loadDetailList(pageIndex, pageSize);
            });
        } else {
            // Online, the no-data empty view is styled right away; offline, the reload layout
            // keeps its own look because showEmptyView is not applied to it.
            viewEmpty = LayoutInflater.from(getContext()).inflate(com.cybetra.yami.R.layout.dynamic_empty_view, null, false);
            showEmptyView(viewEmpty);
        }
        adapter.setEmptyView(viewEmpty);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void createLoadingPage() {
        super.createLoadingPage();
        // Every full load restarts at page 1.
        pageIndex = 1;
        presenter.loadDetailList(pageIndex, pageSize);
    }

    @Override
    public void showDetailList(List<TreasureDetailModel> outerModels) {
        // Each response swaps in the styled no-data empty view, so the offline reload view is gone
        // after the first answer.
        View viewEmpty = LayoutInflater.from(getContext()).inflate(com.cybetra.yami.R.layout.dynamic_empty_view, null, false);
        showEmptyView(viewEmpty);
        adapter.setEmptyView(viewEmpty);
        // Incremented before the check below: after page 1 it is 2 (replace), and after page 2 it
        // is 3 (append), so > 2 means any page after the first.
        pageIndex++;
        // Ends the load-more spinner even when the response is null.
        mRefreshLayout.finishLoadMore();
        if (outerModels != null) {
            //第一页替换数据，之后的页追加
            if (pageIndex > 2) {
                adapter.addData(outerModels);
                adapter.notifyDataSetChanged();
            } else {
                adapter.setNewData(outerModels);
            }


            //展示尾部
            if (outerModels.size() < pageSize) {
                //没有更多数据了
                showFooter();
                // For example, 7 items with pageSize 10 adds the end footer and turns off further
                // load-more.
                mRefreshLayout.setEnableLoadMore(false);
            }
        }
    }


    @Override
    public void showReceiveList(List<TreasureActioneDefiniteOuterModel.TreasureActioneDefiniteVO> outerModels) {

    }

    private void showFooter() {
        try {
            // Removing first keeps at most one footer; any exception while swapping footers is
            // swallowed.
            adapter.removeAllFooterView();
            View newFooterView = View.inflate(getContext(), com.cybetra.yami.R.layout.definite_footer_view, null);
            adapter.addFooterView(newFooterView);
        } catch (Exception e) {

        }
    }

    private void removeFooter() {
        adapter.removeAllFooterView();
    }

    private void showEmptyView(View emptyView) {
        // The passed layout must contain empty_iv and empty_title_tv, or the calls below fail on
        // null views.
        ImageView ivEmpty = emptyView.findViewById(com.cybetra.yami.R.id.empty_iv);
        TextView tvTitle = emptyView.findViewById(com.cybetra.yami.R.id.empty_title_tv);
        ivEmpty.setImageResource(com.cybetra.yami.R.drawable.ic_empty_no_data_new);
        tvTitle.setTextColor(Color.parseColor("#6F3000"));
        tvTitle.setText("暂无记录");
    }
}

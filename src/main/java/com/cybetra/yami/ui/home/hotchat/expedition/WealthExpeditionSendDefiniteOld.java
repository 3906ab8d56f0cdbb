/*
 * Lists expedition detail records page by page from the presenter. createLoadingPage requests the
 * first page, and the refresh layout's load-more callback requests the later ones. Each result
 * comes back through showDetailList, which advances pageIndex, replaces or appends the adapter
 * data, and turns off load-more after a short page. The empty view is chosen once at setup from
 * network availability, and the no-record view replaces it as soon as any result arrives.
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
import com.cybetra.yami.common.base.BasePagerFragment;
import com.cybetra.yami.common.widget.recycleview.WrapContentLinearLayoutManager;
import com.cybetra.yami.ui.chatroom.model.TreasureActioneDefiniteOuterModel;
import com.cybetra.yami.ui.chatroom.model.TreasureDetailModel;
import com.quatatec.plus.statistic.treasurecontract.TreasureActionContract;
import com.quatatec.plus.statistic.treasure.TreasureRecordPresenter;

import java.util.List;

/**
 * Paged list of expedition details, filled through TreasureRecordPresenter 10 items at a time.
 */
public class WealthExpeditionSendDefiniteOld extends BasePagerFragment<TreasureRecordPresenter> implements TreasureActionContract.TreasureActionView {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;

    private BaseQuickAdapter mAdapter;
    /**
     * Next page to request, starting at 1. It is reset to 1 on a fresh load and raised by one for
     * each delivered result.
     */
    int pageIndex = 1;
    int pageSize = 10;

    /**
     * The bundle is empty but non-null, so getArguments does not return null for this fragment.
     */
    public static WealthExpeditionSendDefiniteOld newInstance() {
        Bundle bundle = new Bundle();
        WealthExpeditionSendDefiniteOld fragment = new WealthExpeditionSendDefiniteOld();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_wealth_expedition_send_definite_old;
    }


    @Override
    public void initViews() {
        // Attached before any load starts, so the presenter's callbacks reach this fragment.
        presenter2.attachView(this);

        // Requests the current pageIndex. The page number moves only when showDetailList runs.
        mRefreshLayout.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) refreshLayout -> presenter2.loadDetailList(pageIndex, pageSize));

        WrapContentLinearLayoutManager listLayout = new WrapContentLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(listLayout);
        mAdapter = new TreasureRecordAdapter(this, com.cybetra.yami.R.layout.item_expeditoin_definite_detail_old);
        View inflate;
        // When the network is available, the empty view just says there are no records. Offline, a
        // tap-to-reload view is shown instead.
        if(NetworkUtils.isAvailable(getContext())){
            inflate = LayoutInflater.from(getContext()).inflate(com.cybetra.yami.R.layout.dynamic_empty_view,null,false);
            fillEmptyView(inflate);
        }else{
            inflate = LayoutInflater.from(getContext()).inflate(com.cybetra.yami.R.layout.click_reload_view,null,false);
            ImageView emptyIv = (ImageView)inflate.findViewById(com.cybetra.yami.R.id.empty_iv);
            RotateAnimation rotate = new RotateAnimation(0f,360f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);//设置补间动画
            // A repeat count of 2 plays the 600ms turn three times, about 1.8s per tap, spinning
            // around the icon's centre.
            rotate.setRepeatCount(2);
            rotate.setDuration(600);
            rotate.setInterpolator(new LinearInterpolator());//动画匀速旋转
            inflate.setOnClickListener((v)->{
                emptyIv.startAnimation(rotate);
                // Reloads from the first page, which showDetailList then treats as new data rather
                // than appending it.
                pageIndex = 1;
                presenter2.loadDetailList(pageIndex, pageSize);
            });
        }
        mAdapter.setEmptyView(inflate);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void createLoadingPage() {
        super.createLoadingPage();
        pageIndex = 1;
        presenter2.loadDetailList(pageIndex, pageSize);
    }

    @Override
    public void showReceiveList(List<TreasureActioneDefiniteOuterModel.TreasureActioneDefiniteVO> treasureActioneDefiniteVOList) {
    }

    /**
     * 在发出去的宝箱没数据的情况下 添加一个footerview
     */
    private void addFooterView() {
        try {
            // Existing footers are removed first, so repeated short pages leave only one footer.
            // Any failure here is ignored.
            mAdapter.removeAllFooterView();
            View footView = View.inflate(getContext(), com.cybetra.yami.R.layout.definite_footer_view_old, null);
            mAdapter.addFooterView(footView);
        } catch (Exception e) {
        }
    }


    @Override
    public void showDetailList(List<TreasureDetailModel> model) {
        // Any result, even a null one, swaps in the no-record empty view and replaces the offline
        // reload view if it was set.
        View inflate = LayoutInflater.from(getContext()).inflate(com.cybetra.yami.R.layout.dynamic_empty_view,null,false);
        fillEmptyView(inflate);
        mAdapter.setEmptyView(inflate);
        // Incremented before the check below. The first result after a reset sees 2 and replaces
        // the data; the second sees 3 and appends.
        pageIndex++;
        mRefreshLayout.finishLoadMore();
        if (model != null) {
            if (pageIndex > 2) {
                mAdapter.addData(model);
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.setNewData(model);
            }

            // A page shorter than pageSize marks the end. For example, 7 rows out of 10 adds the
            // footer and switches load-more off.
            if (model.size() < pageSize) {
                addFooterView();
                mRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    private void fillEmptyView(View view) {
        // The inflated view must contain empty_iv and empty_title_tv, or the setters below throw
        // NullPointerException.
        ImageView emptyIv = view.findViewById(com.cybetra.yami.R.id.empty_iv);
        TextView emptyTitleTv = view.findViewById(com.cybetra.yami.R.id.empty_title_tv);
        emptyIv.setImageResource(com.cybetra.yami.R.drawable.ic_empty_no_data_new);
        emptyTitleTv.setTextColor(Color.parseColor("#6F3000"));
        emptyTitleTv.setText("暂无记录");
    }

    public void onLoadError() {
    }

    public void onLoadEmpty() {
    }
}

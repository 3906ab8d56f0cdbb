/*
 * Shows crystal records as a paged list in a 588dp-high bottom sheet, backed by a presenter that
 * reports to this IGiftA.RecordView. initData attaches the view to the presenter, and
 * initListener2 requests page 1. Pull-to-refresh returns to page 1, and load-more asks for the
 * next page. Every reply arrives in showRecordList, which replaces or appends adapter rows,
 * toggles the empty view and stops both refresh spinners. pageNum is the cursor shared by all
 * these calls.
 */
package com.cybetra.yami.ui.home.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.mvp.home.contract.IGiftA;
import com.cybetra.yami.ui.home.adapter.CrystalRecordAdapter;
import com.cybetra.yami.ui.home.bean.RecordBean;
import com.cybetra.yami.ui.home.bean.RecordListBean;
import com.cybetra.yami.ui.live.presenter.ItemChildClickListener;

import java.util.List;

public class CrystalRecordDialogFragment extends BaseDialogFragment<ItemChildClickListener> implements IGiftA.RecordView {
    @BindView(com.cybetra.yami.R.id.lay_close)
    FrameLayout mLayClose;
    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.layout_empty_view)
    View mEmpty;
    @BindView(R.id.home_error_tv)
    TextView home_error_tv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private CrystalRecordAdapter adapter;
    /**
     * The page counter starts at 1. Refresh resets it to 1, and load-more raises it before asking,
     * so successive loads request 1, 2, 3 and so on.
     */
    int pageNum =1;
    int pageSize = 20;
    @Override
    protected int getLayoutResId() {
        return com.cybetra.yami.R.layout.dialog_crystal_record;
    }

    @Override
    public void handleArguments(Bundle arguments) {

    }

    public static CrystalRecordDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        CrystalRecordDialogFragment fragment = new CrystalRecordDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initData() {
        context = getContext();

        presenter.attachView(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(588));
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    protected void initListener2() {
        // The first load passes refresh=true, so its rows replace whatever the adapter holds.
        presenter.loadRecordList(pageNum,pageSize,true);
    }

    @Override
    protected void initView(View view) {
        mLayClose.setOnClickListener(v -> {
            dismiss();
        });

        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CrystalRecordAdapter();
        mRecycleView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter rises before the request, whatever that request returns.
                pageNum++;
                presenter.loadRecordList(pageNum,pageSize,false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum=1;
                presenter.loadRecordList(pageNum,pageSize,true);
            }


        });

    }


    @Override
    public void showRecordList(RecordBean bean, boolean refresh) {
        // A null bean, a null list or an empty list leaves the adapter untouched; the empty-state
        // check below still runs on what it already holds.
        if (null != bean && null !=bean.list && bean.list.size()>0){
            if (refresh){
                adapter.setData(bean.list);
            }else {
                adapter.addData(bean.list);
            }
        }
        // The empty state depends on all rows loaded so far, not just this page. If pages 1 and 2
        // gave rows and page 3 is empty, the list stays visible.
        List<RecordListBean> data = adapter.getData();
        if (null != data && data.size() > 0) {
            mEmpty.setVisibility(View.GONE);
        } else {
            mEmpty.setVisibility(View.VISIBLE);
            home_error_tv.setText("暂时还没有水晶记录哦～");
            home_error_tv.setTextColor(getContext().getResources().getColor(com.cybetra.yami.R.color.white));
        }
     // Both spinners are finished whichever one started, so the active one always stops when a
     // reply arrives.
     mRefreshLayout.finishLoadMore();
     mRefreshLayout.finishRefresh();
    }
}

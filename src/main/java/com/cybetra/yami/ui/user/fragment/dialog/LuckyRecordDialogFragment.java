/*
 * Full-screen list of past lucky-wheel draws with pull-to-refresh and load-more. initListeners
 * asks the presenter for the page held in page. showRecords then replaces or appends rows
 * depending on loadingMore and switches between the list and an empty view. page and loadingMore
 * are package-visible state read whenever a request is sent or a result is merged; the refresh
 * listener built in initView receives this fragment.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.plus.statistic.contract.LuckyRecordContract;
import com.quatatec.plus.statistic.presenter4.LuckyRecordPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.ui.user.adapter.LuckyRecordAdapter;
import com.cybetra.yami.ui.user.bean.LuckyRecordBean;

import java.util.List;

public class LuckyRecordDialogFragment extends BaseDialogFragment<LuckyRecordPresenter> implements LuckyRecordContract.View {
    @BindView(R.id.rv_record)
    RecyclerView mRvRecord;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mRefresh;
    /**
     * Starts at 0, so the first request asks for page 0.
     */
    int page;
    /**
     * When true, results are appended, and an empty page keeps the current rows instead of showing
     * the empty view.
     */
    boolean loadingMore;
    @BindView(R.id.ll_empty)
    LinearLayout mEmpty;
    @BindView(R.id.ll_root)
    LinearLayout mLlRoot;

    private LuckyRecordAdapter adapter;

    public static LuckyRecordDialogFragment newInstance() {
        return new LuckyRecordDialogFragment();
    }

    @Override
    public void showRecords(List<LuckyRecordBean> list) {
        // Both indicators stop whatever the outcome, since this callback may answer either a
        // refresh or a load-more.
        mRefresh.finishLoadMore();
        mRefresh.finishRefresh();
        if (list != null && list.size() > 0) {
            mRefresh.setVisibility(View.VISIBLE);
            mEmpty.setVisibility(View.GONE);
            if (loadingMore) {
                adapter.addData(list);
            } else {
                adapter.setNewData(list);
            }
        } else if (!loadingMore) {
            // The adapter is cleared so the hidden list holds no stale rows.
            adapter.setNewData(null);
            mRefresh.setVisibility(View.GONE);
            mEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        presenter.attachView(this);
    }

    @Override
    public void finishRefresh() {
        // Stops both indicators without touching the list or the empty view.
        mRefresh.finishLoadMore();
        mRefresh.finishRefresh();
    }

    @Override
    protected void initListeners() {
        presenter.requestLuckyRecords(page);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.pk_dialog_style);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setWindowAnimations(R.style.dialog_anim_show_center);
    }

    @Override
    protected void initView(View view) {
        mRvRecord.setLayoutManager(new LinearLayoutManager(context));
        adapter = new LuckyRecordAdapter();
        mRvRecord.setAdapter(adapter);
        // 下拉刷新与上拉加载
        mRefresh.setOnRefreshLoadMoreListener(new LuckyRecordRefreshListener(this));
        // Tapping the root container closes the dialog.
        mLlRoot.setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lucky_record_layout;
    }
}

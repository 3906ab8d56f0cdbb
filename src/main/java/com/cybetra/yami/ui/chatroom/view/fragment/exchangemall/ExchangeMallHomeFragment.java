/*
 * Shows a paged list of exchangeable awards inside a pager, with data loaded through
 * ExchangeMallPresenter. initViews attaches the fragment to presenter2, hands refresh and
 * load-more gestures to ExchangeMallRefreshListener, and builds the adapter from optional layout
 * arguments. initData asks for the first page with loadAwards(true), and results come back through
 * showAwards, which replaces or appends rows depending on isRefresh. The rule and record icons
 * open their dialogs in the child fragment manager, and the fragment is registered with EventBus
 * from view creation until teardown.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.exchangemall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.common.base.BasePagerFragment;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.chatroom.view.contract.ExchangeMallContract;
import com.cybetra.yami.ui.chatroom.view.presenter.ExchangeMallPresenter;
import com.cybetra.yami.ui.home.bean.AwardExchangeBean;
import com.cybetra.yami.ui.user.adapter.ExchangeMallListAdapter;

import java.util.List;

import org.simple.eventbus.EventBus;

public class ExchangeMallHomeFragment extends BasePagerFragment<ExchangeMallPresenter> implements ExchangeMallContract.ExchangeMallView {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_empty_view)
    View empty_view;
    @BindView(R.id.home_error_tv)
    TextView home_error_tv;
    @BindView(R.id.rule)
    ImageView mRule;
    @BindView(R.id.record)
    ImageView mRecord;

    private ExchangeMallListAdapter adapter;

    @Override
    public void initViews() {
        // Attached before anything else here, so the presenter has its view before initData
        // requests the first page.
        presenter2.attachView(this);
        mRefreshLayout.setOnRefreshLoadMoreListener(new ExchangeMallRefreshListener(this));
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        // Both values stay 0 when there are no arguments or a key is absent; paddingTop goes to
        // the adapter and marginTop only moves the rule icon.
        int paddingTop = 0;
        int marginTop = 0;
        Bundle bundle = getArguments();

        if (bundle != null) {
            if (bundle.containsKey("paddingTop")) {
                paddingTop = bundle.getInt("paddingTop", 0);
            }
            if (bundle.containsKey("marginTop")) {
                marginTop = bundle.getInt("marginTop", 0);
            }
        }

        // getFragmentManager() is passed in, not the child manager used by the two icon dialogs.
        adapter = new ExchangeMallListAdapter(getFragmentManager(), paddingTop);
        mRecyclerView.setAdapter(adapter);

        // marginTop is in dp and is applied only when positive. For example, 12 becomes dp2px(12)
        // pixels, while 0 keeps the layout's own margin.
        if (marginTop > 0) {
            // The cast requires mRule's parent to be a ConstraintLayout; any other parent throws
            // ClassCastException here.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mRule.getLayoutParams();
            params.topMargin = DensityUtils.dp2px(marginTop);
            mRule.setLayoutParams(params);
        }

        mRule.setOnClickListener(v -> {
            // A tap that ClickUtils judges too soon after the previous one is dropped, so one
            // burst of taps opens a single dialog.
            if (ClickUtils.isFastClick()) return;

            ExchangeMallRuleDialogFragment.Companion.show(getChildFragmentManager());
        });

        mRecord.setOnClickListener(v -> {

            if (ClickUtils.isFastClick()) return;
            ExchangeMallRecordDialogFragment.Companion.show(getChildFragmentManager());
        });
    }

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_exchange_mall_home;
    }


    @Override
    public void initData() {
        presenter2.loadAwards(true);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Registration happens before the base class inflates the view, so it is in place once the
        // fragment has a view.
        EventBus.getDefault().register(this);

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


    @Override
    public void showAwards(List<AwardExchangeBean> list, boolean isRefresh) {
        if (isRefresh) {
            if (list != null && list.size() > 0) {
                adapter.setData(list);
                empty_view.setVisibility(View.GONE);
                mRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                empty_view.setVisibility(View.VISIBLE);
                // The empty view's text is forced to white and given the fixed empty-state
                // message.
                home_error_tv.setTextColor(getContext().getResources().getColor(com.cybetra.yami.R.color.white));
                home_error_tv.setText("暂时还没有数据哦～");
                mRefreshLayout.setVisibility(View.GONE);
            }
            mRefreshLayout.finishRefresh();
        } else {
            empty_view.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            if (list != null && list.size() > 0) {
                adapter.addData(list);
            } else {
                mRefreshLayout.setNoMoreData(true);
            }
            mRefreshLayout.finishLoadMore();
        }
    }
}

/*
 * Lists match-call orders for the signed-in customer in a SmartRefreshLayout-wrapped RecyclerView.
 * onLoadingPageCreated resets page to 0 and calls initListeners, which asks MatchPresenter for the
 * list using the customer id and the current time. Results come back through showMatchList,
 * onListLoaded or showMatchError. Tapping a row opens that customer's personal home page.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.plus.statistic.order.MatchPresenter;
import com.quatatec.plus.statistic.contract.match.MatchListView;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.NetworkUtils2;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.payorder.adapter.MatchCallOrderAdapter;
import com.cybetra.yami.ui.payorder.bean.MatchCallDataBean;

import java.util.List;

/**
 * Shows the match-call order list. The page field decides whether showMatchList replaces the rows or
 * appends to them.
 */
public class MatchCallFragment extends BaseFragment<MatchPresenter> implements MatchListView {
    MatchCallOrderAdapter adapter;
    /**
     * Reset to 0 in onLoadingPageCreated before the first request.
     */
    int page = 0;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    public static MatchCallFragment createLoadingPage() {
        return new MatchCallFragment();
    }

    @Override
    protected void onLoadingPageCreated(Context context) {
        super.onLoadingPageCreated(context);
        this.page = 0;
        initListeners();
    }

    @Override
    public int isUserVisible() {
        return com.cybetra.yami.R.layout.activity_match_call;
    }

    @Override
    public void initViews() {
        super.initViews();
        this.adapter = new MatchCallOrderAdapter(getContext());
        this.mRecyclerView.setAdapter(this.adapter);
        // Refresh and load-more gestures are both handled by MatchCallFragmentRefreshListener,
        // which gets this fragment.
        this.mRefreshLayout.setOnRefreshLoadMoreListener(new MatchCallFragmentRefreshListener(this));
        // The row's numeric customerId is converted to a String for
        // PersonalHomePageActivity.start.
        this.adapter.setOnItemClickListener(bean -> PersonalHomePageActivity.start(this.context, String.valueOf(bean.customerId), -1));
    }

    @Override
    public void initPresenter() {
        this.presenter.attachView(this);
    }

    @Override
    public void initListeners() {
        String customerId = AuthSession.getCustomerId();
        // A fresh System.currentTimeMillis() value is sent with every request.
        this.presenter.loadMatchList(customerId, System.currentTimeMillis());
    }

    @Override
    public void shareRoom(String message, String tag) {
        super.shareRoom(message, tag);
        // With no network, the loading page shows the network hint strings with the flag set to
        // true; otherwise it shows the given message with an empty subtitle.
        showLoadingPage(R.id.ll_content);
        if (!NetworkUtils2.isNetworkAvailable(this.context)) {
            setLoadingPageMessage(getString(com.cybetra.yami.R.string.hint_not_network), getString(com.cybetra.yami.R.string.hint_plz_check_network), com.cybetra.yami.R.drawable.icon_network_none, true);
        } else {
            setLoadingPageMessage(message, "", com.cybetra.yami.R.drawable.icon_network_none, false);
        }
    }

    @Override
    public void showMatchList(List<MatchCallDataBean> orders) {
        // A trailing item with orderId -1 marks the end of the list
        if ((this.page == 0 && orders.size() > 10 && orders.size() < 20) || (this.page > 0 && (orders.size() == 0 || orders.size() < 20))) {
            // Some cases traced through the test: on page 0, 15 rows get the marker but 5 or 20
            // rows do not; on a later page, 0 or 7 rows get it but 20 rows do not.
            MatchCallDataBean bean = new MatchCallDataBean();
            bean.orderId = -1L;
            orders.add(bean);
            // Load-more is turned off together with the end marker, and nothing in this class
            // turns it back on.
            this.mRefreshLayout.setEnableLoadMore(false);
        }
        // The first page replaces the adapter's rows and ends the refresh animation. Later pages
        // are appended and end the load-more animation instead.
        if (this.page == 0) {
            this.adapter.clearItems();
            this.adapter.addItems(orders);
            this.mRefreshLayout.finishRefresh();
            return;
        }
        this.adapter.addItems(orders);
        this.mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onListLoaded() {
        isParentHidden();
    }

    @Override
    public void showMatchError(String message, List<MatchCallDataBean> list) {
        // The empty-orders page appears only when no rows are shown. With rows present, they stay
        // visible and the error message is not displayed.
        if (this.adapter.getItemCount() == 0) {
            showLoadingPage(R.id.ll_content);
            setLoadingPageMessage("暂时没有相关订单", "", com.cybetra.yami.R.drawable.ic_empty_no_data_new, false);
        }
    }
}

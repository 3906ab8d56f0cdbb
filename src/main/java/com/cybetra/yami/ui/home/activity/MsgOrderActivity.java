/*
 * Shows the current customer's order messages in a RecyclerView with pull-to-refresh and
 * load-more, and swaps in an empty placeholder when a replacing result has no rows. initViews2
 * attaches itself to the OrderPresenter, binds OrderMsgAdapter to messageList, and sends the first
 * request with pageIndex as a string. The presenter answers through showOrderList, showOrderState
 * or showOrderError. replaceData decides whether a result replaces or extends the rows. The first
 * load and each refresh set it to true, and the load-more listener receives the activity itself.
 */
package com.cybetra.yami.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.plus.statistic.contract4.MsgOrderContract;
import com.quatatec.plus.statistic.presenter.OrderPresenter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.widget.titlebar.TitleBar;
import com.cybetra.yami.ui.home.adapter.OrderMsgAdapter;
import com.cybetra.yami.ui.home.bean.MsgOrderBean;

import java.util.ArrayList;
import java.util.List;

public class MsgOrderActivity extends BaseActivity<OrderPresenter> implements MsgOrderContract.MsgOrderView {
    @BindView(com.huancai.shuangyu.R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(com.huancai.shuangyu.R.id.title_bar)
    TitleBar title_bar;

    @BindView(R.id.base_recycler_view)
    RecyclerView base_recycler_view;

    @BindView(R.id.rel_search_empty)
    RelativeLayout relSearchEmpty;

    /**
     * Built in initViews2; onDestroy null-checks it in case setup never ran.
     */
    OrderMsgAdapter adapter;
    /**
     * Initial backing list handed to the adapter.
     */
    List<MsgOrderBean> messageList = new ArrayList<>();

    /**
     * Sent as a string with every request, for example "0" on the first load; each refresh resets
     * it to 0.
     */
    public int pageIndex = 0;
    public int pageSize = 20;
    /**
     * When true, the next showOrderList result replaces the rows, or shows the empty view if it
     * has none. When false, the result is appended.
     */
    boolean replaceData = true;

    /**
     * Launches the screen with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MsgOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_category2;
    }

    @Override
    public void showOrderState(String data) {
        // A state reply sends the same request again for the current customer and pageIndex, so
        // the rows reload under the current replaceData mode.
        presenter.sendOrderMessage(AuthSession.getCustomerId(), "" + pageIndex);
    }

    @Override
    public void showOrderError(String msg) {
        // An error reply also resends the request, with pageIndex unchanged.
        presenter.sendOrderMessage(AuthSession.getCustomerId(), "" + pageIndex);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // Stops the adapter's animations once the activity is torn down.
            adapter.cancelAnimation();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            intent.getExtras();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void showOrderList(List<MsgOrderBean> data) {
        if (replaceData) {
            // For example, a first load returning zero items hides the list and shows the
            // placeholder, and the adapter's rows are left as they were.
            if (data.size() == 0) {
                mRefreshLayout.setVisibility(View.GONE);
                relSearchEmpty.setVisibility(View.VISIBLE);
            } else {
                mRefreshLayout.setVisibility(View.VISIBLE);
                relSearchEmpty.setVisibility(View.GONE);
                adapter.replaceOrders(data);
            }
        } else {
            // The append path always shows the list, even when data is empty.
            mRefreshLayout.setVisibility(View.VISIBLE);
            relSearchEmpty.setVisibility(View.GONE);
            adapter.appendOrders(data);
        }
    }

    @Override
    public void initViews2() {
        // Attaches before the first sendOrderMessage below, so the replies have a view to call.
        presenter.attachView(this);
        adapter = new OrderMsgAdapter(this, messageList);
        base_recycler_view.setAdapter(adapter);
        base_recycler_view.setLayoutManager(new LinearLayoutManager(this));
        title_bar.setTitle("订单消息");

        adapter.setActionListener(new MsgOrderActionHandler(this));
        adapter.setOnItemClickListener(new MsgOrderDetailHandler(this));

        // The first load replaces rows, so an empty first page shows the placeholder.
        replaceData = true;
        presenter.sendOrderMessage(AuthSession.getCustomerId(), "" + pageIndex);

    }

    @Override
    public void initListeners() {
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) layout -> {
            // Ends the refresh indicator after 1000 ms, whether or not the reply has arrived by
            // then.
            mRefreshLayout.finishRefresh(1000);
            // Refresh restarts from page 0 in replace mode.
            pageIndex = 0;
            replaceData = true;
            presenter.sendOrderMessage(AuthSession.getCustomerId(), "" + pageIndex);
        });
        mRefreshLayout.setOnLoadMoreListener(new MsgOrderLoadMoreListener(this));
    }
}

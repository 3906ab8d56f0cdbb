/*
 * Attaches itself to AccessAttrPresenter in initViews2, then initListeners asks for page 1. The
 * presenter answers through showAccessAttrs, which appends rows, and through showError. pageIndex
 * and pageSize are the paging state that the refresh and load-more listener classes work with.
 */
package com.cybetra.yami.ui.user.activity;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.plus.statistic.contract3.AccessAttrContract;
import com.quatatec.plus.statistic.presenter4.AccessAttrPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.home.bean.CustomerCenterBean;
import com.cybetra.yami.ui.user.adapter.UserAccessListAdapter;
import com.cybetra.yami.ui.user.bean.UserAccessAttrBean;

import java.util.List;

/**
 * Who visited my profile: a paged list, pulled down to start again from the first page.
 */
public class UserAccessListActivity extends BaseActivity<AccessAttrPresenter> implements AccessAttrContract.AccessAttrView {
    SmartRefreshLayout mSmartRefreshLayout;
    RecyclerView mRecyclerView;

    UserAccessListAdapter adapter;
    Context context8;
    /**
     * Pages start at 1, and initListeners resets to 1 before each first-page request.
     */
    int pageIndex = 1;
    int pageSize = 20;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_access_list;
    }

    @Override
    public void initViews2() {
        context8 = this;
        mSmartRefreshLayout = findViewById(R.id.refresh_layout);
        mRecyclerView = findViewById(R.id.recycler_view);
        // The view is attached before any request, because the presenter reports back through this
        // view.
        presenter.attachView(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        adapter = new UserAccessListAdapter(this);
        adapter.setOnItemCLickListener(new UserAccessItemClickListener(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mSmartRefreshLayout.setOnRefreshListener(new UserAccessRefreshListener(this));
        // Both listener objects are passed to the same refresh layout, with the load-more listener
        // set last.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new UserAccessLoadMoreListener(this));
    }

    /** Loads the first page again. */
    @Override
    public void initListeners() {
        pageIndex = 1;
        // Old rows are cleared before the request, so a refresh does not append page 1 to the
        // previous list.
        adapter.clearItems();
        adapter.notifyDataSetChanged();
        CustomerCenterBean bean = AuthSession.getCustomerCenterBean();
        // With no customer-centre bean, nothing is requested and the list stays empty.
        if (bean != null) {
            presenter.saveAccessAttr(bean.customerId, pageIndex, pageSize, System.currentTimeMillis());
        }
    }

    @Override
    public void showAccessAttrs(List<UserAccessAttrBean> result) {
        // Rows are appended, never replaced. For example, two pages of 20 give 40 rows.
        adapter.addItems(result);
        // The empty text depends on the adapter's total, not on the size of this page, so an empty
        // later page still keeps the earlier rows on screen.
        findViewById(R.id.tv_empty).setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAccessAttrStart() {
    }

    @Override
    public void onAccessAttrEnd() {
    }

    @Override
    public void showError(String message, String detail) {
        // Only the message is shown; the detail is not displayed.
        showToast(message);
    }
}

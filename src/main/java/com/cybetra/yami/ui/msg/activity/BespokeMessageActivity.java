/*
 * Shows the appointment messages in a vertical list inside a pull-to-refresh layout that has
 * load-more turned off. initViews2 attaches the presenter. After that, the first load (in
 * initListeners, behind a loading overlay) and every pull both call presenter.onFinish. The
 * presenter answers through showBespokeMsgs, which clears the overlay and the refresh spinner,
 * replaces the rows, and shows an empty-state page when nothing came back.
 */
package com.cybetra.yami.ui.msg.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.plus.statistic.chat.BespokePresenter;
import com.quatatec.plus.statistic.contract5.BespokeMsgContract;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.widget.titlebar.TitleBar;
import com.cybetra.yami.ui.msg.adapter.BespokeMsgAdapter;
import com.cybetra.yami.ui.msg.bean.BespokeMsgBean;

import java.util.List;

/**
 * 预约消息: the bespoke (appointment) messages of the logged-in customer, opened from their system
 * conversation. Pull down loads them again.
 */
public class BespokeMessageActivity extends BaseActivity<BespokePresenter> implements BespokeMsgContract.BespokeMsgView {
    BespokeMsgAdapter adapter;
    SmartRefreshLayout mRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sys_message;
    }

    @Override
    public void initViews2() {
        // Attaching the view first lets the presenter call showBespokeMsgs back on this activity.
        presenter.attachView(this);
        ((TitleBar) findViewById(R.id.title_bar)).setTitle("预约消息");
        RecyclerView recyclerView = findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BespokeMsgAdapter();
        recyclerView.setAdapter(adapter);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        // The whole list arrives in one answer, so there is no next page to pull up.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> presenter.onFinish());
    }

    @Override
    public void initListeners() {
        // The overlay stays until showBespokeMsgs hides it.
        showLoadingInContainer(R.id.loading_page_ly);
        presenter.onFinish();
    }

    @Override
    public void showBespokeMsgs(List<BespokeMsgBean> bespokeMsgs) {
        hideLoadingPage();
        mRefreshLayout.finishRefresh();
        // The data is set before the empty check, so an empty or null answer also clears rows from
        // an earlier load.
        adapter.setData(bespokeMsgs);
        if (bespokeMsgs == null || bespokeMsgs.isEmpty()) {
            showLoadingPage("暂时没有消息", "", R.drawable.ic_empty_no_data_new, true);
        }
    }

    @Override
    public void showLoading() {
    }
}

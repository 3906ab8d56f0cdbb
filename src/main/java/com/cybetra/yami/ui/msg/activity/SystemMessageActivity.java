/*
 * Lists one category of messages (system, activity or notice), chosen by an intent extra.
 * initViews2 sets the title and the adapter. initListeners, onLoadingContent and the refresh
 * listener ask the presenter through onMarkRead, passing true from refresh paths and false from
 * load more. The presenter answers through showSysMessages, which replaces or appends rows.
 * onResume passes the resume time to the adapter as its reference time.
 */
package com.cybetra.yami.ui.msg.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.plus.statistic.chat.SysMessagePresenter;
import com.quatatec.plus.statistic.contract5.SysMessageContract;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.titlebar.TitleBar;
import com.cybetra.yami.ui.msg.adapter.SystemMessageAdapter;
import com.cybetra.yami.ui.msg.bean.SysMessage;

import java.util.List;

/**
 * 系统消息
 */
public class SystemMessageActivity extends BaseActivity<SysMessagePresenter> implements SysMessageContract.SysMessageView {

    /**
     * Compared against the extra_message_type extra in initViews2 to pick the title; start passes
     * the caller's value through unchanged.
     */
    public static final String TYPE_SYSTEM = "0";
    public static final String TYPE_ACTIVITY = "1";//活动通知
    public static final String TYPE_NOTICE = "2";

    private long lastResumeTime;


    /**
     * Package-private so SystemMessageRefreshListener can check its item count.
     */
    SystemMessageAdapter adapter;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(com.cybetra.yami.R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;

    /**
     * Replaced in initViews2 by the intent extra, which is null when absent; in that case no title
     * branch matches and null is sent to the presenter.
     */
    String messageType = TYPE_SYSTEM;

    /**
     * Holds the last value passed to the adapter's URL click listener.
     */
    private String selectedItemId = "";

    @Override
    public void countTime(long time) {
        super.countTime(time);
    }

    @Override
    public void showSysMessages(boolean refresh, List<SysMessage> messages) {

        // With rows, load more is re-enabled and the rows replace the list on refresh or are
        // appended otherwise. With no rows, the empty page shows if nothing is listed yet. If rows
        // exist, an empty load-more result turns load more off, while an empty refresh leaves the
        // list and its state unchanged.
        if (messages != null && messages.size() > 0) {
            mRefreshLayout.setEnableLoadMore(true);
            hideLoadingPage();
            if (refresh) {
                adapter.setData(messages);
            } else {
                adapter.addData(messages);
            }

        } else {
            if (adapter.getItemCount() == 0) {
                showLoadingPage("暂时没有消息", "", com.cybetra.yami.R.drawable.ic_empty_no_data_new, true);
            } else {
                if (!refresh)
                    mRefreshLayout.setEnableLoadMore(false);
            }
        }

        // Both indicators are closed with no delay, whichever one triggered the request.
        mRefreshLayout.finishRefresh(0);
        mRefreshLayout.finishLoadMore(0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with onPageEnd in onDestroy for the same page key.
        TrackingHelper.onPageStart("system_message_view_page", "系统消息浏览", "system_message_page");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TrackingHelper.onPageEnd("system_message_view_page", "系统消息浏览", "message_page", "system_message_page");

    }


    @Override
    protected void onResume() {
        super.onResume();

        lastResumeTime = System.currentTimeMillis();

        // The adapter is null until initViews2 has run, so the time is applied only once the list
        // exists.
        if (adapter != null) {
            adapter.setReferenceTime(lastResumeTime);
        }
    }

    @Override
    public void initViews2() {

        // Attached first so the presenter has this view to report to.
        presenter.attachView(this);

        messageType = getIntent().getStringExtra("extra_message_type");

        if (TextUtils.equals(TYPE_SYSTEM, messageType)) {
            mTitleBar.setTitle("系统通知");
        } else if (TextUtils.equals(TYPE_ACTIVITY, messageType)) {
            mTitleBar.setTitle("活动通知");
        } else if (TextUtils.equals(TYPE_NOTICE, messageType)) {
            mTitleBar.setTitle("通知消息");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new SystemMessageAdapter();
        adapter.setSourceTag(messageType);
        adapter.setUrlClickListener((url) -> {
            selectedItemId = url;
        });

        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshLoadMoreListener(new SystemMessageRefreshListener(this));

    }

    @Override
    public void initListeners() {

        // A loading view is shown only when the list is empty; the request itself is always a
        // fresh first page.
        if (adapter.getItemCount() == 0) {
            showLoadingInContainer(com.cybetra.yami.R.id.loading_page_ly);
        }
        presenter.onMarkRead(messageType, true);
    }

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.activity_sys_message;
    }

    public static void start(Context context, String messageType) {

        Intent intent = new Intent();
        intent.putExtra("extra_message_type", messageType);
        intent.setClass(context, SystemMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onLoadingContent(Context context) {

        super.onLoadingContent(context);
        if (adapter.getItemCount() == 0) {
            showLoadingInContainer(com.cybetra.yami.R.id.loading_page_ly);
        }
        presenter.onMarkRead(messageType, true);
    }
}

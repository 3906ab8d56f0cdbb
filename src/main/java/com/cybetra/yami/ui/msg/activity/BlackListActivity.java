/*
 * Lists blocked users page by page inside a refresh layout whose pull-down and pull-up are handled
 * by BlackListRefreshListener. initData asks the presenter for the first page with refresh set to
 * true. showBlackUserList then replaces or appends rows and keeps load-more on only while the
 * adapter holds fewer rows than the total the presenter reports. showBlackUser drops the row of a
 * user the presenter reports as removed. formatTimestampString turns a creation-time string into
 * text of the form yyyy-MM-dd HH:mm.
 */
package com.cybetra.yami.ui.msg.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.common.widget.titlebar.TitleBar;
import com.cybetra.yami.ui.msg.bean.BlackUserBean;
import com.quatatec.plus.statistic.chat.BlackListPresenter;
import com.quatatec.plus.statistic.contract5.BlackUserContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * The users I have blocked, newest page first; each row can open the user or take them off the
 * list. Pull down reloads the first page, pull up loads the next one.
 */
public class BlackListActivity extends BaseActivity<BlackListPresenter> implements BlackUserContract.View2 {
    SmartRefreshLayout refreshLayout;
    BlackUserAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_black_list;
    }

    @Override
    public void initViews() {
        presenter.attachView(this);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("黑名单");
        RecyclerView recyclerView = findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BlackUserAdapter(this, R.layout.msg_item_black_user);
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refresh_ly);
        refreshLayout.setOnRefreshLoadMoreListener(new BlackListRefreshListener(this));
    }

    @Override
    public void initData() {
        // true marks this as a first-page load, so the answer replaces the adapter's data instead
        // of adding to it.
        presenter.onBlackUserResult(true);
    }

    @Override
    public void showBlackUserList(boolean refresh, int total, List<BlackUserBean> blackUsers) {
        if (refresh) {
            adapter.setNewData(blackUsers);
        } else {
            adapter.addData(blackUsers);
        }
        // Both spinners are finished whichever load returned, so the caller does not need to know
        // which one was running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Example: with a total of 25 and 20 rows held, load-more stays on. After the next page
        // adds 5 rows, 25 < 25 is false and pulling up is turned off.
        refreshLayout.setEnableLoadMore(adapter.getData().size() < total);
    }

    /** The user was taken off the blacklist: the row goes. */
    @Override
    public void showBlackUser(BlackUserBean blackUser) {
        // indexOf matches by equals. A bean that is not found gives -1 and leaves the list
        // unchanged.
        int position = adapter.getData().indexOf(blackUser);
        if (position >= 0) {
            adapter.remove(position);
        }
    }

    String formatTimestampString(String createTime) {
        return DateUtils.formatTimestampString(createTime, "yyyy-MM-dd HH:mm");
    }
}

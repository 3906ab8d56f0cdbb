/*
 * Paged list of the current user's dynamic messages with pull-to-refresh and load-more.
 * initListeners sends one page request built from pageIndex, a page size of 10 and the loadTime of
 * the last listed item. Pull-to-refresh and onLoadingContent reset pageIndex to 0 first, and load
 * more increments it. showDynamicMessage clears the list for page 0, appends the page, and closes
 * the matching indicator.
 */
package com.cybetra.yami.ui.msg.activity;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.quatatec.plus.statistic.chat.UserMsgDynamicPresenter;
import com.quatatec.plus.statistic.contract5.DynamicMessageContract;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.NetworkUtils2;
import com.cybetra.yami.ui.home.adapter.UserMsgDynamicAdapter;
import com.cybetra.yami.ui.msg.bean.UserMsgDynamicBean;
import com.cybetra.yami.ui.msg.dto.UserMsgDynamicDTO;

import java.util.List;

public class UserMsgDynamicActivity extends BaseActivity<UserMsgDynamicPresenter> implements DynamicMessageContract.DynamicMessageView {

    @BindView(R.id.recycleview)
    RecyclerView mRecyclerView;
    @BindView(com.huancai.shuangyu.R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private Context context7 = this;

    private UserMsgDynamicAdapter adapter;

    private int pageSize = 10;

    /**
     * Package-private so UserMsgRefreshListener can reset it; 0 means the first page and also
     * decides in showDynamicMessage whether the list is cleared.
     */
    int pageIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_msg_dynamic;
    }

    /**
     * Both listener fields are initialised with the instance, so they exist by the time this runs.
     */
    @Override
    public void initData() {
        super.initData();
        mSmartRefreshLayout.setOnRefreshListener(refreshListener);
        // registered only as a load-more listener
        mSmartRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) loadMoreListener);

    }

    @Override
    public void initViews() {
        super.initViews();

        adapter = new UserMsgDynamicAdapter(context7);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context7);

        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
    }


    @Override
    public void countTime(long time) {
        super.countTime(time);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.iv_left_action_img})
    public void onClick(View view) {
        // Only the back icon is bound to this method, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_left_action_img:
                finish();
                break;

        }
    }

    @Override
    public void initViews2() {
        presenter.attachView(this);
    }

    @Override
    public void initListeners() {
        // An empty uid is sent when no user is signed in.
        String uid = AuthSession.getCurrentUser() == null ? "" : AuthSession.getCurrentUser().uid;
        List<UserMsgDynamicBean> items = adapter.getItems();
        // Cursor for the request: the loadTime of the last listed item, or 0 when the list is
        // empty.
        long ts = 0;
        if (items.size() > 0){
            ts = items.get(items.size() - 1).loadTime;
        }
        presenter.onDynamicAction(uid, pageIndex, pageSize, ts);

    }


    @Override
    public void showLoadError(String title, String roomId) {
        // When offline, the page shows the network hints with true as the last argument; otherwise
        // it shows the given title with false.
        showLoadingInContainer(com.huancai.shuangyu.R.id.ll_content);
        boolean result = NetworkUtils2.isNetworkConnected(context7);
        if (!result) {
            showLoadingPage(getString(R.string.hint_not_network), getString(R.string.hint_plz_check_network), R.drawable.icon_network_none, true);
        } else {
            showLoadingPage(title, "", R.drawable.icon_network_none, false);
        }

    }

    @Override
    public void finishLoading() {
        hideLoadingPage();
    }

    @Override
    protected void onLoadingContent(Context context) {
        super.onLoadingContent(context);
        // A retry from the loading page always restarts at the first page.
        pageIndex = 0;
        initListeners();
    }


    OnRefreshListener refreshListener = new UserMsgRefreshListener(this);

    OnRefreshLoadMoreListener loadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            pageIndex += 1;
            initListeners();

        }
    };


    @Override
    public void showDynamicMessage(UserMsgDynamicDTO dto) {
        // A null result returns before either indicator is finished.
        if (dto == null) return;
        // This is the same list object as the dto's, so the end marker below is added to it before
        // it reaches the adapter.
        List<UserMsgDynamicBean> cmtMsgvoList = dto.cmtMsgvoList;

        if (pageIndex == 0) {
            adapter.clearItems();
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }
        //添加没有更多数据
        if ((adapter.getItems().size() + dto.cmtMsgvoList.size() == dto.total) && pageIndex != 0) {
            // Reached when listed plus received equals total on a later page: with total 25, 20
            // listed and 5 received, 25 equals 25, so a bean with content_type 2 is appended to
            // this page and load more stops.
            UserMsgDynamicBean bean = new UserMsgDynamicBean();
            bean.content_type = 2;
            cmtMsgvoList.add(bean);
            mSmartRefreshLayout.setEnableLoadMore(false);
        } else {
            mSmartRefreshLayout.setEnableLoadMore(true);
        }
        adapter.addItems(cmtMsgvoList);

    }
}

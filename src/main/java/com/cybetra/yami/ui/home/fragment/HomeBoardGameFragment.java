/*
 * Builds the board-game tab as three stacked sections: quick-start entries, a room list and a
 * paged game list, all served by one vlayout DelegateAdapter. initData attaches the presenter and
 * builds the adapters. initView issues the three loads, but only for a logged-in user, and an
 * "EVENT_START_BEAT" bus event runs initView again to reload. Game results arrive through
 * onGameTabsLoaded as either a fresh first page or an appended page, and the refresh and load-more
 * indicators are closed from there or from finishRefresh. Views can be gone when results land, so
 * the refresh-related callbacks return early when mRefreshLayout is null.
 */
package com.cybetra.yami.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.core.home.contract.HomeBoardGameContract;
import com.cybetra.yami.ui.home.contract.OnlineFriendItem;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.home.adapter.HomeGameRoomListAdapter;
import com.cybetra.yami.ui.home.adapter.HomePlayGameAdapter;
import com.cybetra.yami.ui.home.adapter.HomeQuickStartAdapter;
import com.cybetra.yami.ui.home.bean.TopConfigBean;
import com.cybetra.yami.ui.home.presenter.HomeBoardGamePresenter;
import com.cybetra.yami.ui.home.widget.tabbar.MainBaseTabFragment;
import com.cybetra.yami.ui.user.bean.LeisureHutsMoreBean;

import java.util.LinkedList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Describe：首页-游戏-桌游
 */

public class HomeBoardGameFragment extends MainBaseTabFragment<HomeBoardGamePresenter> implements HomeBoardGameContract.HomeBoardGameView {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.home_rv)
    RecyclerView mRecycleView;

    /**
     * The adapter fields are set in initData; every presenter callback below assumes initData has
     * already run.
     */
    private VirtualLayoutManager layoutManager;
    private HomeQuickStartAdapter quickStartAdapter;
    private HomeGameRoomListAdapter gameRoomListAdapter;
    private HomePlayGameAdapter playGameAdapter;

    /**
     * Fixed game-type filter sent with every game-list request from this fragment.
     */
    private String gameType = "1";

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_home_board_game;
    }

    @Subscriber(tag = "EVENT_START_BEAT")
    public void startBeat(String event) {
        initView();
    }

    // Loads the next page of games for the current game type
    final void refreshData() {
        // Passing false makes the result come back through onGameTabsLoaded's append branch.
        presenter.loadGameList(gameType, false);
    }

    @Override
    public void initView() {
        // Without a login nothing is requested and the sections stay as they were.
        if (UserUtils.isLogin()) {
            presenter.loadTopConfig();
            presenter.loadRoomList();

            // Passing true asks for a first page, which replaces the game list instead of
            // appending to it.
            presenter.loadGameList(gameType, true);
        }
    }

    @Override
    public void initData() {
        presenter.attachView(this);
        mRecycleView.setHasFixedSize(true);
        layoutManager = new VirtualLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mRecycleView.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRecycleView.setRecycledViewPool(viewPool);
        // Up to 20 recycled views of view type 0 are kept in this list's own pool.
        viewPool.setMaxRecycledViews(0, 20);

        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        mRecycleView.setAdapter(delegateAdapter);

        // Insertion order fixes the screen order: quick start, then rooms, then games.
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        quickStartAdapter = new HomeQuickStartAdapter(context);
        adapters.add(quickStartAdapter);
        quickStartAdapter.setCallback(new QuickStartCallback(this));

        gameRoomListAdapter = new HomeGameRoomListAdapter(context);
        adapters.add(gameRoomListAdapter);

        playGameAdapter = new HomePlayGameAdapter(context);
        adapters.add(playGameAdapter);


        delegateAdapter.setAdapters(adapters);

        // One listener object handles both pull-to-refresh and load-more.
        mRefreshLayout.setOnRefreshLoadMoreListener(new SvgaCallback(this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(HomeBoardGameFragment.this);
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
    public void showTopConfig(TopConfigBean bean) {
        // A null bean changes nothing, leaving any earlier config shown. A bean with both tab
        // lists empty clears the section.
        if (bean != null) {
            if ((bean.gameTabOne != null && bean.gameTabOne.size() > 0)
                    || (bean.gameTabTwo != null && bean.gameTabTwo.size() > 0)) {
                quickStartAdapter.setTopConfig(bean);
            } else {
                quickStartAdapter.clear();
            }
        }
    }


    @Override
    public void onGameTabsLoaded(List<OnlineFriendItem> itemList, boolean isRefresh) {
        // Guards against results that arrive after the views were unbound.
        if (mRefreshLayout == null) return;
        if (isRefresh) {
            playGameAdapter.setGameList(itemList);
            mRefreshLayout.finishRefresh();
        } else {
            // An empty or null page marks the list as exhausted and leaves the existing items
            // untouched. For example, a second page with 0 items calls setNoMoreData(true).
            if (itemList != null && itemList.size() > 0) {
                playGameAdapter.appendGames(itemList);
            } else {
                mRefreshLayout.setNoMoreData(true);
            }
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRoomListLoaded(List<LeisureHutsMoreBean> list) {
        // Null, empty and failed loads all end with the room section cleared.
        if (list != null && list.size() > 0) {
            gameRoomListAdapter.setHutsList(list);
        } else {
            gameRoomListAdapter.clearItems();
        }
    }

    @Override
    public void onRoomListFailed(String msg) {
        gameRoomListAdapter.clearItems();
    }

    @Override
    public void finishRefresh(boolean hasData) {
        if (mRefreshLayout == null) return;
        // With data only the refresh spinner stops. Without data, the no-more-data flag is reset
        // to false and the load-more spinner is closed.
        if (hasData) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.setNoMoreData(false);
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void enterChatRoom(String leisureId) {
        // An empty or null id is ignored; otherwise the room check screen opens with an empty
        // second string argument.
        if (!TextUtils.isEmpty(leisureId)) {
            ChatRoomCheckActivity.start(getContext(), leisureId, "");
        }
    }

    /**
     * The tab lifecycle callbacks are required by MainBaseTabFragment but do nothing here.
     */
    @Override
    public void onTabShown(int position) {
    }

    @Override
    public void onTabRefreshRequested(int position) {
    }

    @Override
    public void onTabReselected(int position) {
    }
}

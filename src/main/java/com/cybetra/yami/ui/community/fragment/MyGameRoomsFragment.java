/*
 * Lists the user's game rooms in a paged RecyclerView and opens a room on click.
 * createLoadingPage, refresh, login and game-switch events reload page 1, while load-more asks for
 * page + 1 once the adapter holds rows. The presenter answers through onRoomsLoaded, which
 * replaces the list for page 1 and appends otherwise; page advances only when a non-empty page
 * arrives.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cybetra.yami.ui.game.room.helper.GameRoomLauncher;
import com.cybetra.yami.module.home.contract.GameRoomContract;
import com.cybetra.yami.common.base.BasePagerFragment;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.home.adapter.MyGameRoomAdapter;
import com.cybetra.yami.ui.home.bean.GameRoomBean;
import com.cybetra.yami.ui.home.presenter.GameRoomPresenter;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.bean.User;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 我的游戏
 */
public class MyGameRoomsFragment extends BasePagerFragment<GameRoomPresenter> implements GameRoomContract.View, MyGameRoomAdapter.OnRoomClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.home_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_empty_view)
    LinearLayout layoutEmptyView;

    /**
     * Last page that returned rows; if a load-more page comes back empty it stays put, so the next
     * attempt asks for the same number again, e.g. 2 after 1.
     */
    private int page = 1;
    private int pageSize = 20;
    private MyGameRoomAdapter adapter = null;


    @Override
    public void initViews() {
        presenter2.attachView(this);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);

        // The DelegateAdapter holds a single MyGameRoomAdapter; setting its listener is what
        // routes clicks to onRoomClick.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        mRecyclerView.setAdapter(delegateAdapter);
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        adapter = new MyGameRoomAdapter();
        adapters.add(adapter);
        delegateAdapter.setAdapters(adapters);
        adapter.setListener(this);
    }

    @Override
    protected void createLoadingPage() {
        // The loading page starts by fetching page 1 of pageSize rows.
        presenter2.loadRooms(1, pageSize);
    }

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_game_rooms;
    }

    @Override
    public void onRoomClick(int position, GameRoomBean room) {
        // Ignores null rooms and detached or finishing activities. Logged-in users enter the room,
        // others are sent to login, and the click is tracked either way with a one-based
        // location_id, e.g. position 0 sends "1".
        if (room != null && getContext() != null && getActivity() != null && !getActivity().isFinishing()) {
            if (UserUtils.isLoggedIn()) {
                GameRoomLauncher.launch(getActivity(), room.gameType, room.roomId, "", "");
            } else {
                LoginActivity.startLoginIfNeeded(getActivity());
            }
            EventTracker.trackClick("game_room_click", "热门游戏房间点击", "home_game_page", "home_game_page",
                    NSMap.create().put("location_id", "" + (position + 1)).put("room_id", "" + room.roomId).get());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (presenter2 != null && adapter != null) {
            // With rows shown, asks for the page after page; with none, restarts at 1. Nothing
            // happens while presenter or adapter is null.
            if (adapter.getItemCount() > 0) {
                presenter2.loadRooms(page + 1, pageSize);
            } else {
                presenter2.loadRooms(1, pageSize);
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter2.loadRooms(1, pageSize);
    }

    @Override
    public void onRoomsLoaded(int page, List<GameRoomBean> result) {
        // An empty or null first page shows the empty view and clears the list without changing
        // this.page; onLoadMore then sees zero rows and asks for page 1.
        if (page == 1) {
            if (result != null && !result.isEmpty()) {
                this.page = page;
                layoutEmptyView.setVisibility(View.GONE);
                adapter.setRooms(result);
            } else {
                layoutEmptyView.setVisibility(View.VISIBLE);
                adapter.setRooms(new ArrayList<>());
            }

        } else {
            // Later pages always hide the empty view but append, and move page forward, only when
            // they carry rows.
            layoutEmptyView.setVisibility(View.GONE);
            if (result != null && !result.isEmpty()) {
                this.page = page;
                adapter.appendRooms(result);
            }
        }
    }

    @Override
    public void onDataCleared() {

    }

    @Override
    public void onCreateRoom() {
    }

    /**
     * After login the list reloads from page 1.
     */
    @Subscriber(tag = "EVENT_LOGIN_IN")
    public void loginSuccess(User user) {
        if (presenter2 != null) {
            presenter2.loadRooms(1, pageSize);
        }
    }

    /**
     * A game switch also reloads from page 1.
     */
    @Subscriber(tag = "EVENT_SWITCH_GAME")
    public void onSwitchGame(boolean userLogin) {
        if (presenter2 != null) {
            presenter2.loadRooms(1, pageSize);
        }
    }
}

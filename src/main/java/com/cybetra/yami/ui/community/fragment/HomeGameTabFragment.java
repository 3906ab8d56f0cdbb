/*
 * Shows the game tab: one RecyclerView with a vlayout DelegateAdapter that stacks a game banner, a
 * label row with a create-room button, and a paged room list. refreshRoomList zeroes the seq-id
 * cursor, reloads the games and requests page 1 of rooms. It runs on first load, after login or
 * registration events and from the refresh listener path. The presenter answers through
 * showOnlineGames, showGameRoomList and showMatchGame, and the room list records currentPage and
 * lastSeqId from the last non-empty page. Quick-match taps, the match event and room taps need
 * AuthSession to hold a customer id; otherwise the login screen opens. A matched or tapped room is
 * launched in the activity for its gameType code.
 */
package com.cybetra.yami.ui.community.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.plus.statistic.contract4.GameContract;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.quatatec.plus.statistic.presenter.OnlineGamePresenter;
import com.cybetra.yami.common.base.BaseLazyFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.game.activity.BilliardsActivity;
import com.cybetra.yami.ui.game.activity.BombCatActivity;
import com.cybetra.yami.ui.game.activity.CanvasActivity;
import com.cybetra.yami.ui.game.activity.GuessActivity;
import com.cybetra.yami.ui.game.activity.HiderActivity;
import com.cybetra.yami.ui.game.activity.WolfActivity;
import com.cybetra.yami.ui.home.adapter.GameRoomAdapter;
import com.cybetra.yami.ui.home.adapter.HomeGameBannerAdapter;
import com.cybetra.yami.ui.home.adapter.HomeGameLabelAdapter;
import com.cybetra.yami.ui.home.bean.GameOnlineInfoBean;
import com.cybetra.yami.ui.home.bean.GameRoomBean;
import com.cybetra.yami.ui.home.bean.MatchGameInfoBean;
import com.cybetra.yami.ui.home.dialog.CreateGameRoomDialog;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.bean.User;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class HomeGameTabFragment extends BaseLazyFragment<OnlineGamePresenter>
        implements GameContract.GameView, GameRoomAdapter.OnGameRoomListener, HomeGameLabelAdapter.OnCreateRoomListener, HomeGameBannerAdapter.OnGameClickListener {

    @BindView(com.cybetra.yami.R.id.home_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.layout_empty_view)
    LinearLayout layoutEmptyView;
    @BindView(R.id.home_error_tv)
    TextView tvEmptyView;

    private HomeGameBannerAdapter onlineAdapter;

    /**
     * Last page number that returned rooms. A non-empty first page sets it to 1; an empty one
     * leaves it unchanged.
     */
    int currentPage = 1;

    /**
     * Number of rooms asked for in each page request.
     */
    private final int pageSize = 20;

    GameRoomAdapter roomAdapter = null;

    /**
     * Seq id of the last room received, taken from the end of each non-empty page. refreshRoomList
     * resets it to 0 before requesting page 1.
     */
    long lastSeqId = 0;

    public HomeGameTabFragment() {
    }

    @Override
    public int isUserVisible() {
        return com.cybetra.yami.R.layout.fragment_home_game;
    }

    @Override
    public void initViews() {
        // vlayout needs its VirtualLayoutManager on the RecyclerView; the DelegateAdapter built on
        // it lays out the sub-adapters in list order.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        virtualLayoutManager.setSmoothScrollbarEnabled(true);
        virtualLayoutManager.setAutoMeasureEnabled(true);

        mRecyclerView.setLayoutManager(virtualLayoutManager);

        final DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager, true);
        mRecyclerView.setAdapter(delegateAdapter);

        // The list order sets the sections top to bottom: banner, label row, then rooms.
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        onlineAdapter = new HomeGameBannerAdapter();
        adapters.add(onlineAdapter);
        HomeGameLabelAdapter gameLabelAdapter = new HomeGameLabelAdapter();
        adapters.add(gameLabelAdapter);
        roomAdapter = new GameRoomAdapter();
        adapters.add(roomAdapter);
        delegateAdapter.setAdapters(adapters);

        // Taps come back here: rooms to onRoomClick, the create button to onCreateRoomClick,
        // banner games to onGameClick.
        roomAdapter.setListener(this);
        gameLabelAdapter.setListener(this);
        onlineAdapter.setListener(this);

        mRefreshLayout.setOnRefreshLoadMoreListener(new HomeGameTabRefreshListener(this));
        tvEmptyView.setText("暂时没有游戏房哦~");
    }

    @Override
    public void initPresenter() {
        // The presenter is attached so its show callbacks reach this fragment.
        presenter2.attachView(this);
    }

    @Override
    protected void createLoadingPage() {
        // The first lazy load fetches the games and page 1 of the rooms.
        refreshRoomList();
    }

    @Override
    public void showOnlineGames(List<GameOnlineInfoBean> result) {
        onlineAdapter.setGames(result);
    }

    @Override
    protected void onVisible2() {
        TrackingHelper.onPageStart("home_game_page_view_page", "首页小游戏分类页面浏览", "home_game_page");
    }

    @Override
    protected void onInvisible2() {
        TrackingHelper.onPageEnd("home_game_page_view_page", "首页小游戏分类页面浏览", "home_page", "home_game_page");
    }

    @Subscriber(tag = "EVENT_MATCH_GAME")
    public void eventMatchGame(Integer game) {
        // The event's integer is passed straight to selectGame; without a customer id the login
        // screen opens instead.
        if (AuthSession.hasCustomerId()) {
            presenter2.selectGame(game);
        } else {
            LoginActivity.launchLoginIfNeeded(getActivity());
        }
    }

    @Override
    public void onCreateRoomClick() {
        // Shown with the child fragment manager, so the dialog belongs to this fragment.
        CreateGameRoomDialog dialog = new CreateGameRoomDialog();
        FragmentManager manager = getChildFragmentManager();
        dialog.show(manager, "CreateGameRoomDialog");
        TrackingHelper.trackClickEvent("create_rooms_click", "创建房间入口点击", "home_game_page", "home_game_page");
    }

    @Subscriber(tag = "EVENT_LOGIN_IN")
    public void userLogin(User user) {
        // Login and both registration events reload games and rooms from page 1.
        refreshRoomList();
    }

    @Subscriber(tag = "EVENT_REGISTER_IN")
    public void userRegist(User user) {
        refreshRoomList();
    }

    @Subscriber(tag = "EVENT_REGISTER_IN_SAVE_INFO")
    public void userRegistAndSaveInfo(User user) {
        refreshRoomList();
    }

    @Override
    public void showMatchGame(MatchGameInfoBean gameInfoBean) {
        // A null result or a detached fragment is ignored. An empty roomId shows a busy toast and
        // launches nothing.
        if (gameInfoBean != null && getActivity() != null) {
            if (TextUtils.isEmpty(gameInfoBean.roomId)) {
                ToastUtils.show("匹配繁忙，请休息一下再试");
                return;
            }
            // Codes "1" to "6" each open one game activity with the room id; any other code shows
            // the unsupported-version toast.
            switch (gameInfoBean.gameType) {
                case "1":
                    CanvasActivity.start(getActivity(), gameInfoBean.roomId, gameInfoBean.gameType);
                    break;
                case "2":
                    HiderActivity.start(getActivity(), gameInfoBean.roomId, gameInfoBean.gameType);
                    break;
                case "3":
                    WolfActivity.startWithRoomId(getActivity(), gameInfoBean.roomId, gameInfoBean.gameType);
                    break;
                case "4":
                    GuessActivity.launchRoomId(getActivity(), gameInfoBean.roomId, gameInfoBean.gameType);
                    break;

                case "5":
                    BombCatActivity.start(getActivity(), gameInfoBean.roomId, gameInfoBean.gameType);
                    break;
                case "6":
                    BilliardsActivity.start(getActivity(), gameInfoBean.roomId, gameInfoBean.gameType);
                    break;
                default:
                    ToastUtils.show("当前版本不支持该游戏，请更新最新版本");
                    break;
            }
        }
    }

    @Override
    public void onGameClick(int resId) {
        // Rapid repeated taps are dropped before any request or tracking.
        if (CommonUtils.isQuickTap()) {
            return;
        }
        // Each banner view id maps to selectGame codes 1 to 6, and each needs a customer id. Only
        // the first two entries are tracked. An unknown id shows the unsupported-version toast.
        switch (resId) {
            case com.cybetra.yami.R.id.giv_draw_game:
                if (AuthSession.hasCustomerId()) {
                    presenter2.selectGame(1);
                } else {
                    LoginActivity.launchLoginIfNeeded(getActivity());
                }
                TrackingHelper.trackClickEvent("draw_fast_matching_click", "你画我猜快速匹配点击", "home_game_page", "home_game_page");
                break;
            case com.cybetra.yami.R.id.giv_hider_game:
                if (AuthSession.hasCustomerId()) {
                    presenter2.selectGame(2);
                } else {
                    LoginActivity.launchLoginIfNeeded(getActivity());
                }
                TrackingHelper.trackClickEvent("undercover_fast_matching_click", "谁是卧底快速匹配点击", "home_game_page", "home_game_page");
                break;
            case com.cybetra.yami.R.id.giv_wolf_game:
                if (AuthSession.hasCustomerId()) {
                    presenter2.selectGame(3);
                } else {
                    LoginActivity.launchLoginIfNeeded(getActivity());
                }
                break;
            case com.cybetra.yami.R.id.giv_guess_game:
                if (AuthSession.hasCustomerId()) {
                    presenter2.selectGame(4);
                } else {
                    LoginActivity.launchLoginIfNeeded(getActivity());
                }
                break;

            case com.cybetra.yami.R.id.giv_bombcat_game:
                if (AuthSession.hasCustomerId()) {
                    presenter2.selectGame(5);
                } else {
                    LoginActivity.launchLoginIfNeeded(getActivity());
                }
                break;
            case com.cybetra.yami.R.id.giv_feature_game:
                if (AuthSession.hasCustomerId()) {
                    presenter2.selectGame(6);
                } else {
                    LoginActivity.launchLoginIfNeeded(getActivity());
                }
                break;
            default:
                ToastUtils.show("当前版本不支持该游戏，请更新最新版本");
                break;
        }
    }

    void refreshRoomList() {
        if (presenter2 != null) {
            // Nothing happens if presenter2 is null. Otherwise lastSeqId is zeroed first so page 1
            // is requested with seq id 0.
            lastSeqId = 0;
            presenter2.loadGames();
            presenter2.loadRoomPage(1, pageSize, lastSeqId);
        }
    }

    @Override
    public void showGameRoomList(int pageNum, List<GameRoomBean> data) {
        // Page 1 replaces the list. Null or empty data shows the empty view and clears the rooms,
        // leaving currentPage and lastSeqId as they were. Later pages append only when non-empty;
        // e.g. page 2 with 20 rooms sets currentPage to 2 and lastSeqId to the 20th room's seqid.
        if (pageNum == 1) {
            if (data == null || data.isEmpty()) {
                if (layoutEmptyView != null) layoutEmptyView.setVisibility(View.VISIBLE);
                roomAdapter.setRooms(new ArrayList<>());
            } else {
                currentPage = pageNum;
                if (layoutEmptyView != null) layoutEmptyView.setVisibility(View.GONE);
                lastSeqId = data.get(data.size() - 1).seqid;
                roomAdapter.setRooms(data);
            }
        } else {
            // Any later page hides the empty view, even one that brings no rooms.
            if (layoutEmptyView != null) layoutEmptyView.setVisibility(View.GONE);
            if (data != null && !data.isEmpty()) {
                currentPage = pageNum;
                lastSeqId = data.get(data.size() - 1).seqid;
                roomAdapter.addRooms(data);
            }
        }
    }

    public void onRefreshRequested() {
        refreshRoomList();
    }

    @Override
    public void onRoomClick(int position, GameRoomBean room) {
        // The tap is ignored when the room is null, the fragment is detached or its activity is
        // finishing.
        if (room != null && getContext() != null
                && getActivity() != null && !getActivity().isFinishing()) {
            if (AuthSession.hasCustomerId()) {
                switch (room.gameType) {
                    case "1":
                        CanvasActivity.start(getActivity(), room.roomId, room.gameType);
                        break;
                    case "2":
                        HiderActivity.start(getActivity(), room.roomId, room.gameType);
                        break;
                    case "3":
                        WolfActivity.startWithRoomId(getActivity(), room.roomId, room.gameType);
                        break;
                    case "4":
                        GuessActivity.launchRoomId(getActivity(), room.roomId, room.gameType);
                        break;

                    case "5":
                        BombCatActivity.start(getActivity(), room.roomId, room.gameType);
                        break;
                    case "6":
                        BilliardsActivity.start(getActivity(), room.roomId, room.gameType);
                        break;
                    default:
                        ToastUtils.show("当前版本不支持该游戏，请更新最新版本");
                        break;
                }
            } else {
                LoginActivity.launchLoginIfNeeded(getActivity());
            }
            // Tracked for every accepted tap, logged in or not, with a 1-based location; e.g.
            // position 0 is sent as "1".
            TrackingHelper.trackClickEventWithMap("game_room_click", "热门游戏房间点击", "home_game_page", "home_game_page", NSMap.create().put("location_id", "" + (position + 1)).put("room_id", "" + room.roomId).get());
        }
    }
}

/*
 * Shows a paged list of online players and lets the user open a profile or follow a player into
 * their room. Loads go through presenter2: pull-to-refresh, the REFRESH_ONLINE_PLAYER_LIST event
 * and the first lazy load all request page 1 with no cursor, while load-more requests currentPage
 * + 1 with the last player received as cursor. Results come back through showOnlinePlayers. A
 * follow tap stores locationId before asking for the player's status, which showFollowUser later
 * reads when it tracks the jump into a room.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.ObjectsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.quatatec.plus.statistic.contract4.OnlinePlayerContract;
import com.quatatec.plus.statistic.presenter.OnlinePlayerPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.base.BaseLazyFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.game.activity.BilliardsActivity;
import com.cybetra.yami.ui.game.activity.BombCatActivity;
import com.cybetra.yami.ui.game.activity.CanvasActivity;
import com.cybetra.yami.ui.game.activity.GuessActivity;
import com.cybetra.yami.ui.game.activity.HiderActivity;
import com.cybetra.yami.ui.game.activity.WolfActivity;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.home.adapter.HomeOnlinePlayerAdapter;
import com.cybetra.yami.ui.home.bean.OnlinePlayerBean;
import com.cybetra.yami.ui.home.bean.UserFollowBean;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class OnlinePlayerFragment extends BaseLazyFragment<OnlinePlayerPresenter> implements OnlinePlayerContract.OnlinePlayerView, HomeOnlinePlayerAdapter.OnItemActionListener, OnRefreshLoadMoreListener {
    public static final int FIRST_PAGE = 1;
    @BindView(R.id.home_error_tv)
    TextView homeErrorTv;
    @BindView(R.id.layout_empty_view)
    LinearLayout layoutEmptyView;
    @BindView(com.cybetra.yami.R.id.home_rv)
    RecyclerView mRecyclerView;
    /**
     * Page of the last non-empty result, so load-more asks for the page after it; it goes back to
     * 1 when page 1 arrives, empty or not.
     */
    private int currentPage = 1;
    private HomeOnlinePlayerAdapter playerAdapter;
    /**
     * Last item of the most recent non-empty page, sent as the cursor for the next page.
     */
    private OnlinePlayerBean lastPlayer;
    /**
     * Row position from the latest follow tap, kept only for tracking in showFollowUser.
     */
    private int locationId;

    /**
     * Showing the empty view also sets its message; hiding it leaves the text as it was.
     */
    private void setEmptyState(boolean isEmpty) {
        if (isEmpty) {
            this.layoutEmptyView.setVisibility(View.VISIBLE);
            this.homeErrorTv.setText("暂无玩友在线哦～");
            return;
        }
        this.layoutEmptyView.setVisibility(View.GONE);
    }

    /**
     * Always asks for page 1 with no cursor, and does nothing while presenter2 is null.
     */
    private void loadPlayers() {
        if (this.presenter2 != null) {
            this.presenter2.loadOnlinePlayers(1, null);
        }
    }

    public void reloadPlayers() {
        loadPlayers();
    }

    @Override
    public void initPresenter() {
        // The view is attached to the presenter before the list is built, and this fragment
        // becomes the adapter's item listener so row taps reach onRootClick and onOperaClick.
        this.presenter2.attachView(this);
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        this.playerAdapter = new HomeOnlinePlayerAdapter(getContext());
        this.playerAdapter.setOnItemActionListener(this);
        this.mRecyclerView.setAdapter(this.playerAdapter);
    }

    @Override
    public void showFollowUser(String customerId, UserFollowBean bean) {
        if (getActivity() != null) {
            boolean enterRoom = true;
            if (bean.state == 1) {
                AudienceActivity.start(getActivity(), null, String.valueOf(bean.roomId), "12");
            } else if (bean.state == 2) {
                ChatRoomCheckActivity.start(getActivity(), String.valueOf(bean.roomId), "");
            } else if (bean.state == 3) {
                CanvasActivity.start(getActivity(), String.valueOf(bean.roomId), "1");
            } else if (bean.state == 4) {
                HiderActivity.start(getActivity(), String.valueOf(bean.roomId), "2");
            } else if (bean.state == 5) {
                WolfActivity.startWithRoomId(getActivity(), String.valueOf(bean.roomId), "3");
            } else if (bean.state == 6) {
                GuessActivity.launchRoomId(getActivity(), String.valueOf(bean.roomId), "4");
            } else if (bean.state == 7) {
                BombCatActivity.start(getActivity(), String.valueOf(bean.roomId), "5");
            } else if (bean.state == 8) {
                BilliardsActivity.start(getActivity(), String.valueOf(bean.roomId), "6");
            } else if (bean.state > 8) {
                ToastUtils.show("当前版本不支持该游戏，请更新最新版本");
                enterRoom = false;
            } else {
                // The player is no longer in a room: clear their in-room flags in the list
                ToastUtils.showToast("Ta刚刚离开了房间");
                enterRoom = false;
                if (this.playerAdapter != null) {
                    List<OnlinePlayerBean> mDatas = this.playerAdapter.getData();
                    if (mDatas != null) {
                        // Only the first row whose customerId matches is reset; the whole list is
                        // redrawn afterwards even if no row matched.
                        Iterator it2 = mDatas.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                OnlinePlayerBean mData = (OnlinePlayerBean) it2.next();
                                if (ObjectsCompat.equals(mData.customerId, customerId)) {
                                    mData.inRoomType = 0;
                                    mData.gaming = 0;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        this.playerAdapter.notifyDataSetChanged();
                    }
                }
            }
            if (enterRoom) {
                // locationId is whatever the last onOperaClick stored before this status lookup.
                TrackingHelper.trackClickEventWithMap("online_playmate_follow_button_click", "在线玩友跟随按钮点击", "home_game_page", "home_game_page", NSMap.create().put("location_id", this.locationId + "").put("room_id", bean.roomId + "").get());
            }
        }
    }

    @Override
    public void onRootClick(int position, OnlinePlayerBean item) {
        // location_id is the 1-based row, so the top row reports "1".
        PersonalHomePageActivity.start(getActivity(), item.customerId, 1);
        TrackingHelper.trackClickEventWithMap("online_playmate_click", "在线玩友点击", "home_game_page", "home_game_page", NSMap.create().put("location_id", String.valueOf(position + 1)).put("anchor_user_id", item.customerId + "").get());
    }

    @Override
    protected void createLoadingPage() {
        // The first load of this lazy fragment is page 1 through loadPlayers.
        loadPlayers();
    }

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_game_online_player;
    }

    @Override
    public void showOnlinePlayers(int page, List<OnlinePlayerBean> beans) {
        // The empty view is hidden first and shown again only for an empty page 1. A non-empty
        // page is stamped with the device clock and handed to updatePlayers with a flag saying
        // whether it is page 1. An empty later page changes nothing: an empty page 3 after page 2
        // keeps currentPage at 2, so the next load-more asks for page 3 again.
        setEmptyState(false);
        if (beans != null && beans.size() > 0) {
            this.currentPage = page;
            this.playerAdapter.setServerTime(System.currentTimeMillis());
            this.playerAdapter.updatePlayers(page == 1, beans);
        } else if (page == 1) {
            this.currentPage = 1;
            this.playerAdapter.updatePlayers(true, new ArrayList());
            setEmptyState(true);
        }
        // lastPlayer moves only on a non-empty page, so the cursor keeps pointing at the last
        // player actually received.
        if (beans != null && beans.size() > 0) {
            this.lastPlayer = beans.get(beans.size() - 1);
        }
    }

    @Subscriber(
            tag = "REFRESH_ONLINE_PLAYER_LIST"
    )
    public void refreshOnlinePLayerList(int page) {
        if (this.presenter2 != null) {
            this.presenter2.loadOnlinePlayers(1, null);
        }
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        if (presenter2 != null && playerAdapter != null) {
            // With an empty list there is nothing to page after, so it falls back to page 1
            // without a cursor; after page 2 ending with player P it asks for page 3 with P.
            if (this.playerAdapter.getItemCount() > 0) {
                this.presenter2.loadOnlinePlayers(currentPage + 1, lastPlayer);
            } else {
                this.presenter2.loadOnlinePlayers(1, null);
            }
        }
    }

    @Override
    public void onOperaClick(int locationId, OnlinePlayerBean item) {
        // Without a customer id the login screen is requested instead, and locationId keeps its
        // old value.
        if (AuthSession.hasCustomerId()) {
            this.locationId = locationId;
            this.presenter2.loadOnlineStatus(item.customerId);
        } else {
            LoginActivity.launchLoginIfNeeded(getActivity());
        }
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        // currentPage is not reset here; showOnlinePlayers sets it once page 1 arrives.
        if (this.presenter2 != null) {
            this.presenter2.loadOnlinePlayers(1, null);
        }
    }
}

/*
 * Fragment showing a paged list of either online users or nearby users, picked by an int in its
 * arguments, under a header row of modules stored in Hawk. Every load goes through loadData, which
 * calls the presenter; responses arrive in showNearbyList, which records the page number and
 * reqTime that the next load-more reuses. onRefresh, onLoadMore, GPS-enabled, list-refresh and
 * login events all reload through loadData. A content observer on location settings is registered
 * in initPresenter and removed in onDestroyView, and tracking calls mark page start, page end and
 * clicks.
 */
package com.cybetra.yami.ui.community.fragment;

import android.content.Context;
import android.database.ContentObserver;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.quatatec.plus.statistic.contract4.NearbyContract;
import com.quatatec.plus.statistic.gift2.ThrottleUtils;
import com.quatatec.plus.statistic.message.SayHiHelper;
import com.quatatec.plus.statistic.presenter.HomeMatchPresenter2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseLazyFragment;
import com.cybetra.yami.common.utils.AMapLocationUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.LogUtils;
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
import com.cybetra.yami.ui.home.adapter.HomeMatchConfigAdapter;
import com.cybetra.yami.ui.home.adapter.HomeNearbyUserListAdapter;
import com.cybetra.yami.ui.home.bean.HomeNearbyUserBean;
import com.cybetra.yami.ui.home.bean.NearbyUserListRespone;
import com.cybetra.yami.ui.home.bean.UserFollowBean;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.bean.User;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Description: 附近的人
 */
public class HomeNearbyUserListFragment extends BaseLazyFragment<HomeMatchPresenter2> implements NearbyContract.NearbyView, HomeNearbyUserListAdapter.OnUserActionListener, OnRefreshLoadMoreListener {

    /**
     * Bundle key read back in initArguments; only newInstance writes it.
     */
    public static final String EXTRA_TYPE_KEY = "type";
    /**
     * TYPE_ONLINE makes loadData call loadUsersBySex and TYPE_NEARBY the location-based load; any
     * other value makes loadData do nothing.
     */
    public static final int TYPE_ONLINE = 1;
    public static final int TYPE_NEARBY = 2;
    @BindView(R.id.home_rv)
    RecyclerView mRecyclerView;
    HomeNearbyUserListAdapter adapter;
    /**
     * Page of the last non-empty response; loadData never writes it, showNearbyList does, and
     * onLoadMore requests pageIndex + 1.
     */
    int pageIndex = 1;
    /**
     * reqTime from the latest non-null response, sent back with the next load-more; page-1 loads
     * send null.
     */
    String reqTime;
    boolean needLoad;
    @BindView(com.huancai.shuangyu.R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;
    public static final int TYPE_DEFAULT = TYPE_ONLINE;
    private int listType;

    LocationManager locationManager = null;

    /**
     * Instances come from newInstance so the list type is always in the arguments.
     */
    public HomeNearbyUserListFragment() {
    }

    public static HomeNearbyUserListFragment newInstance(int type) {
        HomeNearbyUserListFragment fragment = new HomeNearbyUserListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(EXTRA_TYPE_KEY, type);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_nearby_user_list_layout;
    }

    /**
     * Inflates a separate main_live_empty layout, forces its container visible, sets the
     * no-nearby-users text and hands the view to the adapter as its empty view.
     */
    private void showEmptyView() {
        View emptyView = View.inflate(context, R.layout.main_live_empty,null);
        View layoutEmptyView = emptyView.findViewById(com.huancai.shuangyu.R.id.layout_empty_view);
        layoutEmptyView.setVisibility(View.VISIBLE);
        TextView tvTitle = emptyView.findViewById(com.huancai.shuangyu.R.id.home_error_tv);
        tvTitle.setText("暂无附近的人");
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        // getInt gives 0 when the key is absent, a value matching neither list type.
        listType = arguments.getInt(EXTRA_TYPE_KEY);
    }

    @Override
    public void initPresenter() {
        LogUtils.debug("启动测试 8 >: " +  System.currentTimeMillis());
        // Registered before any load; onDestroyView unregisters the same observer, so the two
        // calls must stay paired.
        activity.getContentResolver().registerContentObserver(Settings.Secure.getUriFor(Settings.Secure.LOCATION_PROVIDERS_ALLOWED), false, locationObserver);
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        presenter.attachView(this);
        // Must be set before the layout manager below, which is built from presenter.context.
        presenter.context = context;

        mRecyclerView.setLayoutManager(new LinearLayoutManager(presenter.context, RecyclerView.VERTICAL, false));
        // The adapter must exist before addHeaderModules and showEmptyView, since both attach
        // views to it.
        adapter = new HomeNearbyUserListAdapter(context);
        adapter.setOnUserActionListener(this);
        mRecyclerView.setAdapter(adapter);
        addHeaderModules();
        showEmptyView();

        // Refresh and load-more events are delivered through HomeNearbyRefreshListener, built with
        // this fragment, rather than by registering the fragment itself.
        mRefreshLayout.setOnRefreshLoadMoreListener(new HomeNearbyRefreshListener(this));
        mRecyclerView.addOnScrollListener(new HomeNearbyScrollListener(this));
    }

    /**
     * Inflates the header, attaches it to the adapter, fills its horizontal rv_config list from
     * the SP_NEAR_HOME_MODULES list in Hawk, and keeps vBottomLine in bottomLine so showNearbyList
     * can toggle it.
     */
    private void addHeaderModules() {
        View headView = View.inflate(context, R.layout.item_home_nearby_head_view, null);
        adapter.addHeaderView(headView);
        RecyclerView rvTurnModule = headView.findViewById(R.id.rv_config);
        bottomLine = headView.findViewById(R.id.vBottomLine);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTurnModule.setLayoutManager(layoutManager);
        HomeMatchConfigAdapter mConfigAdapter = new HomeMatchConfigAdapter(activity);
        mConfigAdapter.setListener(presenter);
        rvTurnModule.setAdapter(mConfigAdapter);
        try {
            //解析模块
            List turnBeans = Hawk.get("SP_NEAR_HOME_MODULES");
            if (turnBeans != null) {
                rvTurnModule.setVisibility(View.VISIBLE);
                // Caps the row at four modules: a stored list of 7 shows its first 4, a list of 2
                // shows both.
                mConfigAdapter.setNewData(turnBeans.subList(0, Math.min(turnBeans.size(), 4)));
            } else {
                rvTurnModule.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A failing read or a stored value of another type is printed and ignored, leaving the
            // row without modules.
            e.printStackTrace();
        }
    }

    /**
     * Built with the fragment itself; registered in initPresenter and unregistered in
     * onDestroyView.
     */
    public ContentObserver locationObserver = new GpsStatusObserver(this, null);

    @Override
    public void onDestroyView() {
        activity.getContentResolver().unregisterContentObserver(locationObserver);
        super.onDestroyView();
    }

    @Override
    protected void createLoadingPage() {
        // Only a logged-in user gets the first load, which shows the default loading page and asks
        // for page 1 with no reqTime.
        if (AuthSession.hasCustomerId()) {
            loadData(1, null,true);
            needLoad = true;
        }
    }

    @Subscriber(tag = "GPS_ENABLED")
    public void onGpsEnabled(Boolean enabled){
        LogUtils.debug("onGpsEnabled " + enabled);
        // A null Boolean counts as disabled; an enabled event reloads page 1 without the loading
        // page unless ThrottleUtils.isRapidClick() returns true.
        if (enabled != null && enabled){
            if (ThrottleUtils.isRapidClick()) return;
            loadData(1, null,false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume, using the same event id, so tracking can time how
        // long the page is visible.
        TrackingHelper.onPageEnd("nearby_view_page", "浏览时长", "home_page", "nearby_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackingHelper.onPageStart("nearby_view_page", "浏览时长", "nearby_page");
    }

    /**
     * The type argument is ignored; any event reloads page 1 without the loading page.
     */
    @Subscriber(tag = "REFRESH_ONLINE_PLAYER_LIST")
    public void refreshOnlinePLayerList(int type) {
        loadData(1, null, false);
    }

    @Subscriber(tag = "EVENT_LOGIN_IN")
    public void userLogin(User user){
        // Runs HomeNearbyRefreshRunnable after 200 ms; nothing is posted once the list view is
        // unbound.
        if (mRecyclerView != null) {
            mRecyclerView.postDelayed(new HomeNearbyRefreshRunnable(this), 200L);
        }
    }

    @Override
    public void onAvatarClick(int pos, HomeNearbyUserBean item) {
        // Logged-in users open the tapped user's profile and the click is tracked; others are sent
        // to login with no tracking.
        if (AuthSession.hasCustomerId()) {
            PersonalHomePageActivity.start(this.activity, item.customerId, 1);
            TrackingHelper.trackClickEvent("nearby_portrait_click", "附近的人点击头像", "personal_page", "nearby_page");
        } else {
            LoginActivity.launchLoginIfNeeded(this.activity);
        }
    }

    /**
     * pageIndex and reqTime here are request values that shadow the fields; the fields change only
     * when showNearbyList gets a response. Nothing happens while presenter is null.
     */
    void loadData(int pageIndex, String reqTime, boolean showLoading) {

        if (presenter != null) {
            switch (listType) {
                case TYPE_NEARBY:
                    if (showLoading) showDefaultLoadingPage();
                    // The nearby list is requested twice: first with a null location, then again
                    // inside each location callback with the received location.
                    presenter.loadNearbyUsers(null, pageIndex, reqTime);
                    AMapLocationUtils.Companion.getInstance(activity).startLocation(aMapLocation -> {
                        presenter.loadNearbyUsers(aMapLocation, pageIndex, reqTime);

                        // The city is uploaded once per fragment instance: the first callback with
                        // a non-null location and a non-empty city sets cityLocated, so later
                        // callbacks skip the upload.
                        if (!cityLocated && aMapLocation != null){
                            String city = aMapLocation.getCity();
                            if (!TextUtils.isEmpty(city)){
                                presenter.uploadLocation(aMapLocation);
                                cityLocated = true;
                            }
                        }
                    }, () -> {
                        // The second callback only stops any running refresh or load-more; it
                        // makes no request.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }
                        setLoading(true);
                    });
                    break;
                case TYPE_ONLINE:
                    // The online list never shows the loading page, whatever showLoading says.
                    presenter.loadUsersBySex(pageIndex, reqTime);
                    break;
            }
        }
    }

    /**
     * Starts false and is set true only by the location callback in loadData.
     */
    private boolean cityLocated;

    @Override
    public void showNearbyList(int page ,NearbyUserListRespone respone) {
        // Refresh and load-more are always finished and load-more re-enabled before the response
        // is checked; an empty later page turns load-more off again below.
        setLoading(false);
        hideLoadingPage();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.setEnableLoadMore(true);
        }
        LogUtils.debug("启动测试 9 >: " +  System.currentTimeMillis());
        // A null response, null list or empty list counts as empty: on page 1 it clears the rows,
        // hides bottomLine and resets pageIndex to 1; on a later page it only disables load-more
        // and keeps the rows.
        if (respone == null || respone.users == null || respone.users.size() <= 0) {
            if (page == 1) {
                if (null != bottomLine) {
                    bottomLine.setVisibility(View.INVISIBLE);
                }
                this.pageIndex = 1;
                adapter.updateUsers(true, new ArrayList<HomeNearbyUserBean>());
                setLoading(true);
            } else {
                if (mRefreshLayout != null) {
                    mRefreshLayout.setEnableLoadMore(false);
                }
            }
        } else {
            buildSignText(respone);
            // pageIndex advances only on a non-empty page.
            this.pageIndex = page;

            adapter.setCurrentTime(System.currentTimeMillis());
            // Page 1 is padded to six rows with blank beans, e.g. 2 users gives 4 blanks; padding
            // runs after buildSignText, so blanks get no sign lines, and onLoadMore counts them as
            // data.
            if (respone.users.size() < 6 && page == 1) {
                int missing = 6 - respone.users.size();
                for (int i = 0; i < missing; i++) {
                    HomeNearbyUserBean bean = new HomeNearbyUserBean();
                    respone.users.add(bean);
                }
            }
            // page == 1 makes the adapter replace its rows; later pages are passed with false.
            adapter.updateUsers(page == 1, respone.users);

            if (null != bottomLine) {
                bottomLine.setVisibility(View.VISIBLE);
            }
        }

        // reqTime is taken from any non-null response, including an empty one.
        if (respone != null) {
            this.reqTime = respone.reqTime;
        }
    }

    private View bottomLine;

    /**
     * Rebuilds each user's signList in order: friendInfo, signName, a posts-updated line built
     * from articleCount, then an activity line from where. Clearing first leaves only this call's
     * lines even if the bean already had some.
     */
    private void buildSignText(NearbyUserListRespone respone) {
        for (HomeNearbyUserBean bean : respone.users) {
            if (bean.signList == null) {
                bean.signList = new ArrayList<>();
            }

            bean.signList.clear();
            if (!TextUtils.isEmpty(bean.friendInfo)) {
                bean.signList.add(bean.friendInfo);
            }
            if (!TextUtils.isEmpty(bean.signName)) {
                bean.signList.add(bean.signName);
            }

            if (!TextUtils.isEmpty(bean.articleCount)) {
                // sex "1" uses the first wording; any other value, including null, uses the
                // second.
                if (TextUtils.equals(bean.sex, "1")) {
                    bean.signList.add("他更新了" + bean.articleCount + "条动态");
                } else {
                    bean.signList.add("\u5979\u66f4\u65b0\u4e86" + bean.articleCount + "\u6761\u52a8\u6001");
                }
            }

            String matchTxt = "";
            // Only codes 1 to 8 and 50 have text, e.g. where = 3 adds 正在玩你画我猜; 9 leaves matchTxt
            // empty and adds nothing.
            if (bean.where > 0) {
                switch (bean.where) {
                    case 1:
                        matchTxt = "正在玩直播";
                        break;
                    case 2:
                        matchTxt = "正在玩派对";
                        break;
                    case 3:
                        matchTxt = "正在玩你画我猜";
                        break;
                    case 4:
                        matchTxt = "正在玩谁是卧底";
                        break;
                    case 5:
                        matchTxt = "正在玩狼人杀";
                        break;
                    case 6:
                        matchTxt = "正在玩你说我猜";
                        break;
                    case 7:
                        matchTxt = "正在玩闪弹猫";
                        break;
                    case 8:
                        matchTxt = "正在玩真爱桌球";
                        break;
                    case 50:
                        matchTxt = "正在玩语音匹配";
                        break;
                }

                if (!TextUtils.isEmpty(matchTxt)) {
                    bean.signList.add(matchTxt);
                }
            }
        }
    }

    /**
     * Routes by userFollowBean.state: 1 opens the live room, 2 the party room, 3 to 8 a game
     * activity each with its own mode string "1" to "6", tracked under liveroom_id, partyroom_id
     * or gameroom_id. Any other state is tracked under gameroom_id, starts a chat, sets where to 0
     * on the first row with the same customerId and redraws the list. Nothing happens while
     * activity is null.
     */
    @Override
    public void showNearbyUser(HomeNearbyUserBean item, UserFollowBean userFollowBean) {
        if (activity != null) {
            if (userFollowBean.state == 1) {
                AudienceActivity.start(activity, null, String.valueOf(userFollowBean.roomId), "12");
                TrackingHelper.trackClickEventWithMap("nearby_chat_click", "附近的人点击头像以外区域", "home_page", "nearby_page", NSMap.create().put("liveroom_id", userFollowBean.roomId + "").put("user_id", item.customerId).get());
            } else if (userFollowBean.state == 2) {//派对中
                ChatRoomCheckActivity.start(activity, String.valueOf(userFollowBean.roomId), "");
                TrackingHelper.trackClickEventWithMap("nearby_chat_click", "附近的人点击头像以外区域", "home_page", "nearby_page", NSMap.create().put("partyroom_id", userFollowBean.roomId + "").put("user_id", item.customerId).get());
            } else if (userFollowBean.state == 3) {
                CanvasActivity.start(this.activity,String.valueOf(userFollowBean.roomId), "1");
                TrackingHelper.trackClickEventWithMap("nearby_chat_click", "附近的人点击头像以外区域", "home_page", "nearby_page", NSMap.create().put("gameroom_id", userFollowBean.roomId + "").put("user_id", item.customerId).get());
            } else if (userFollowBean.state == 4) {
                HiderActivity.start(this.activity, String.valueOf(userFollowBean.roomId), "2");
				TrackingHelper.trackClickEventWithMap("nearby_chat_click", "附近的人点击头像以外区域", "home_page", "nearby_page", NSMap.create().put("gameroom_id", userFollowBean.roomId + "").put("user_id", item.customerId).get());
            } else if (userFollowBean.state == 5) {
                WolfActivity.startWithRoomId(this.activity, String.valueOf(userFollowBean.roomId), "3");
                TrackingHelper.trackClickEventWithMap("nearby_chat_click", "附近的人点击头像以外区域", "home_page", "nearby_page", NSMap.create().put("gameroom_id", userFollowBean.roomId + "").put("user_id", item.customerId).get());
            } else if (userFollowBean.state == 6) {
                GuessActivity.launchRoomId(this.activity, String.valueOf(userFollowBean.roomId), "4");
                TrackingHelper.trackClickEventWithMap("nearby_chat_click", "附近的人点击头像以外区域", "home_page", "nearby_page", NSMap.create().put("gameroom_id", userFollowBean.roomId + "").put("user_id", item.customerId).get());
            } else if (userFollowBean.state == 7) {
                BombCatActivity.start(this.activity,String.valueOf(userFollowBean.roomId), "5");
                TrackingHelper.trackClickEventWithMap("nearby_chat_click", "附近的人点击头像以外区域", "home_page", "nearby_page", NSMap.create().put("gameroom_id", userFollowBean.roomId + "").put("user_id", item.customerId).get());
            } else if (userFollowBean.state == 8) {
                BilliardsActivity.start(this.activity, String.valueOf(userFollowBean.roomId), "6");
                TrackingHelper.trackClickEventWithMap("nearby_chat_click", "附近的人点击头像以外区域", "home_page", "nearby_page", NSMap.create().put("gameroom_id", userFollowBean.roomId + "").put("user_id", item.customerId).get());
            } else {
                TrackingHelper.trackClickEventWithMap("nearby_chat_click", "附近的人点击头像以外区域", "home_page", "nearby_page", NSMap.create().put("gameroom_id", userFollowBean.roomId + "").put("user_id", item.customerId).get());
                SayHiHelper.startConversation(activity, item.nickName, item.customerId, item.headPortraitUrl);
                if (adapter != null) {
                    List<HomeNearbyUserBean> usersList = adapter.getData();
                    if (usersList != null) {
                        for (HomeNearbyUserBean data : usersList) {
                            // ObjectsCompat.equals accepts null ids; the loop stops at the first
                            // match.
                            if (ObjectsCompat.equals(data.customerId, item.customerId)) {
                                data.where = 0;
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Logged-in taps ask the presenter for this row's user profile; otherwise login is launched.
     */
    @Override
    public void onEnterRoomClick(int pos, HomeNearbyUserBean item) {
        if (AuthSession.hasCustomerId()) {
            presenter.loadUserProfile(item);
        } else {
            LoginActivity.launchLoginIfNeeded(this.activity);
        }
    }

    /**
     * With rows present, blank padding rows included, asks for the next page with the saved
     * reqTime; with no rows it starts over at page 1 with null. Nothing happens while adapter is
     * null.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (null != adapter) {
            if (adapter.getData() != null && !adapter.getData().isEmpty()) {
                loadData(pageIndex + 1, reqTime, false);
            } else {
                loadData(1, null, false);
            }
        }
    }

    /**
     * Logged-in users start a chat using the row's nickname, id and avatar; others are sent to
     * login.
     */
    @Override
    public void onSayHelloClick(int pos, HomeNearbyUserBean item) {
        if (AuthSession.hasCustomerId()) {
            SayHiHelper.startConversation(activity, item.nickName, item.customerId, item.headPortraitUrl);
        } else {
            LoginActivity.launchLoginIfNeeded(activity);
        }
    }

    /**
     * Returns early when ThrottleUtils.isRapidClick() is true, as onGpsEnabled does; otherwise
     * reloads page 1 with null reqTime and no loading page.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (ThrottleUtils.isRapidClick()) return;
        loadData(1, null, false);
    }

    private void setLoading(boolean loading) {
    }
}

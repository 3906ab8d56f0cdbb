/*
 * Shows a paged list of nearby users in a RecyclerView and routes taps on each row to chat,
 * profile, follow lookups and room launches. loadData asks NearbyPresenter for a page, and the
 * presenter answers through onNearbyLoaded. That method turns each user's fields into display
 * lines, replaces or extends the adapter list, and stores pageIndex and reqTime for the next page
 * request. Page 1 is reloaded on first load when logged in, on the GPS, login and player-list
 * event tags, and from a; b requests the next page. initViews must run before any load, since it
 * attaches the presenter and builds the adapter that results are written into.
 */
package com.cybetra.yami.ui.home.fragment;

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

import com.huancai.shuangyu.R;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j_2;
import com.scwang.smartrefresh.layout.b.e_2;
import com.quatatec.lib_component_common.util.AppStateUtils;
import com.cybetra.yami.feature.game.room.launch.GameRoomLauncher;
import com.cybetra.yami.feature.home.view.nearby.NearbyView;
import com.cybetra.yami.core.im.ChatNavigator;
import com.cybetra.yami.common.base.BasePagerFragment;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.home.adapter.HomeMatchConfigAdapter;
import com.cybetra.yami.ui.home.adapter.HomeNearbyUserListAdapter;
import com.cybetra.yami.ui.home.bean.HomeNearbyUserBean;
import com.cybetra.yami.ui.home.bean.NearbyUserListRespone;
import com.cybetra.yami.ui.home.bean.UserFollowBean;
import com.cybetra.yami.ui.home.presenter.NearbyPresenter;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.bean.User;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Acts as the presenter's NearbyView and as the adapter's item listener, so presenter results and
 * row taps both land in this fragment's methods.
 */
public class HomeNearbyUserListFragment extends BasePagerFragment<NearbyPresenter> implements NearbyView, HomeNearbyUserListAdapter.OnItemActionListener, e_2 {

    /**
     * Bundle key written by applyLoadingState and read back into type by readArguments.
     */
    public static final String KEY_TYPE = "type";

    /**
     * TYPE_DEFAULT and TYPE_NEARBY share the value 1, so a fragment created with either one
     * fetches nearby users in loadData.
     */
    public final static int TYPE_DEFAULT = 1;
    public final static int TYPE_NEARBY = 1;
    public final static int TYPE_OTHER = 2;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.home_rv)
    RecyclerView mRecyclerView;

    HomeNearbyUserListAdapter adapter;

    /**
     * Page number of the last response that contained users; b asks for pageIndex + 1, and an
     * empty later page leaves this value unchanged.
     */
    int pageIndex = 1;
    /**
     * Request time from the latest non-null response, sent along with next-page requests; page-1
     * reloads pass null instead.
     */
    String reqTime;
    /**
     * Selects the loadData branch; only the value 1 leads to a presenter request.
     */
    private int type;
    private View bottomLineView;
    boolean needRefresh;
    private boolean flag;

    public HomeNearbyUserListFragment() {
    }

    /**
     * Stores the int argument under KEY_TYPE, where readArguments picks it up as type. Despite the
     * parameter name, the value decides what loadData does: passing 2 gives a fragment whose loads
     * only show the loading view.
     */
    public static HomeNearbyUserListFragment applyLoadingState(int loadingState) {
        HomeNearbyUserListFragment fragment = new HomeNearbyUserListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, loadingState);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_home_nearby_user_list_layout;
    }

    LocationManager locationManager = null;

    @Override
    public void initViews() {
        LogUtils.debug("启动测试 8 >: " + System.currentTimeMillis());
        // Watches the location-providers setting through gpsObserver; the matching unregister is
        // in onDestroyView, and the two must stay paired so the observer does not outlive the
        // view.
        baseActivity.getContentResolver().registerContentObserver(
                Settings.Secure.getUriFor(Settings.Secure.LOCATION_PROVIDERS_ALLOWED), false, gpsObserver);
        locationManager = (LocationManager) baseActivity.getSystemService(Context.LOCATION_SERVICE);

        // The presenter gets its view and context first because the layout manager below reads
        // presenter.context and addHeaderView hands the presenter to the config adapter as its
        // listener.
        presenter.attachView(this);
        presenter.context = context;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(presenter.context,LinearLayoutManager.VERTICAL, false));
        adapter = new HomeNearbyUserListAdapter(context);
        adapter.setOnItemActionListener(this);
        mRecyclerView.setAdapter(adapter);
        // Header and empty views both need the adapter created just above.
        addHeaderView();
        addEmptyView();
        mRefreshLayout.a(new NearbyRefreshListener(this));
        mRecyclerView.addOnScrollListener(new NearbyScrollListener(this));
    }
    private void addEmptyView() {
        // Empty-state view shown by the adapter when there are no users, with fixed text.
        View view = View.inflate(context, com.cybetra.yami.R.layout.main_live_empty, null);
        view.findViewById(R.id.layout_empty_view).setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.home_error_tv)).setText("暂无附近的人");
        adapter.setEmptyView(view);
        adapter.setHeaderAndEmpty(true);
    }
    private void addHeaderView() {
        // Header row holding a horizontal config list and the bottom line, which onNearbyLoaded
        // shows when users arrive and hides on an empty first page.
        View view = View.inflate(context, com.cybetra.yami.R.layout.item_home_nearby_head_view, null);
        adapter.addHeaderView(view);
        RecyclerView rvConfig = view.findViewById(com.cybetra.yami.R.id.rv_config);
        bottomLineView = view.findViewById(com.cybetra.yami.R.id.vBottomLine);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvConfig.setLayoutManager(mLayoutManager);
        HomeMatchConfigAdapter homeMatchConfigAdapter = new HomeMatchConfigAdapter(baseActivity);
        homeMatchConfigAdapter.setListener(presenter);
        rvConfig.setAdapter(homeMatchConfigAdapter);
        try{
            // The config row is shown only when something is stored under this Hawk key. An
            // exception while reading is printed and leaves the row's visibility as inflated.
            Object homeModules = Hawk.get("SP_NEAR_HOME_MODULES");
            if(homeModules != null){
                rvConfig.setVisibility(View.VISIBLE);
                List modules = (List) homeModules;
            }else{
                rvConfig.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * ContentObserver registered on the location-providers setting in initViews and unregistered
     * in onDestroyView.
     */
    public ContentObserver gpsObserver = new RetryClickListener(this, null);

    @Override
    public void onDestroyView() {
        // Undoes the registration made in initViews.
        baseActivity.getContentResolver().unregisterContentObserver(gpsObserver);
        super.onDestroyView();
    }

    @Subscriber(tag = "GPS_ENABLED")
    public void onGpsEnabled(Boolean isEnable) {
        LogUtils.debug("onGpsEnabled " + isEnable);
        // Null or false payloads are ignored; true reloads page 1 unless AppStateUtils reports
        // busy.
        if (isEnable != null && isEnable) {
            if (!AppStateUtils.isBusy()) {
                loadData(1, null, false);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page-duration tracking that onResume starts, so each visible period is
        // measured between the two calls.
        EventTracker.trackPageEnd("nearby_view_page", "浏览时长", "home_page", "nearby_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        EventTracker.trackPageStart("nearby_view_page", "浏览时长", "nearby_page");
    }

    @Subscriber(tag = "REFRESH_ONLINE_PLAYER_LIST")
    public void refreshOnlinePLayerList(int t) {
        loadData(1, null, false);
    }

    @Override
    protected void createLoadingPage() {
        // The first load happens only for a logged-in user. It is the one load that passes
        // isShowLoading as true, which matters only for type 2.
        if (UserUtils.isLoggedIn()) {
            loadData(1, null, true);
            // 标记已经主动请求过
            needRefresh = true;
        }
    }

    @Subscriber(tag = "EVENT_LOGIN_IN")
    public void userLogin(User user) {
        if (null != mRecyclerView) {
            // The reload is posted 200 ms later on the list view, and is skipped when the view has
            // not been bound.
            mRecyclerView.postDelayed(new LoginReloadTask(this), 200L);
        }
    }

    @Override
    public void readArguments(Bundle bundle) {
        super.readArguments(bundle);
        type = bundle.getInt(KEY_TYPE);
    }

    /**
     * 拉取数据
     */
    private void loadData(int pageIndex, String reqTime, boolean isShowLoading) {
        // Returns quietly when there is no presenter.
        if (presenter == null) {
            return;
        }
        // For type 1 the presenter is asked for the page and isShowLoading is ignored. For type 2
        // no request is made; only the loading view is shown, and only when asked. Any other type
        // does nothing.
        switch (type) {
            case TYPE_NEARBY:
                presenter.loadNearbyUsers(pageIndex, reqTime);
                break;
            case TYPE_OTHER:
                if (isShowLoading) {
                    showLoading();
                }
                break;
        }
    }

    private void setLoading(boolean flag) {
    }

    @Override
    public void onNearbyLoaded(int pageIndex, NearbyUserListRespone respone) {
        setLoading(false);
        // Every response clears the loading indicators and re-enables load-more, so load-more that
        // was switched off after an empty page comes back on with the next result.
        hideLoading();
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.setEnableLoadMore(true);
        }
        LogUtils.debug("启动测试 9 >: " + System.currentTimeMillis());
        // Example: with page 3 loaded, a page-4 request that returns no users disables load-more
        // and keeps pageIndex at 3. An empty page 1 instead clears the list, hides the bottom line
        // and resets pageIndex to 1.
        if (null == respone || null == respone.users || respone.users.size() <= 0) {
            if (pageIndex == 1) {// 重刷数据
                if (null != bottomLineView) {
                    bottomLineView.setVisibility(View.INVISIBLE);
                }
                this.pageIndex = 1;
                adapter.updateUsers(true, new ArrayList<>());
                setLoading(true);
            } else {
                if (null != mRefreshLayout) {
                    mRefreshLayout.setEnableLoadMore(false);
                }
            }
        } else {
            // Sign lines are built before the adapter sees the users. The first updateUsers
            // argument is true only for page 1, the same flag used above to clear the list.
            fillSignLists(respone);
            this.pageIndex = pageIndex;
            adapter.setCurrentTime(System.currentTimeMillis());
            adapter.updateUsers(pageIndex == 1, respone.users);

            if (null != bottomLineView) {
                bottomLineView.setVisibility(View.VISIBLE);
            }
        }
        // reqTime is taken from any non-null response, including one with no users.
        if (null != respone) {
            this.reqTime = respone.reqTime;
        }
    }

    /**
     * Rebuilds each user's signList in this order: friendInfo, signName, the update-count
     * sentence, then the activity sentence for where. Empty fields add nothing. Example: a user
     * with only signName set and where 3 gets two lines.
     */
    private void fillSignLists(NearbyUserListRespone respone) {
        for (HomeNearbyUserBean homeNearbyUserBean : respone.users) {
            if (homeNearbyUserBean.signList == null) {
                homeNearbyUserBean.signList = new ArrayList<>();
            }
            // Clearing keeps the list to this call's lines, even if the bean already held some.
            homeNearbyUserBean.signList.clear();

            String sign = "";

            if (!TextUtils.isEmpty(homeNearbyUserBean.friendInfo)) {
                homeNearbyUserBean.signList.add(homeNearbyUserBean.friendInfo);
            }

            if (!TextUtils.isEmpty(homeNearbyUserBean.signName)) {
                homeNearbyUserBean.signList.add(homeNearbyUserBean.signName);
            }

            if (!TextUtils.isEmpty(homeNearbyUserBean.articleCount)) {
                // The pronoun in the sentence depends on sex being exactly "1"; any other value,
                // including null, gets the other form.
                if (TextUtils.equals(homeNearbyUserBean.sex, "1")) {
                    sign = "他更新了" + homeNearbyUserBean.articleCount + "条动态";
                } else {
                    sign = "她更新了" + homeNearbyUserBean.articleCount + "条动态";
                }
                homeNearbyUserBean.signList.add(sign);
            }

            sign = "";

            // The where values 1 to 10 and 50 each map to a sentence. Any other positive value
            // leaves sign empty and adds no line.
            if (homeNearbyUserBean.where > 0) {
                switch (homeNearbyUserBean.where) {
                    case 1: {
                        sign = "正在玩直播";
                        break;
                    }
                    case 2: {
                        sign = "正在玩派对";
                        break;
                    }
                    case 3: {
                        sign = "正在玩你画我猜";
                        break;
                    }
                    case 4: {
                        sign = "正在玩谁是卧底";
                        break;
                    }
                    case 5: {
                        sign = "正在玩狼人杀";
                        break;
                    }
                    case 6: {
                        sign = "正在玩你说我猜";
                        break;
                    }
                    case 7: {
                        sign = "正在玩闪弹猫";
                        break;
                    }
                    case 8: {
                        sign = "正在玩真爱桌球";
                        break;
                    }
                    case 9: {
                        sign = "正在玩五子棋";
                        break;
                    }
                    case 10: {
                        sign = "正在玩欢乐抢唱";
                        break;
                    }
                    case 50: {
                        sign = "正在玩语音匹配";
                        break;
                    }

                }
                if (!TextUtils.isEmpty(sign)) {
                    homeNearbyUserBean.signList.add(sign);
                }
            }
        }
    }

    @Override
    public void onAvatarClick(int position, HomeNearbyUserBean bean) {
        // A logged-in user goes straight to a chat with the row's user; anyone else is sent to
        // login.
        if (UserUtils.isLoggedIn()) {
            ChatNavigator.startChat(baseActivity, bean.nickName, bean.customerId, bean.headPortraitUrl);

        } else {
            LoginActivity.startLoginIfNeeded(baseActivity);
        }
    }

    @Override
    public void onPortraitClick(int position, HomeNearbyUserBean bean) {
        if (UserUtils.isLoggedIn()) {
            PersonalHomePageActivity.start(baseActivity, bean.customerId,1);
            EventTracker.trackClick("nearby_portrait_click", "附近的人点击头像", "personal_page", "nearby_page");
        } else {
            LoginActivity.startLoginIfNeeded(baseActivity);
        }
    }

    @Override
    public void onFollowClick(int position, HomeNearbyUserBean bean) {
        if (UserUtils.isLoggedIn()) {
            // Follow info is requested from the presenter rather than acted on here.
            presenter.requestFollowInfo(bean);
        } else {
            LoginActivity.startLoginIfNeeded(baseActivity);
        }
    }

    @Override
    public void onChatClick(HomeNearbyUserBean userBean, UserFollowBean userFollowBean) {
        if(null == baseActivity){
            return;
        }
        if (userFollowBean.state == 1) {
            //直播间
            AudienceActivity.start(baseActivity, null, String.valueOf(userFollowBean.roomId), "12");
            EventTracker.trackClickWithParams("nearby_chat_click", "附近的人点击头像以外区域", "home_page", "nearby_page", NSMap.create().put("liveroom_id", userFollowBean.roomId + "").put("user_id", userBean.customerId).get());

        } else if (userFollowBean.state == 2) {
            //派对房
            ChatRoomCheckActivity.start(baseActivity, String.valueOf(userFollowBean.roomId), "");
            EventTracker.trackClickWithParams("nearby_chat_click", "附近的人点击头像以外区域", "home_page", "nearby_page", NSMap.create().put("partyroom_id", userFollowBean.roomId + "").put("user_id", userBean.customerId).get());
        } else if (userFollowBean.state >= 3 && userFollowBean.state <= 10) {
            // The game type passed on is state minus 2, so state 3 gives 1 and state 10 gives 8.
            GameRoomLauncher.launch(baseActivity, (userFollowBean.state - 2), String.valueOf(userFollowBean.roomId), "");
            EventTracker.trackClickWithParams("nearby_chat_click", "附近的人点击头像以外区域", "home_page", "nearby_page", NSMap.create().put("gameroom_id", userFollowBean.roomId + "").put("user_id", userBean.customerId).get());
        }else {
            // The fallback branch also logs the room id under gameroom_id.
            EventTracker.trackClickWithParams("nearby_chat_click", "附近的人点击头像以外区域", "home_page", "nearby_page", NSMap.create().put("gameroom_id", userFollowBean.roomId + "").put("user_id", userBean.customerId).get());
            //跳转聊天
            ChatNavigator.startChat(baseActivity, userBean.nickName, userBean.customerId, userBean.headPortraitUrl);
            // After the chat opens, the first adapter entry with the same customerId gets where
            // set to 0 and the whole list is redrawn. signList is not rebuilt here.
            if (adapter != null) {
                List<HomeNearbyUserBean> list = adapter.getData();
                if (list != null) {
                    for (HomeNearbyUserBean bean : list) {
                        if (ObjectsCompat.equals(bean.customerId, userBean.customerId)) {
                            bean.where = 0;
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void a(@NonNull j_2 refreshLayout) {
        if (!AppStateUtils.isBusy()) {
            loadData(1, null, false);
        }
    }

    @Override
    public void b(@NonNull j_2 refreshlayout) {
        if (null != adapter) {
            if (adapter.getData() != null && !adapter.getData().isEmpty()) {
                loadData(pageIndex + 1, reqTime, false);
            } else {
                loadData(1, null, false);
            }
        }
    }
}

/*
 * Shows the voice-match home page: an animated surface, a horizontal list of configured modules, a
 * robot view with an online count, and a city label. During setup it attaches presenter2,
 * registers with EventBus, makes presenter2 the list adapter's listener and requests home config,
 * app settings and customer status; the TopConfigView methods below render the data. The ViewPager
 * given to the constructor lets the home visibility event pause or resume the animation only while
 * page 0 is showing. A match result with a room id opens the game screen chosen by its gameType
 * string.
 */
package com.cybetra.yami.ui.home.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.quatatec.plus.statistic.contract4.TopConfigContract;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.quatatec.plus.statistic.presenter.LiveRoomPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseLazyFragment;
import com.cybetra.yami.common.events.EventMarker;
import com.cybetra.yami.common.events.ToggleEvent;
import com.cybetra.yami.common.utils.AMapLocationUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.community.model.SyHomeConfigModule;
import com.cybetra.yami.ui.community.model.SyTopConfigBean;
import com.cybetra.yami.ui.game.activity.BilliardsActivity;
import com.cybetra.yami.ui.game.activity.BombCatActivity;
import com.cybetra.yami.ui.game.activity.CanvasActivity;
import com.cybetra.yami.ui.game.activity.GuessActivity;
import com.cybetra.yami.ui.game.activity.HiderActivity;
import com.cybetra.yami.ui.game.activity.WolfActivity;
import com.cybetra.yami.ui.home.activity.OnLineCountBean;
import com.cybetra.yami.ui.home.activity.QuickMatchActivity;
import com.cybetra.yami.ui.home.adapter.HomeMatchConfigAdapter;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;
import com.cybetra.yami.ui.home.bean.MatchGameInfoBean;
import com.cybetra.yami.ui.home.widget.HomeMatchSurfaceAnimView;
import com.cybetra.yami.ui.home.widget.HomeRobotView;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HomeMatchFragment extends BaseLazyFragment<LiveRoomPresenter> implements TopConfigContract.TopConfigView {
    /**
     * Found by id in initListeners rather than bound with the other views.
     */
    HomeMatchSurfaceAnimView surfaceAnimView;
    @BindView(R.id.rv_config)
    RecyclerView mRvConfig;
    @BindView(com.huancai.shuangyu.R.id.vHomeRobot)
    HomeRobotView vHomeRobot;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    private HomeMatchConfigAdapter adapter;
    /**
     * Supplied through the constructor or newInstance; onIsHomeChange reads its current item.
     */
    private final ViewPager pager;

    public HomeMatchFragment(ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void initPresenter() {
        presenter2.attachView(this);
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListeners() {
        surfaceAnimView = mView.findViewById(R.id.match_anim);
        surfaceAnimView.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRvConfig.setLayoutManager(layoutManager);
        adapter = new HomeMatchConfigAdapter(getActivity());
        // presenter2 receives the adapter's item callbacks.
        adapter.setListener(presenter2);
        mRvConfig.setAdapter(adapter);
        presenter2.loadHomeConfig();
        presenter2.loadAppSettings();
        presenter2.loadCustomerStatus(AuthSession.getCustomerId());
        vHomeRobot.setOnMatchClickListener(v -> {
            // Quick repeat taps are dropped; otherwise QuickMatchActivity starts with arguments 2
            // and false, and the click is tracked.
            if (CommonUtils.isQuickTap()) {
                return;
            }
            QuickMatchActivity.start(context, 2, false);
            TrackingHelper.trackClickEvent("home_voice_match_click", "点击语音匹配按钮", "home_page","home_page");
        });
        // Each point the robot view reports becomes the animation's start point.
        vHomeRobot.setOnFindPointListener(pointF -> surfaceAnimView.setStartPointF(pointF));
        AMapLocation mapLocation = AMapLocationUtils.Companion.getLastLocation();
        // The label appears only when the city is non-empty, as city, a space, then district; for
        // example city "A" and district "B" give "A B". The same rule is used in getLocation.
        if (mapLocation != null && !TextUtils.isEmpty(mapLocation.getCity())) {
            mTvCity.setVisibility(View.VISIBLE);
            mTvCity.setText(mapLocation.getCity() + " " + mapLocation.getDistrict());
        } else {
            mTvCity.setVisibility(View.GONE);
        }
    }

    @Subscriber(tag = "home_page_destroy")
    public void activityDestroy(EventMarker marker) {
        surfaceAnimView.stop();
    }

    @Override
    public int isUserVisible() {
        return R.layout.fragment_home_match_layout;
    }

    @Override
    public void showTopTags(List<String> list) {
        // A null or empty tag list leaves the animation's current images unchanged.
        if (list != null && list.size() > 0) {
            surfaceAnimView.loadUrls(list);
        }
    }

    @Override
    public void showTopMatchGame(MatchGameInfoBean data) {
        // Returns early if there is no data or the fragment is no longer attached to an activity.
        if (data == null || getActivity() == null) {
            return;
        }
        // With no room id, no game opens and a toast is shown. With one, gameType "1" to "6" picks
        // the game screen, and any other value shows a different toast.
        if (!TextUtils.isEmpty(data.roomId)) {
            switch (data.gameType) {
                case "1":
                    CanvasActivity.start(getActivity(), data.roomId, data.gameType);
                    break;
                case "2":
                    HiderActivity.start(getActivity(), data.roomId, data.gameType);
                    break;
                case "3":
                    WolfActivity.startWithRoomId(getActivity(), data.roomId, data.gameType);
                    break;
                case "4":
                    GuessActivity.launchRoomId(getActivity(), data.roomId, data.gameType);
                    break;
                case "5":
                    BombCatActivity.start(getActivity(), data.roomId, data.gameType);
                    break;
                case "6":
                    BilliardsActivity.start(getActivity(), data.roomId, data.gameType);
                    break;
                default:
                    ToastUtils.show("当前版本不支持该游戏，请更新最新版本");
            }
        } else {
            ToastUtils.show("匹配繁忙，请休息一下再试");
        }
    }


    @Override
    public void showSyTopConfig(SyTopConfigBean bean) {
        if (bean != null) {
            List<SyHomeConfigModule> modules = bean.modules;
            if (modules != null && modules.size() > 0) {
                List<SyHomeConfigModule> gameList = bean.gameList;
                if (gameList != null && gameList.size() > 0) {
                    // The game entries are appended to bean.modules itself, so the caller's bean
                    // is changed and the adapter gets modules followed by games.
                    bean.modules.addAll(bean.gameList);
                }
                // Only reached when modules has entries; games alone, with an empty modules list,
                // show nothing.
                adapter.setNewData(bean.modules);
            }
        }
    }

    @Override
    public void showTopOnlineCount(OnLineCountBean data) {
        // vHomeRobot is nulled by unbind, so a count that arrives after the views are gone is
        // ignored.
        if (vHomeRobot != null) {
            vHomeRobot.initUserCount(data);
        }
    }

    @Override
    public void showTopLiveRoom(LiveRoomBean data) {

    }

    /**
     * 监听首页的定位信息
     */
    @Subscriber(tag = "ON_RECEIVE_LOCATION_CHANGE")
    public void getLocation(AMapLocation aMapLocation) {
        if (aMapLocation != null && !TextUtils.isEmpty(aMapLocation.getCity())) {
            mTvCity.setVisibility(View.VISIBLE);
            mTvCity.setText(aMapLocation.getCity() + " " + aMapLocation.getDistrict());
        } else {
            mTvCity.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "home_page_is_show")
    public void onIsHomeChange(ToggleEvent event) {
        // Acts only while the pager shows item 0; the sy event below acts whatever page is
        // showing.
        if (pager.getCurrentItem() == 0) {
            updateAnim(event.enabled);
        }
    }

    @Subscriber(tag = "sy_home_page_is_show")
    public void onIsSyHomeChange(ToggleEvent event) {
        updateAnim(event.enabled);
    }

    private void updateAnim(boolean enabled) {
        // true resumes the surface animation and false pauses it.
        if (enabled) {
            surfaceAnimView.resume();
        } else {
            surfaceAnimView.pause();
        }
    }

    public static HomeMatchFragment newInstance(ViewPager pager) {
        return new HomeMatchFragment(pager);
    }
}

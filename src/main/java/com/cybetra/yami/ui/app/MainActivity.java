/*
 * Hosts the main screen: a five-tab bottom bar whose fragments are added in the order of the TAB_
 * constants, plus a bottom action strip, a floating live view and two marquee banners. Startup
 * work is spread out in time through delayHandler posts, a tab-bar post and numbered MainHandler
 * messages. The presenter drives sign-in, configuration, gift and permission flows and answers
 * through the SignInView methods. EventBus subscribers pass app events on to the presenter or the
 * bar, and onNewIntent routes extras to a tab and sub-tab. Gift and wedding-plane marquees share
 * one queue, and a new banner starts at once only when that queue is empty.
 */
package com.cybetra.yami.ui.app;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageGiftMarqueeBean;
import com.quatatec.mediaEngine.MediaEngine;
import com.quatatec.plus.statistic.contract4.SignInContract;
import com.quatatec.plus.statistic.debug.EnvironmentConfig;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.notification.DeviceIdProvider;
import com.quatatec.plus.statistic.presenter.HomePresenter;
import com.quatatec.plus.statistic.audience2.AudienceService;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.quatatec.plus.statistic.tracking.ReyunTracker;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.emq.model.GlobalPlanePmdBean;
import com.cybetra.yami.common.events.AppStartBroadcastReceiver;
import com.cybetra.yami.common.events.EventMarker;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.DauStatHelper;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.community.fragment.HomeDynamicFragment;
import com.cybetra.yami.ui.home.bean.GameStateBean;
import com.cybetra.yami.ui.home.bean.NewUserGiftPackageBean;
import com.cybetra.yami.ui.home.bean.SignInEntity;
import com.cybetra.yami.ui.home.bean.SignInSuccessEntity;
import com.cybetra.yami.ui.home.dialog.NewUserGiftPackageDialog;
import com.cybetra.yami.ui.home.dialog.SignInDialogFragment;
import com.cybetra.yami.ui.home.fragment.HomeMainFragment;
import com.cybetra.yami.ui.home.fragment.SyHomeFragment;
import com.cybetra.yami.ui.home.widget.GiftPmdBroadCastView;
import com.cybetra.yami.ui.home.widget.redpackage.WeddingPlaneMarqueeView;
import com.cybetra.yami.ui.home.widget.tabbar.MainBottomTabBar;
import com.cybetra.yami.ui.live.receiver.NetworkConnectChangedReceiver;
import com.cybetra.yami.ui.live.utils.SvgaBitmapCache;
import com.cybetra.yami.ui.live.widget.LiveFloatView;
import com.cybetra.yami.ui.msg.fragment.MessageMainFragment;
import com.cybetra.yami.ui.payorder.widget.HomeBottomView;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBean;
import com.cybetra.yami.ui.user.fragment.UserCenterFragment;
import com.cybetra.yami.ui.user.utils.MqttManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.rong.imlib.model.Message;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 类描述：首页
 **/
public class MainActivity extends BaseActivity<HomePresenter> implements SignInContract.SignInView {
    /**
     * Runs the delayed startup tasks; onDestroy clears all of its callbacks so none fire after the
     * activity is gone.
     */
    private Handler delayHandler;//间隔执行任务Handler
    private AppStartBroadcastReceiver appStartReceiver;
    /**
     * Last sign-in dialog shown; showSignInSuccess checks it so a second one is not stacked on a
     * visible one, and showEmpty drops it.
     */
    private SignInDialogFragment signInDialog;
    /**
     * Preferences key holding the yyyy/MM/dd day on which the attention prompt last ran;
     * showLiveCollectList writes it and checkAttentionTipDate reads it.
     */
    private static final String SP_KEY_LAST_TIPS_ATTENTION_DATE = "sp_last_tips_attention_date";
    /**
     * Bound to the main looper, so its numbered messages (1, 2 and 3 below) run on the UI thread;
     * MainHandler decides what each code does.
     */
    private Handler mainHandler = new MainHandler(this, Looper.getMainLooper());

    @BindView(R.id.main_bottom_bar)
    MainBottomTabBar mMainBottomTabBar;//首页底部导航
    @BindView(R.id.home_bottomview)
    HomeBottomView mHomeBottomView;//首页底部操作
    @BindView(R.id.live_float_view)
    LiveFloatView liveFloatView;
    @BindView(R.id.global_pmd_view)
    GiftPmdBroadCastView mGlobalGiftPmdBroadCastView;//收到的跑马灯礼物
    @BindView(R.id.plane_pmd_view)
    WeddingPlaneMarqueeView mWeddingPlaneMarqueeView;//婚礼飞机跑马灯

    //监听网络变化
    private NetworkConnectChangedReceiver networkReceiver;

    /**
     * Time of the last back press that only showed the toast; zero until the first press.
     */
    private long lastBackPressTime; //返回键双击退出时间

    /**
     * 首页底部Tab索引
     */
    public static final int TAB_SY_HOME = 0;//首页
    public static final int TAB_HOME_MAIN = 1;//大厅
    public static final int TAB_DYNAMIC = 2;//动态
    public static final int TAB_MESSAGE = 3;//消息
    public static final int TAB_USER_CENTER = 4;//我的
    /** Whether the category pages show the red dot on their attention tab; they set and clear it. */
    public static boolean showAttentionRedPoint;
    public static boolean isRunning;
    int tabIndex = TAB_SY_HOME;


    /**
     * Marquee beans of both kinds, waiting or on screen; a bean is displayed at once only when
     * this is empty, and it is appended either way.
     */
    LinkedList<BaseBean> pendingMarqueeQueue = new LinkedList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void initViews2() {
        setStatusBarVisibility(View.GONE);
        presenter.attachView(this);
        presenter.setActivity(this);
        // Skips the permission prompt when phone and location permissions are already granted.
        presenter.setSkipPermission(presenter.hasPhoneAndLocationPermissions());

        // 首页
        mMainBottomTabBar.setUp(this);
        // Tabs are added only when the bar holds none, so a repeat call does not duplicate them;
        // their order must match TAB_SY_HOME to TAB_USER_CENTER (0-4), because every
        // getTabFragment cast in this class relies on it.
        if (mMainBottomTabBar.getTabs().size() == 0) {
            mMainBottomTabBar.addTab(SyHomeFragment.class);
            mMainBottomTabBar.addTab(HomeMainFragment.class);
            mMainBottomTabBar.addTab(HomeDynamicFragment.class);
            mMainBottomTabBar.addTab(MessageMainFragment.class);
            mMainBottomTabBar.addTab(UserCenterFragment.class);
        }
        mMainBottomTabBar.setCurrentTabFirst(TAB_SY_HOME);
        SyHomeFragment syHomeFragment = (SyHomeFragment) mMainBottomTabBar.getTabFragment(TAB_SY_HOME);

        mMainBottomTabBar.setOnTabChangeListener(new MainTabSelectListener(this));

        // Signs in automatically only for a logged-in user whose vStatus is 2.
        if (AuthSession.hasCustomerId() && AuthSession.getCurrentUser() != null) {
            if (AuthSession.getCurrentUser().vStatus == 2) {
                presenter.signIn();
            }
        }

        long currentTime = System.currentTimeMillis();

        // Heartbeat timer built with a 30,000 ms argument and the start time; startBeat starts it,
        // and stopBeat and onDestroy stop it.
        beatTimer = new RepeatingTimer(30 * 1_000, new StartTimeCallback(this, currentTime));

        if (delayHandler == null) {
            delayHandler = new Handler();
        }

        // Staggered startup: this runnable at 5 s, config at 10 s, the new-user gift at 30 s and
        // MainHandler message 3 at 1 s.
        delayHandler.postDelayed(new MainActivityRunnable(this), 5_000);

        //配置
        delayHandler.postDelayed(() -> presenter.loadConfig(), 10_000);

        // Posted on the tab bar rather than delayHandler, so onDestroy's
        // removeCallbacksAndMessages does not cancel it; the isFinishing and presenter check keeps
        // it from acting on a closing activity.
        mMainBottomTabBar.postDelayed(() -> {
            if (!isFinishing() && presenter != null) {
                presenter.loadNewUserGift();
            }
        }, 30_000);

        mainHandler.sendEmptyMessageDelayed(3, 1000);
        bindMarqueeListeners();
        presenter.subscribeEvents();
        presenter.release();
    }

    @Override
    public void initListeners() {

    }

    /**
     * Both marquee views report the end of their animation to the same MarqueeCallback instance,
     * which is built with this activity.
     */
    private void bindMarqueeListeners() {
        mGlobalGiftPmdBroadCastView.setOnEndAnimListener(marqueeAnimListener);
        mWeddingPlaneMarqueeView.setMarqueeAnimListener(marqueeAnimListener);
    }

    /**
     * Switches to the message tab only for a URI with scheme rong and path exactly
     * /conversationlist; other intents change nothing. The null check matters because onCreate
     * calls this before super.onCreate.
     */
    private void handleConversationIntent(Intent conversationIntent) {
        Uri d = conversationIntent.getData();
        if (d != null && TextUtils.equals(d.getScheme(), "rong") && TextUtils.equals("/conversationlist", d.getPath())) {
            if (mMainBottomTabBar != null) {
                mMainBottomTabBar.setCurrentTab(TAB_MESSAGE);
            }
        }
    }

    RepeatingTimer beatTimer;

    public MainBottomTabBar getMainBottomTabBar() {
        return mMainBottomTabBar;
    }

    // 监听网络变化
    final void registerNetworkReceiver() {
        networkReceiver = new NetworkConnectChangedReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkReceiver, filter);
    }

    // 按当前Tab重新请求弹窗
    final void resumeRequestPopWindow() {
        // Only the home and dynamic tabs request anything here; on any other tab this does
        // nothing.
        if (mMainBottomTabBar.getCurrentTab() == TAB_SY_HOME) {
            LogUtils.d("resumeRequestPopWindow-login");
            presenter.showPermissionDialog();
        } else if (mMainBottomTabBar.getCurrentTab() == TAB_DYNAMIC) {
            presenter.signInWithCode("2", "2");
        }
    }

    @Override
    public void showUserInfo(String needChangeNickName) {
        // Only the exact string "0" shows the bottom strip; null or any other value hides it. The
        // click listener is set again on every call.
        if (TextUtils.equals("0", needChangeNickName)) {
            mHomeBottomView.setVisibility(View.VISIBLE);
        } else {
            mHomeBottomView.setVisibility(View.GONE);
        }
        mHomeBottomView.getTextView().setOnClickListener(new OrderSettingClickListener(this));
    }

    /** Opens the hall tab at its party page, on the category itemType (as the home category icons do). */
    public void navigateTo(String itemType) {
        // The bundle travels by EventBus, not by intent: 2 selects the party page and itemType the
        // category.
        mMainBottomTabBar.setCurrentTab(TAB_HOME_MAIN);
        Bundle bundle = new Bundle();
        bundle.putInt("extra_jump_tab_home", 2);
        bundle.putString("EXTRA_JUMP_LIVE_TAB_ITEM_TYPE", itemType);
        EventBusUtils.post("EVENT_JUMP_LIVE_OR_PARTY", bundle);
    }

    @Override
    public void showCount(Integer count) {
        // A null count is ignored rather than clearing the badge.
        if (null != mMainBottomTabBar && count != null) {
            mMainBottomTabBar.setMessageTipCount(count);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The conversation link is handled first, so a tab chosen from the extras below overrides
        // the message tab.
        handleConversationIntent(intent);
        try {
            Bundle mBundle = intent.getExtras();
            if (null != mBundle) {
                // When extras exist but lack extra_jump_tab_home, the default "0" still selects
                // the home tab.
                String tabIndexStr = mBundle.getString("extra_jump_tab_home", "0");
                try {
                    if (!TextUtils.isEmpty(tabIndexStr)) {
                        // Example: extra_jump_tab_home "3" with subIndex "1" selects the message
                        // tab and calls selectTab("1"); values outside 0-4 change nothing.
                        int index = Integer.parseInt(tabIndexStr);
                        if (index >= 0 && index <= 4) {
                            mMainBottomTabBar.setCurrentTab(index);
                            String subIndex = mBundle.getString("subIndex", "");
                            if (index == TAB_SY_HOME) {//首页
                                if (TextUtils.isEmpty(subIndex)) {
                                    mMainBottomTabBar.getTabFragment(TAB_SY_HOME);
                                } else {
                                    SyHomeFragment f = (SyHomeFragment) mMainBottomTabBar.getTabFragment(TAB_SY_HOME);
                                    if (f != null)
                                        f.setCurTabFromHome(Integer.valueOf(subIndex));
                                }
                            } else if (index == TAB_HOME_MAIN) {
                                // Integer.valueOf throws on an empty or non-numeric subIndex for
                                // the hall and dynamic tabs; the inner catch absorbs it, so the
                                // home_show_index step below still runs.
                                HomeMainFragment homeMainFragment = (HomeMainFragment) mMainBottomTabBar.getTabFragment(TAB_HOME_MAIN);
                                if (homeMainFragment != null) {
                                    homeMainFragment.setCurTabFromHome(Integer.valueOf(subIndex));
                                }
                            } else if (index == TAB_DYNAMIC) {//动态
                                HomeDynamicFragment homeDynamicFragment = (HomeDynamicFragment) mMainBottomTabBar.getTabFragment(TAB_DYNAMIC);
                                if (homeDynamicFragment != null) {
                                    homeDynamicFragment.setCurTabFromHome(Integer.valueOf(subIndex));
                                }
                            } else if (index == TAB_MESSAGE) {//消息
                                MessageMainFragment messageMainFragment = (MessageMainFragment) mMainBottomTabBar.getTabFragment(TAB_MESSAGE);
                                if (messageMainFragment != null) {
                                    messageMainFragment.selectTab(subIndex);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Any value other than -1 is both broadcast and stored in MessageMainFragment's
                // static tabIndex; a non-numeric value throws into the outer catch and is dropped.
                String idx = mBundle.getString("home_show_index", "-1");
                if (!TextUtils.isEmpty(idx)) {
                    int tabIndex = Integer.parseInt(idx);
                    if (tabIndex != -1) {
                        EventBusUtils.post("change_home_show_index", tabIndex);
                        MessageMainFragment.tabIndex = tabIndex;
                    }

                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        nextSourcePage = "home_page";

        // Without a customer id, login opens only when the channel switch is on; otherwise this
        // activity keeps starting with no login.
        if (!AuthSession.hasCustomerId()) {
            if(DeviceUtils.isChannelSwitchOn(this)){
                LoginActivity.launchLoginIfNeeded(this);
            }
        }
        EnvironmentConfig.initDebugEntry(this);
        LogUtils.d("启动测试 6 >: " + System.currentTimeMillis());

        DeviceIdProvider.getInstance().init(MainActivity.this, AuthSession.getCustomerId());

        handleConversationIntent(getIntent());

        ToastUtils.showToastWithGravity(Gravity.CENTER, 0, 0);
        super.onCreate(savedInstanceState);

        if (liveFloatView != null) {
            liveFloatView.attachActivity(MainActivity.this);
        }

        // Message 1 is sent 50 ms after creation; MainHandler decides what it does.
        mainHandler.sendEmptyMessageDelayed(1, 50);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.sy.BroadcastReceiver");
        appStartReceiver = new AppStartBroadcastReceiver();
        // Listens for the com.sy.BroadcastReceiver action; onDestroy unregisters it.
        registerReceiver(appStartReceiver, intentFilter);
        LogUtils.d("启动测试 7 >: " + System.currentTimeMillis());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (mMainBottomTabBar.getTabs().size() != 0) {
            return;
        }

        mMainBottomTabBar.addTab(SyHomeFragment.class);
        mMainBottomTabBar.addTab(HomeMainFragment.class);
        mMainBottomTabBar.addTab(HomeDynamicFragment.class);
        mMainBottomTabBar.addTab(MessageMainFragment.class);
        mMainBottomTabBar.addTab(UserCenterFragment.class);
        mMainBottomTabBar.setCurrentTab(mMainBottomTabBar.getCurrentTab());

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The destroy event is posted first, while the activity and its views still exist.
        EventBus.getDefault().post(new EventMarker(), "home_page_destroy");

        // Exceptions from unregistering or dismissing are swallowed, so teardown carries on past
        // them.
        try {
            if (appStartReceiver != null)
                unregisterReceiver(appStartReceiver);
            if (delayHandler != null)
                delayHandler.removeCallbacksAndMessages(null);

            if (null != presenter && null != presenter.permissionDialog && presenter.permissionDialog.isShowing()) {
                presenter.permissionDialog.dismiss();
            }
        } catch (Exception e) {

        }

        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }

        if (liveFloatView != null) {
            liveFloatView.detachActivity();
        }

        if (statusHelper != null) {
            statusHelper.destroy();
        }

        // Ends a running startCountdown stream so its callback cannot fire after destroy.
        if (tickDisposable != null && !tickDisposable.isDisposed()) {
            tickDisposable.dispose();
        }

        // The media channel, heartbeat, tracker, MQTT listeners and SVGA cache are released on
        // each destroy; the last five calls run after super.onDestroy.
        MediaEngine.getInstance().leaveChannel();
        super.onDestroy();

        beatTimer.stop(AuthSession.getCustomerId());
        ReyunTracker.exit();
        SystemMqListener.getInstance().unsubscribe();
        MqttManager.getInstance().disconnect();
        SvgaBitmapCache.getInstance().releaseAll();
    }

    /**
     * 返回
     */
    @Override
    public void onBackPressed() {
        // Example: a press at 10,000 ms shows the toast and stores that time; a press at 11,500
        // (1,500 < 2,000) exits, while one at 12,500 toasts again and restarts the window.
        long temp = System.currentTimeMillis();
        if (temp - lastBackPressTime < 2_000) {//2s内双击返回
            super.onBackPressed();
        } else {
            ToastUtils.showToast("再按一次退出应用程序");
            lastBackPressTime = temp;
        }
    }

    AudienceService statusHelper;
    Disposable tickDisposable;

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume schedules message 2 after 800 ms, so it repeats every time the activity
        // comes back to the foreground.
        mainHandler.sendEmptyMessageDelayed(2, 800);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (liveFloatView != null) {
            liveFloatView.onStop();
        }
    }

    @Subscriber(tag = "im_receive_message")
    public void receiveContentMessage(Message message) {
        presenter.loadSignInDetail();
    }

    @Subscriber(tag = "update_unread_msg")
    public void updateUnReadMsg(String customId) {
        presenter.loadSignInDetail();
    }

    @Subscriber(tag = "EVENT_START_BEAT")
    public void startBeat(String customId) {
        // The heartbeat timer and MQTT start together, and stopBeat ends both; this handler also
        // asks for permissions and sign-in details.
        if (beatTimer != null) {
            beatTimer.start();
        }

        MqttManager.getInstance().connect();
        presenter.showPermissionDialog();
        presenter.loadSignInDetail();
    }

    final void checkAttentionTipDate() {
        // With nothing stored, null never equals today's string, so the first check loads the
        // gift.
        String lastTipAttentionDate = SpHelper.getString(this, SP_KEY_LAST_TIPS_ATTENTION_DATE, null);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        String currentDateForamt = sdf.format(new Date());

        if (!currentDateForamt.equals(lastTipAttentionDate)) {
            presenter.loadNewUserGift();
        }
    }

    @Subscriber(tag = "EVENT_STOP_BEAT")
    public void stopBeat(String customId) {
        if (beatTimer != null) {
            beatTimer.stop(customId);
        }

        MqttManager.getInstance().disconnect();
    }

    @Subscriber(tag = "rc_connect_success")
    public void onRCConnectSuccess(String target) {
        presenter.loadSignInDetail();
    }

    @Subscriber(tag = "on_guide_after")
    public void onGuideAfter(int step) {
        presenter.notifyGuideAfter();
    }

    @Subscriber(tag = "EVENT_MINE_TAB_DOT")
    public void mineTabDot(Boolean showDot) {
        mMainBottomTabBar.setMineRedViewVisibility(showDot ? View.VISIBLE : View.GONE);
    }

    @Subscriber(tag = "ONE_CLICK_SAY_HI_SUCCESS")
    public void oneClickSayHi(boolean success) {
        // Success events arriving in quick succession are dropped by ClickUtils.isFastClick,
        // leaving a single reload.
        if (ClickUtils.isFastClick()) {
            return;
        }
        presenter.loadSignInDetail();
    }

    @Subscriber(tag = "refreshHomeRankList")
    public void refreshHomeRankList(String customId) {
        // Refreshes only while the hall tab is showing; the cast relies on index 1 holding
        // HomeMainFragment.
        if (mMainBottomTabBar.getCurrentTab() == TAB_HOME_MAIN) {
            ((HomeMainFragment) mMainBottomTabBar.getTabFragment(TAB_HOME_MAIN)).refreshRankList();
        }
    }

    /**
     * 显示集合
     */
    @Override
    public void showLiveCollectList(MyLiveCollectBean myLiveCollectBean) {
        EventBusUtils.post("ON_USER_HOME_LIVE_FOLLOW", "2");
        mMainBottomTabBar.getTabFragment(MainActivity.TAB_SY_HOME);
        // Stores today's date, so checkAttentionTipDate skips the gift request until the day
        // changes.
        SpHelper.putString(this, SP_KEY_LAST_TIPS_ATTENTION_DATE, new SimpleDateFormat("yyyy/MM/dd").format(new Date()));
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {//显示
            // true offers to restore an interrupted live stream; false goes straight to
            // signInWithCode("1", "1").
            DialogUtils.showCommonDialog(this, "直播意外退出", "上次直播意外退出,是否立即直播",
                    "放弃直播", "继续直播", new LiveRestoreDialogListener(this));
        } else {
            presenter.signInWithCode("1", "1");
        }
    }

    @Subscriber(tag = "EVENT_UPDATE_FOLLOW_LIGHT")
    public void updateFollowLight(String customId) {
        presenter.loadNewUserGift();
    }

    @Override
    public void showEmpty() {
        // Dropping the reference lets the next showSignInSuccess build a new dialog.
        signInDialog = null;
    }

    @Override
    public void countTime(long currentTime) {
        super.countTime(currentTime);
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // Both arguments are ignored: any transition routed through here is replaced by none.
        super.overridePendingTransition(0, 0);
    }

    @Subscriber(tag = "login_out_refresh")
    public void loginOutRefresh(String token) {
        mMainBottomTabBar.setMessageTipCount(0);
        if (TextUtils.equals("refresh_bottom", token)) {
            mHomeBottomView.setVisibility(View.GONE);
        }
    }

    final void startCountdown(int i) {
        // interval emits 0, 1, 2… one second apart, the first at once; with i = 5 the DAU count
        // fires on the sixth tick, about 5 s after subscribing, and then the stream is disposed. A
        // negative i never matches, so only onDestroy stops it.
        tickDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).map(new IdentityFunction(this)).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            if (aLong == i) {
                DauStatHelper.countOnlineDau();
                tickDisposable.dispose();
            }
        });
    }

    GiftPmdBroadCastView.OnEndAnimListener marqueeAnimListener = new MarqueeCallback(this);

    /**
     * 首页Tab栏位点击刷新
     */
    @Subscriber(tag = "EVENT_TAB_REFRESH_STATE")
    public void eventTabRefreshState(Boolean isTabRefresh) {
        // The cast unboxes the payload, so a null value throws.
        mMainBottomTabBar.setTabRefreshState((boolean) isTabRefresh);
    }

    /*** 显示新用户礼包*/
    @Override
    public void showNewUserGift(NewUserGiftPackageBean bean) {
        // A null bean, or popState false, skips the dialog and goes to the say-hi reminder
        // instead.
        if (bean != null) {
            if (bean.popState) {
                NewUserGiftPackageDialog.Companion.newInstance(bean, new NewUserGiftDialogListener(this))
                        .show(getSupportFragmentManager(), "NewUserGiftPackageDialog");
            } else {
                presenter.checkSayHiRemind();
            }
        } else {
            presenter.checkSayHiRemind();
        }

    }

    /*领取新人礼包成功后的处理*/
    @Override
    public void showDialog(String dramaId) {
        ToastUtils.showToast("恭喜成功领取新人礼包");
        // With a drama id and a live activity, the claimed gift leads into the chat room;
        // otherwise the say-hi reminder check runs.
        if (TextUtils.isEmpty(dramaId) || isDestroyed() || isFinishing()) {
            presenter.checkSayHiRemind();
        } else {
            ChatRoomCheckActivity.start(this, dramaId, "");
        }
    }

    /**
     * 绘图房接收踢人消息
     */
    @Subscriber(tag = "event_canvas_room_exit")
    public void eventCanvasKickUser(GameStateBean gameStateBean){
        presenter.loadGameState(gameStateBean);
    }

    @Override
    public void showSignIn(SignInEntity signInEntity) {
        // Passes the next day of the streak: seriesDay 3 becomes 4.
        presenter.handleSignIn(signInEntity.getSeriesDay() + 1, signInEntity);
    }

    @Override
    public void showSignInSuccess(SignInSuccessEntity signInSuccessEntity,SignInEntity signInEntity,SignInDialogFragment.SignInDismissListener signInDismissListener){
        // A sign-in dialog that is still visible blocks a new one; a hidden or missing one is
        // replaced.
        if(signInDialog!=null){
            if(signInDialog.isVisible()){
                return;
            }
        }
        signInDialog = SignInDialogFragment.newInstance(signInSuccessEntity,signInEntity);
        signInDialog.setDismissListener(signInDismissListener);
        signInDialog.show(getSupportFragmentManager(),"");
    }

    /*******礼物跑马灯*****/
    //处理跑马灯
    public void enqueueGiftMarquee(MessageGiftMarqueeBean bodyBean) {
        // A gift count of zero is neither shown nor queued.
        if(bodyBean.giftNum == 0) return;
        // Display starts at once only when nothing is queued; the view is sized for this bean
        // before it receives the data.
        if (pendingMarqueeQueue.isEmpty()) {
            layoutGiftMarquee(bodyBean);
            mGlobalGiftPmdBroadCastView.setData(bodyBean);
        }

        // Queued even when shown, so the banner on screen stays in the queue.
        pendingMarqueeQueue.add(bodyBean);
    }

    /**
     * 收到的跑马灯礼物
     */
    @Subscriber(tag = "MessageGlobalGiftPmdBean")
    public void MessageGlobalGiftPmdMQBean(MessageGiftMarqueeBean messageGiftPmdMQBean) {
        if (messageGiftPmdMQBean != null) {
            enqueueGiftMarquee(messageGiftPmdMQBean);
        }
    }

    /**
     * 飞机跑马灯
     */
    @Subscriber(tag = "EVENT_WEDDING_GLOBAL_PLANE_GIFT")
    public void eventWeddingGlobalPlaneGift(GlobalPlanePmdBean mPmdMQBean) {
        if (mPmdMQBean != null) {
            // Shares the gift queue: a plane is not shown at once while any bean, gift or plane,
            // is queued.
            if (pendingMarqueeQueue.isEmpty()) {
                if (mWeddingPlaneMarqueeView != null) {
                    mWeddingPlaneMarqueeView.show(mPmdMQBean);
                }
            }
            pendingMarqueeQueue.add(mPmdMQBean);
        }
    }

    /**
     * 根据礼物内容计算跑马灯宽度
     */
    public void layoutGiftMarquee(MessageGiftMarqueeBean mPmdMQBean) {
        // Boxed gifts (flag "1") get 100 dp of padding added to the bubble width, others 50 dp;
        // for example, a 300 px bubble at density 2 becomes 500 px or 400 px, and setCurrentWidth
        // gets the same value.
        if ("1".equals(mPmdMQBean.boxGiftFlag)) {
            int viewContentWidth = mGlobalGiftPmdBroadCastView.layoutBubble(mPmdMQBean);
            viewContentWidth += DensityUtils.dp2px(MainActivity.this, 100.0F);
            ViewGroup.LayoutParams layoutParams = mGlobalGiftPmdBroadCastView.getLayoutParams();
            layoutParams.width = viewContentWidth;
            mGlobalGiftPmdBroadCastView.setLayoutParams(layoutParams);
            mGlobalGiftPmdBroadCastView.setCurrentWidth(viewContentWidth);
        } else {
            int viewContentWidth = mGlobalGiftPmdBroadCastView.layoutBubble(mPmdMQBean);

            viewContentWidth += DensityUtils.dp2px(MainActivity.this, 50.0F);
            ViewGroup.LayoutParams layoutParams = mGlobalGiftPmdBroadCastView.getLayoutParams();
            layoutParams.width = viewContentWidth;
            mGlobalGiftPmdBroadCastView.setLayoutParams(layoutParams);
            mGlobalGiftPmdBroadCastView.setCurrentWidth(viewContentWidth);
        }

    }

}

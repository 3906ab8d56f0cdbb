/*
 * Hosts the home screen's title bar and tab pager. initPresenter attaches the presenter, registers
 * on EventBus and starts the real-name status and headline loads. initViews builds the tab list
 * from the channel and a stored game config, wires the pager, and issues the first home data
 * request. EventBus handlers and presenter callbacks keep the two headline beans current, and
 * login or register events may open an identity page. Visibility changes reload data and tell the
 * first page which loading page to attach.
 */
package com.cybetra.yami.ui.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.config.AppConfig;
import com.cybetra.yami.common.base.BasePagerFragment;
import com.cybetra.yami.common.base.CommonFragmentListPagerAdapter;
import com.cybetra.yami.common.emq.model.HotChatCloseMQBean;
import com.cybetra.yami.common.emq.model.HotChatNewMsgMQBean;
import com.cybetra.yami.common.emq.model.HotChatRemoveMQBean;
import com.cybetra.yami.common.emq.model.RicheHeadLineMQMessage;
import com.cybetra.yami.common.utils.ChannelUtils;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.SpUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.mvp.home.contract.view.HomeMainView;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.community.bean.FameBean;
import com.cybetra.yami.ui.community.fragment.HomeDynamicFragmentNew;
import com.cybetra.yami.ui.community.model.DynamicRedModel;
import com.cybetra.yami.ui.home.activity.SearchActivity;
import com.cybetra.yami.ui.home.bean.VolumeRankCompactBean;
import com.cybetra.yami.ui.home.hotchat.RicheHeadLineBean;
import com.cybetra.yami.ui.home.presenter.HomePresenter2;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;
import com.cybetra.yami.ui.payorder.bean.GameConfigBean;
import com.cybetra.yami.ui.payorder.bean.RankJumpBean;
import com.cybetra.yami.ui.user.activity.UserAuthenticationActivity;
import com.cybetra.yami.ui.user.activity.UserAuthenticationCardActivity2;
import com.cybetra.yami.ui.user.bean.User;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SyHomeMainFragment extends BasePagerFragment<HomePresenter2> implements HomeMainView {

    @BindView(R.id.home_main_stl)
    SlidingTabLayout mSlideTabLayout;

    @BindView(R.id.home_main_vp)
    ViewPager mViewPager;
    @BindView(R.id.title_ly)
    ConstraintLayout title_ly;

    @BindView(R.id.image)
    ImageView imageViewBag;
    @BindView(R.id.front_container)
    ConstraintLayout frontContainer;
    @BindView(R.id.back_container)
    ConstraintLayout backContainer;
    @BindView(R.id.front_img)
    DynamicImageView frontImg;
    @BindView(R.id.back_img)
    DynamicImageView backImg;

    @BindView(R.id.rl_new)
    ConstraintLayout rl_new;
    @BindView(R.id.iv_search)
    TextView iv_search;


    /**
     * Pages in tab order. fragments and tabTitles are filled in step, so index i of one pairs with
     * index i of the other.
     */
    List<Fragment>fragments;

    /**
     * Always the first page. It is created once and reused if initViews runs again, and it is the
     * page reloaded by refreshSecondFragment, applyLoadingState and onHiddenChanged.
     */
    private HomeSecondFragment homeSecondFragment;

    private List<String> tabTitles;

    private boolean isFirstLoad = false;

    private Handler delayHandler;

    private Handler tabSwitchHandler;

    private int tabSwitchDelay = 4000;

    private boolean pendingFlag = false;

    private CommonFragmentListPagerAdapter pagerAdapter;

    /**
     * Read from shared preferences in initPresenter: 1 means on, and any other or absent value
     * (default 0) means off. It gates both the status request and jumpToAuthentication.
     */
    private boolean realNameSwitchOn;

    private boolean isInitialized = false;

    /**
     * Latest headline data, set by presenter callbacks and EventBus messages; this class only
     * stores it.
     */
    private RicheHeadLineBean richeHeadLine;
    private MessageHeadLineBean messageHeadLine;

    /**
     * Picks a page from identityStatus when the switch is on. Status 0 opens the card page with
     * params_type 2, and 1 or 3 opens the other authentication page. For 2 or any other value,
     * nothing opens. Both pages get hideBack true. The user must be non-null.
     */
    private void jumpToAuthentication(User user) {
        if (!realNameSwitchOn) {
            return;
        }

        int identityStatus = user.identityStatus;
        if (identityStatus != 2) {
            if (identityStatus == 0) {
                Intent intent = new Intent(context, UserAuthenticationCardActivity2.class);
                intent.putExtra("params_type", 2);
                intent.putExtra("hideBack", true);
                startActivity(intent);
            } else if (identityStatus == 1 || identityStatus == 3) {
                Intent intent = new Intent(context, UserAuthenticationActivity.class);
                intent.putExtra("params_refer_url", 1);
                intent.putExtra("hideBack", true);
                startActivity(intent);
            }
        }
    }

    @Override
    public void initPresenter() {
        presenter2.attachView(this);
        // Paired with the unregister in onDestroyView; without it none of the @Subscriber methods
        // below receive events.
        EventBus.getDefault().register(this);
        realNameSwitchOn = SpUtils.getInt(context, "SP_LOGIN_REAL_NAME_SWITCH", 0) == 1;
        // The status request goes out only for a logged-in user with the switch on, but the
        // headline load below runs regardless of login.
        if (UserUtils.isLogin() && realNameSwitchOn) {
            presenter2.loadRealNameStatus(UserUtils.getUserId(), UserUtils.getToken());
        }
        presenter2.loadRicheHeadLine();
    }

    public void loadHomeData(){
        presenter2.requestHomeData();
    }

    public void refreshSecondFragment(){
        if(homeSecondFragment!=null){
            // Forces the first page to reload with the arguments true and "1".
            homeSecondFragment.loadHomeData(true,"1");
        }
    }



    @Override
    public void checkAuthentication() {
        jumpToAuthentication(UserUtils.getUser());
    }

    public void applyLoadingState(final int position) {
        // Positions at or past the tab count are ignored, e.g. position 3 with 3 tabs does
        // nothing. Otherwise, after 200 ms, that tab is selected and the first page reloads. The
        // handler is created once and reused.
        if(mSlideTabLayout!=null&& mSlideTabLayout.getTabCount()>position){
            if (tabSwitchHandler == null) {
                tabSwitchHandler = new Handler();
            }
            tabSwitchHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSlideTabLayout.setCurrentTab(position);
                    homeSecondFragment.loadHomeData(true, "1");
                }
            }, 200);
        }
    }

    @Subscriber(tag = "MessageGiftRankTopBean")
    public void MessageGiftRankTopBean(RicheHeadLineMQMessage message) {
        // A null message leaves the stored rich headline unchanged; otherwise its content replaces
        // it.
        if(message != null){
            //收到消息,记录首页头部富豪榜
            richeHeadLine=message.getContent();

        }
    }

    @Subscriber(tag = "MessageHeadLineBean")
    public void MessageHeadLineBean(HotChatNewMsgMQBean.ContentBean contentBean) {
        if(contentBean != null){
            // Only patches the portrait URL of a headline already held; if none is held, the
            // message is dropped rather than creating one.
            if(messageHeadLine!=null){
                messageHeadLine.setHeadPortraitUrl(contentBean.getHeadPortraitUrl());
            }
        }
    }

    @Subscriber(tag = "MessageHeadLineRemoveBean")
    public void MessageHeadLineRemoveBean(HotChatRemoveMQBean.ContentBean contentBean) {
        // Any non-null removal message clears the headline, whatever its content.
        if(contentBean != null){
           messageHeadLine=null;
        }
    }

    @Subscriber(tag = "MessageHotRoomCloseBean")
    public void MessageHotRoomCloseBean(HotChatCloseMQBean.ContentBean contentBean) {
    }

    @OnClick({R.id.iv_search, R.id.rl_new})
    public void onClick(View view) {
        // A second guard on top of the debouncing listener set up by the view binding.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_search:
                navigateTo(SearchActivity.class);
                EventTracker.trackClick("search_home_click", "搜索框", "", "home_page");
                break;
            case R.id.rl_new:
                // Hawk returns null when nothing is stored. A null bean or an empty URL falls back
                // to the built-in native link.
                RankJumpBean rankJumpBean = Hawk.get("RankJumpBean");
                if (rankJumpBean == null || TextUtils.isEmpty(rankJumpBean.getRankJumpUrl())) {
                    UrlJumpUtils.open(context, "shuangyu://com.cybetra.yami/native?name=red_hall");
                } else {
                    UrlJumpUtils.open(context, rankJumpBean.getRankJumpUrl());
                }
                EventTracker.trackClick("home_page_rank_click", "首页榜单点击", "home_page", "home_page");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler may never have been created, hence the null check. Passing null removes
        // every queued callback and message.
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in initPresenter, so handlers stop once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Acts only when hosted by MainActivity with a logged-in user. When shown, it reloads home
        // data and asks the first page for loading page 1. When hidden, it only asks for loading
        // page 2 and does not reload.
        if (!hidden) {
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                if (UserUtils.isLogin()) {
                    if (presenter2 != null) {
                        presenter2.requestHomeData();
                    }
                    if (homeSecondFragment != null) {
                        homeSecondFragment.attachLoadingPage(1);
                    }
                }
            }
        } else {
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                if (UserUtils.isLogin()) {
                    if (homeSecondFragment != null) {
                        homeSecondFragment.attachLoadingPage(2);
                    }
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        presenter2.onViewResume();
    }

    @Subscriber(tag = "EVENT_LOGIN_IN")
    public void userLogin(User user) {
        // Login and registration are handled identically: check identity first, then notify the
        // presenter.
        jumpToAuthentication(user);
        presenter2.onUserLogin();
    }

    @Subscriber(tag = "EVENT_REGISTER_IN")
    public void userRegist(User user) {
        jumpToAuthentication(user);
        presenter2.onUserLogin();
    }

    @Subscriber(tag = "EVENT_RICHE_RANK_HIDER_PERMISSION_CHANGE")
    public void MessageGiftRankTopBean(boolean changed) {
        if (presenter2 != null) {
            presenter2.loadRicheHeadLine();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sy_home_layout;
    }

    @Override
    public void initViews() {
        // Top padding is the status bar height plus 5 dp, and bottom padding is 5 dp. For example,
        // a 72 px status bar with dp2px(5) of 15 gives top 87 and bottom 15. The params object is
        // set back unchanged.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) title_ly.getLayoutParams();
        title_ly.setPadding(0, DensityUtils.getStatusBarHeight(context) + DensityUtils.dp2px(5.0F), 0, DensityUtils.dp2px(5.0F));
        // 应用设置后的参数
        title_ly.setLayoutParams(layoutParams);

        fragments =new ArrayList<>();
        tabTitles=new ArrayList<>();

        if(homeSecondFragment==null){
            homeSecondFragment=new HomeSecondFragment();
        }
        // This parses as channelTabSwitch && (channel is either of the two names). Only the first
        // tab's title differs between branches; the page is the same fragment.
        if (AppConfig.channelTabSwitch && TextUtils.equals(ChannelUtils.getChannel(getActivity()), "syvivo") || AppConfig.channelTabSwitch && TextUtils.equals(ChannelUtils.getChannel(getActivity()), "syhuawei")) {
            tabTitles.add("首页");
            fragments.add(homeSecondFragment);
        } else {
            tabTitles.add("推荐");
            fragments.add(homeSecondFragment);
        }

        // Optional tabs follow in a fixed order: dynamic, board game, then activity. With no
        // stored config, only the first tab exists. Each flag is an exact string match, and the
        // expected value is "1" for two flags and "true" for one.
        GameConfigBean gameConfigBean=(GameConfigBean)Hawk.get("GameConfigBean");
        if(gameConfigBean!=null) {
            //动态 tab 开关：“1” 显示，其他不显示
            if (TextUtils.equals(gameConfigBean.dynamicsHomeSwitcher, "1")) {
                tabTitles.add("动态");
                HomeDynamicFragmentNew hdfn = new HomeDynamicFragmentNew();
                fragments.add(hdfn);
            }
            //是否展示首页的桌游 tab
            if(TextUtils.equals(gameConfigBean.gameTabSwatch,"true")){
                tabTitles.add("桌游");
                fragments.add(new HomeBoardGameFragment());
            }
            //活动看板开关 1 展示
            if(TextUtils.equals(gameConfigBean.activityBannerSwitcher,"1")){
                tabTitles.add("活动");
                fragments.add(new HomeActivityFragment());
            }
        }

        // The lists must be complete before the adapter is built, because the titles array must
        // have one entry per fragment.
        pagerAdapter = new CommonFragmentListPagerAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        mSlideTabLayout.setViewPager(mViewPager, tabTitles.toArray(new String[0]));
        // A limit equal to the page count keeps every page alive; with four tabs, the limit is 4.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mSlideTabLayout.setCurrentTab(0);
        mViewPager.addOnPageChangeListener(new SyHomeMainPageChangeListener(this));
        title_ly.setBackgroundColor(Color.parseColor("#FFFDFD"));
        imageViewBag.setImageResource(R.drawable.icon_home_top_recommend_bag);
        // The first home data request runs only after the pager is wired, so the pages exist when
        // results arrive.
        loadHomeData();
    }


    @Override
    public void setMessageHeadLine(MessageHeadLineBean messageHeadLine) {
        // Presenter callback; a later removal event sets this back to null.
        this.messageHeadLine=messageHeadLine;
    }

    @Override
    public void setRicheHeadLine(RicheHeadLineBean bean) {
        richeHeadLine=bean;
    }

    @Override
    public void onFameListLoaded(List<FameBean> fameList) {

    }

    @Override
    public void onVolumeRankLoaded(VolumeRankCompactBean volumeRank) {

    }

    @Override
    public void onDynamicRedLoaded(DynamicRedModel dynamicRedModel) {

    }
}

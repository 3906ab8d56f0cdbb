/*
 * Hosts the message screen as a pager whose set of tabs depends on the current user and on whether
 * the order lobby is open. The presenter's onCancel query runs at startup and on login, register
 * or lobby-tab events, and its answer arrives in setEnabled. setEnabled rebuilds the tabs through
 * setupTabs only when the wanted set differs from the one shown. The fragments list is the shared
 * state that records which set is shown, and EventBus subscriptions registered in initPresenter
 * drive tab switching and reloads until onDestroy unregisters them.
 */
package com.cybetra.yami.ui.msg.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.debug.EnvironmentConfig;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.quatatec.plus.statistic.contract5.MakeOrderContract;
import com.quatatec.plus.statistic.chat.OrderPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.events.SwitchEvent;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.ui.home.activity.FollowFansActivity;
import com.cybetra.yami.ui.home.activity.SearchActivity;
import com.cybetra.yami.ui.home.bean.MakeOrderBean;
import com.cybetra.yami.ui.msg.adapter.MsgTabPagerAdapter;
import com.cybetra.yami.ui.msg.bean.MsgOrderLobbyBean;
import com.cybetra.yami.ui.user.activity.MyTrackActivity;
import com.cybetra.yami.ui.user.bean.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MessageMainFragment extends BaseFragment<OrderPresenter> implements MakeOrderContract.MakeOrderView {
    private static final String logTag = "MessageFragment.class";
    public static int tabIndex = 0;

    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;

    @BindView(R.id.img_fans)
    ImageView mImgFans;
    @BindView(R.id.txt_loddy)
    TextView mTxtLoddy;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.view_line)
    View mViewLine;

    @BindView(R.id.fl_right_foot)
    View mRightFoot;

    /**
     * Pages handed to the pager. Its size also marks the current layout for setEnabled: 0 before
     * the first build, 1 for messages only, 2 for messages plus lobby.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Kept so a rebuild can detach the previous listener before attaching a new one; otherwise
     * each rebuild would add another listener reacting to every page change.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Read by onClickView to choose what the right-hand button opens: 0 opens the follow/fans
     * screen, 1 opens the order help page, and any other value does nothing beyond tracking.
     */
    int currentTab;

    /**
     * Lobby refresh is skipped without a customer id. Login, register and the lobby-tab event all
     * come through here.
     */
    // onCancel asks whether the grab hall is open; the answer comes back through setEnabled.
    private void loadPageData() {
        if (AuthSession.hasCustomerId()) {
            presenter.onCancel();
        }
    }

    /**
     * Supplies the layout resource id for this fragment's screen.
     */
    @Override
    public int isUserVisible() {
        return R.layout.activity_message_main;
    }

    private void setupTabs(boolean enable) {
        User user = AuthSession.getCurrentUser();
        // Cleared first so the list matches exactly the pages given to the adapter built below,
        // since setEnabled relies on its size.
        fragments.clear();
        // Two tabs appear only for a user whose vStatus is 2 while the lobby is enabled; every
        // other case, including no logged-in user, gets the single messages tab.
        if (user != null && user.vStatus == 2 && enable) {
            String[] resources = getResources().getStringArray(R.array.message_tab);
            fragments.add(MessageListFragment.newInstance());
            fragments.add(MessageOrderLobby.newInstance());
            mViewPager.setOffscreenPageLimit(1);
            MsgTabPagerAdapter adapter = new MsgTabPagerAdapter(getChildFragmentManager(), Arrays.asList(resources), fragments);
            mViewPager.setAdapter(adapter);
            mTabLayout.setIndicatorColor(getResources().getColor(R.color.color_FF5D00));
        } else {
            String[] resources = getResources().getStringArray(R.array.message_tab_one);
            fragments.add(MessageListFragment.newInstance());
            mViewPager.setOffscreenPageLimit(1);
            MsgTabPagerAdapter adapter = new MsgTabPagerAdapter(getChildFragmentManager(), Arrays.asList(resources), fragments);
            mViewPager.setAdapter(adapter);
            // A transparent indicator hides the underline when only one tab is shown.
            mTabLayout.setIndicatorColor(getResources().getColor(R.color.transparent));
        }
        mTabLayout.setViewPager(mViewPager);
        if (pageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new MessageMainPageChangeListener(this);
        mViewPager.addOnPageChangeListener(pageChangeListener);
        // Fires the callback once for the page already showing, because attaching a listener does
        // not report the current page, so state tied to the selected page is synced right away.
        pageChangeListener.onPageSelected(mViewPager.getCurrentItem());
    }

    @Override
    public void initViews() {
        super.initViews();
        // Unlike loadPageData, this query runs without checking for a customer id.
        presenter.onCancel();
    }

    @Override
    public void initPresenter() {
        presenter.attachView(MessageMainFragment.this);
        EventBus.getDefault().register(this);
        // Sizes the spacer view to the status bar height so content starts below it; the cast
        // requires the spacer's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mViewLine.getLayoutParams();
        params.height = DensityUtils.getStatusBarHeight(context);
        mViewLine.setLayoutParams(params);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void showLoading5() {
      
        
    }

    @Override
    public void showStep(int status) {
        
    }

    @Override
    public void showMakeOrder(MakeOrderBean makeOrderBean) {
       
        
    }

    @Override
    public void showLobbyList(List<MsgOrderLobbyBean.Lobby> list) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void setEnabled(boolean enable) {
        User user = AuthSession.getCurrentUser();
        // Rebuilds only when the wanted tab count differs from the shown one. With vStatus 2,
        // enable true and one tab shown, the first clause matches and two tabs are built. With
        // vStatus 2, enable false and two tabs shown, the second clause matches and one tab is
        // built. With any other vStatus and two tabs shown, the third clause matches and one tab
        // is built. A null user matches none of the three.
        if ((user != null && user.vStatus == 2 && enable && fragments.size() != 2)
                || (user != null && user.vStatus == 2 && !enable && fragments.size() == 2)
                || (user != null && user.vStatus != 2 && fragments.size() == 2)) {
            Log.i(logTag, "check ok");
            setupTabs(enable);
        } else if (fragments.size() == 0) {
            setupTabs(enable);
        } else {
            // The wanted layout is already shown, so nothing changes.
            Log.i(logTag, "check invalid");
        }
    }

    @OnClick({R.id.fl_right, R.id.iv_search, R.id.fl_right_foot})
    public void onClickView(View v) {
        // Tracked before the switch, so clicks on search and on the footprint view are counted
        // under this event too.
        TrackingHelper.trackClickEvent("friend_button_message_click", "好友按钮点击", "message_page", "message_page");
        switch (v.getId()) {
            case R.id.fl_right:
                if (currentTab == 0) {
                    startActivity(new Intent(context, FollowFansActivity.class));
                } else if (currentTab == 1) {
                    // Skips the action when CommonUtils reports another click within 800 ms, so
                    // one tap cannot open the page twice.
                    if (CommonUtils.isRepeatedWithin(800L)) return;
                    UrlJumpUtils.openUrl(v.getContext(), EnvironmentConfig.h5Url + "/app/help/orderhelp");
                }
                break;
            case R.id.iv_search:
                if (CommonUtils.isRepeatedWithin(800L)) return;
                openActivity(SearchActivity.class);
                break;
            case R.id.fl_right_foot:
                if (CommonUtils.isRepeatedWithin(800L)) return;
                // A second tracking event is sent for the footprint page, in addition to the one
                // above.
                TrackingHelper.trackClickEvent("trail_personal_click", "点击我的足迹", "personal_page", "personal_page");
                openActivity(MyTrackActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initPresenter so events stop reaching this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscriber(tag = "message_order_lobby_tab")
    public void onUpdateList(SwitchEvent event) {
        loadPageData();
    }

    public void selectTab(String index) {
        // Ignored while the tab layout is unbound or before the two-tab layout exists. The index
        // must be a decimal string, because Integer.valueOf throws NumberFormatException
        // otherwise.
        if (mTabLayout != null && mTabLayout.getTabCount() > 1) {
            mTabLayout.setCurrentTab(Integer.valueOf(index));
        }
    }


    /**
     * 监听改变当前显示的 tab 事件
     *
     * @param position 页面position
     */
    @Subscriber(tag = "change_home_show_index")
    public void receiveChangeHomeShowIndex(int position) {
        // Only 0 and 1 are passed on, matching the two-tab layout; other values are ignored.
        if (position >= 0 && position <=1) {
            mTabLayout.setCurrentTab(position);
        }
    }

    @Override
    public void setUserVisibleHint(boolean userVisibleHint) {
        super.setUserVisibleHint(userVisibleHint);
    }

    /**
     * 监听登录事件
     */
    @Subscriber(tag = "EVENT_LOGIN_IN")
    public void userLogin(User user) {
        loadPageData();
    }

    /**
     * 监听注册事件
     */
    @Subscriber(tag = "EVENT_REGISTER_IN")
    public void userRegist(User user) {
        loadPageData();
    }
}

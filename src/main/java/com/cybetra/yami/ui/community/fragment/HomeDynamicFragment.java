/*
 * Hosts the community feed screen: three list fragments in a sliding-tab pager that opens on index
 * 1, sharing one pull-to-refresh layout whose refresh and load-more callbacks go through listener
 * objects created here. initView attaches the presenter and registers with EventBus. initData then
 * builds the pager and asks the presenter for red-packet state, which comes back through
 * showRedPacket to show or hide the dot on tab 0. Each list fragment gets this fragment as its
 * RefreshStateListener, so finishRefresh, finishLoadMore and setEnableLoadMore act on the shared
 * layout. EventBus events add a newly sent post to the current list and update the message badge.
 */
package com.cybetra.yami.ui.community.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.quatatec.plus.statistic.community.RedPacketContract;
import com.quatatec.plus.statistic.dynamic.DynamicDataPresenter;
import com.quatatec.plus.statistic.refresh.RefreshStateListener;
import com.cybetra.yami.ui.home.widget.tabbar.TabFragmentCallback;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.common.widget.tab.widget.MsgView;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.community.model.DynamicRedModel;
import com.cybetra.yami.ui.home.module.matching.cardviewpager.NoScrollViewPagerNew;
import com.cybetra.yami.ui.home.widget.tabbar.MainBaseTabFragment;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HomeDynamicFragment extends MainBaseTabFragment<DynamicDataPresenter> implements RedPacketContract.View2, TabFragmentCallback, RefreshStateListener {

    @BindView(R.id.publish_sb)
    ImageView mPublishSb;
    @BindView(R.id.ivMessageBox)
    View ivMessageBox;
    @BindView(R.id.dynamic_red_view)
    MsgView dynamicRedView;
    @BindView(com.huancai.shuangyu.R.id.dynamic_vp)
    NoScrollViewPagerNew mViewPager;
    @BindView(com.huancai.shuangyu.R.id.sliding_tag_layout)
    SlidingTabLayout slidingTagLayout;
    @BindView(com.huancai.shuangyu.R.id.smart_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.view_line)
    View mViewLine;
    /**
     * Index of the selected tab. It starts at 1 to match the tab selected in setupView.
     * onDySendSuccess, setEnableLoadMore and onTabReselected index fragments or loadMoreEnabled by
     * it, so it has to stay within 0 to 2.
     */
    int currentTab = 1;
    /**
     * Load-more flag kept per tab, one slot per fragment in tab order; setEnableLoadMore writes
     * the slot for currentTab.
     */
    boolean[] loadMoreEnabled = new boolean[]{false, false, false};
    ArrayList<Fragment> fragments;
    /**
     * Whether tab 0 should show its dot. It is set by setRedDot and showRedPacket and read in
     * setupView.
     */
    private boolean redDot;

    /**
     * Same order as the fragments added in setupView; its length bounds the listener loop there.
     */
    private static final String[] tabTitles = new String[]{"关注", "推荐", "最新"};

    @Override
    public void initView() {
        // Attached here so the presenter's callbacks, such as showRedPacket, reach this view.
        presenter.attachView(this);
        // Registration activates the @Subscriber methods below; onDestroyView undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        setupView();
        presenter.requestRedPacket();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView, so events stop reaching this fragment once its
        // views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "ON_DY_SEND_SUCCESS")
    public void onDySendSuccess(DynamicItemModel result) {
        try {
            // The binding nulls this field on unbind, so an event arriving afterwards returns
            // early.
            if (slidingTagLayout == null) {
                return;
            }
            // Switches to tab 1, then scrolls the list at currentTab to the top and prepends the
            // post to it. Any exception, for example fragments still being null, is caught and
            // printed.
            slidingTagLayout.setCurrentTab(1);
            ((DynamicListFragment) fragments.get(currentTab)).scrollToTop();
            ((DynamicListFragment) fragments.get(currentTab)).prependDynamic(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Hide and show do not pass through onResume, so the header buttons are refreshed here
            // as well.
            updatePublishVisibility();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        TrackingHelper.onPageEnd("dynamic_square_view_page", "动态广场浏览", "home_page", "dynamic_square_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        updatePublishVisibility();
        TrackingHelper.onPageStart("dynamic_square_view_page", "动态广场浏览", "dynamic_square_page");
    }

    /**
     * With currentTab below 3 the presenter sets up the publish image and the message box is
     * shown; otherwise both are hidden. Each view is null-checked so this is harmless when the
     * views are not bound.
     */
    final void updatePublishVisibility() {
        if (currentTab < 3) {
            if (presenter != null) presenter.bindImage(mPublishSb);
            if (ivMessageBox != null) ivMessageBox.setVisibility(View.VISIBLE);
        } else {
            if (mPublishSb != null) mPublishSb.setVisibility(View.GONE);
            if (ivMessageBox != null) ivMessageBox.setVisibility(View.GONE);
        }
    }

    private void setupView() {
        int statusBarHeight = DensityUtils.getStatusBarHeight(context);
        // Sizes the spacer to the status bar height. The cast requires mViewLine's parent to be a
        // RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewLine.getLayoutParams();
        layoutParams.height = statusBarHeight;
        mViewLine.setLayoutParams(layoutParams);
        // The add order fixes the tab indexes: 0 follow, 1 recommend, 2 newest, matching
        // tabTitles.
        fragments = new ArrayList<>();
        fragments.add(DynamicListFragment.newFollowInstance());
        fragments.add(DynamicListFragment.newRecommendInstance());
        fragments.add(DynamicListFragment.newNewestInstance());

        // A limit of 2 keeps both neighbours of the middle tab alive, so all three lists stay
        // created.
        mViewPager.setOffscreenPageLimit(2);
        slidingTagLayout.setViewPager(mViewPager, tabTitles, this.getChildFragmentManager(), fragments);
        slidingTagLayout.setCurrentTab(1);
        // requestRedPacket only runs after setupView, so redDot here is whatever setRedDot or an
        // earlier response left. The dot also needs a parent fragment.
        if (getParentFragment() != null && isRedDot()) {
            slidingTagLayout.showDot(0);
        } else {
            slidingTagLayout.hideDot(0);
        }
        mViewPager.addOnPageChangeListener(new HomeDynamicPageChangeListener(this));
        // Each list fragment reports its refresh state back through this fragment's
        // RefreshStateListener methods.
        for (int i = 0; i < tabTitles.length; i++) {
            if (fragments.get(i) instanceof DynamicListFragment) {
                ((DynamicListFragment) fragments.get(i)).setListener(this);
            }
        }
        mPublishSb.setOnClickListener(new SquareEditClickListener(this));

        ivMessageBox.setOnClickListener(new InteractiveMessageClickListener(this));
        mRefresh.setOnRefreshLoadMoreListener(new HomeDynamicRefreshListener(this));
        // Seeds the badge from the stored count, turned into the String form the event handler
        // takes; a stored 0 hides it.
        checkDynamicRedView("" + SpHelper.getInt(App.getInstance(), "EVENT_RECEIVE_DYNAMIC_MESSAGE", 0));
    }

    /**
     * Stores the flag but hides the tab-0 dot whatever the value; showRedPacket is where the dot
     * gets shown.
     */
    public void setRedDot(boolean redDot) {
        this.redDot = redDot;
        if (slidingTagLayout != null) slidingTagLayout.hideDot(0);
    }

    public boolean isRedDot() {
        return redDot;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_dynamic;
    }

    @Override
    public void onTabShown(int tabIndex) {

    }

    @Override
    public void autoRefresh() {
        // Skips starting a refresh while one is running; a delay of 0 starts it at once.
        if (mRefresh != null && mRefresh.getState() != RefreshState.Refreshing) {
            mRefresh.autoRefresh(0);
        }
    }

    @Override
    public void finishRefresh() {
        mRefresh.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mRefresh.finishLoadMore();
    }

    @Override
    public void onTabRefreshRequested(int currentTabIndex) {

    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        // The value is stored for the current tab before it is applied to the layout all tabs
        // share.
        this.loadMoreEnabled[currentTab] = enabled;
        mRefresh.setEnableLoadMore(enabled);
    }

    @Override
    public void onTabReselected(int tabIndex) {
        // Scrolling to the top and refreshing happen only when the current list reports
        // needsRefresh; otherwise reselecting does nothing. The click is tracked only when a
        // refresh starts.
        boolean needSmoothScrollToTop = false;
        try {
            if (fragments.get(currentTab) instanceof DynamicListFragment) {
                needSmoothScrollToTop = ((DynamicListFragment) fragments.get(currentTab)).needsRefresh;
                if (needSmoothScrollToTop)
                    ((DynamicListFragment) fragments.get(currentTab)).scrollToTop();
            }
            if (needSmoothScrollToTop) {
                if (mRefresh != null)
                    mRefresh.autoRefresh();
                TrackingHelper.trackClickEvent("dynamic_square_click", "动态广场点击(刷新)", "home_page", "dynamic_square_page");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscriber(tag = "EVENT_RECEIVE_DYNAMIC_MESSAGE")
    public void checkDynamicRedView(String size) {
        try {
            // Empty or "0" clears and hides the badge, and INVISIBLE keeps its space. Any other
            // string, e.g. "5", is shown as is. Exceptions such as a null view after unbind are
            // caught.
            if (TextUtils.isEmpty(size) || TextUtils.equals(size, "0")) {
                dynamicRedView.setText("");
                dynamicRedView.setVisibility(View.INVISIBLE);
            } else {
                dynamicRedView.setText("" + size);
                dynamicRedView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setCurTabFromHome(int tab) {
        // Indexes at or past the tab count are dropped; e.g. 3 with three tabs does nothing.
        // Otherwise the selection is posted 200 ms later through TabSelectRunnable.
        if (slidingTagLayout != null && slidingTagLayout.getTabCount() > tab) {
            slidingTagLayout.postDelayed(new TabSelectRunnable(this, tab), 200);
        }
    }

    @Override
    public void showRedPacket(DynamicRedModel bean) {
        // An isRed of "1" shows the dot; any other value, null included, hides it. The flag is
        // stored even while the tab layout is unbound, so setupView can apply it later.
        this.redDot = TextUtils.equals("1", bean.isRed);
        if (slidingTagLayout != null) {
            if (TextUtils.equals("1", bean.isRed)) {
                slidingTagLayout.showDot(0);
            } else {
                slidingTagLayout.hideDot(0);
            }
        }

    }
}

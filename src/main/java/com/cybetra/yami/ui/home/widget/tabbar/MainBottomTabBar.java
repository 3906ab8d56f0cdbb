/*
 * Bottom tab bar that also owns the fragment container. setUp must run first: it creates the icon
 * and text lists, takes the activity's FragmentManager and wires the tab views. addTab then
 * registers one fragment class per tab in the same order. A click or setCurrentTab goes through
 * switchTab, which updates icons and labels, then showTabFragment, which detaches the current
 * fragment and attaches or creates the new one by tag. Index i must mean the same tab in tabs,
 * tabLayouts, tabIcons and tabTexts. A tap on the current tab reaches the fragment through
 * TabFragmentCallback.
 */
package com.cybetra.yami.ui.home.widget.tabbar;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.opensource.svgaplayer.SVGAImageView;
import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.chatroom3.GiftFileUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.widget.tab.widget.MsgView;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.live.utils.svgautils.ParserSvga;
import com.cybetra.yami.ui.user.bean.AppTabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：首页底部自定义TabBar
 */

public class MainBottomTabBar extends LinearLayout implements View.OnClickListener {

    FrameLayout fragmentContainer;
    ConstraintLayout bottomIndicator;
    MsgView messageTip;
    MsgView communityRedView;
    MsgView mineRedView;
    private ParserSvga svgaParser;

    private FragmentManager fragmentManager;

    private List<RelativeLayout> tabLayouts;
    private List<SVGAImageView> tabIcons;
    private List<TextView> tabTexts;
    /**
     * Bundled asset names per tab slot. setUp replaces them with stored icon URLs when enough of
     * those files are on disk.
     */
    private String tabSvgaFiles[] = {"home_tab.svga", "chat_tab.svga", "live_tab.svga", "message_tab.svga", "mine_tab.svga"};
    private String tabNames[] = {"", "", "", "","" };
    boolean tabRefreshState = false;
    protected OnTabChangeListener tabChangeListener;
    /**
     * -1 until the first switch; switchTab, showTabFragment and updateTabViews all compare against
     * it.
     */
    protected int currentTab = -1;
    protected List<TabInfo> tabs = new ArrayList<>();
    /**
     * Count of stored tab icons found on disk during setUp; five or more switches every tab to the
     * stored URLs and names.
     */
    private int cachedIconCount;


    public MainBottomTabBar(Context context) {
        super(context);
        // All three constructors inflate the same layout into this view and look up the same
        // children.
        inflate(getContext(), R.layout.main_bottom_tab_bar, this);
        fragmentContainer = findViewById(R.id.main_fragment_container);
        bottomIndicator = findViewById(R.id.bottom_indicator);

        messageTip = findViewById(R.id.rtv_msg_tip);
        communityRedView = findViewById(R.id.dynamic_red_view);
        mineRedView = findViewById(R.id.mine_red_view);
    }

    public MainBottomTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.main_bottom_tab_bar, this);
        fragmentContainer = findViewById(R.id.main_fragment_container);
        bottomIndicator = findViewById(R.id.bottom_indicator);

        messageTip = findViewById(R.id.rtv_msg_tip);
        communityRedView = findViewById(R.id.dynamic_red_view);
        mineRedView = findViewById(R.id.mine_red_view);
    }

    public MainBottomTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.main_bottom_tab_bar, this);
        fragmentContainer = findViewById(R.id.main_fragment_container);
        bottomIndicator = findViewById(R.id.bottom_indicator);

        messageTip = findViewById(R.id.rtv_msg_tip);
        communityRedView = findViewById(R.id.dynamic_red_view);
        mineRedView = findViewById(R.id.mine_red_view);
    }


    /**
     * 设置外部初始化
     *
     * @param activityInstance
     */
    public void setUp(FragmentActivity activityInstance) {

        svgaParser = new ParserSvga(activityInstance);
        svgaParser.setLoops(1);
        fragmentManager = activityInstance.getSupportFragmentManager();
        tabLayouts = new ArrayList<>();
        tabIcons = new ArrayList<>();
        tabTexts = new ArrayList<>();

        // Stored tab config is read from Hawk under SP_HOME_APP_TABS: once to test for presence,
        // once to read.
        if (Hawk.get("SP_HOME_APP_TABS") != null) {
            List<AppTabBean> data = Hawk.get("SP_HOME_APP_TABS");
            for (int j = 0; j < data.size(); j++) {
                // The name keeps its leading slash: an icon URL ending in a/b/home.svga gives
                // /home.svga, checked as GiftFileUtils.getGiftDir() + "/home.svga". A URL with no
                // slash makes substring(-1) throw.
                String fileName = data.get(j).getIconUrl().substring(data.get(j).getIconUrl().lastIndexOf("/"), data.get(j).getIconUrl().length());
                if (com.blankj.utilcode.util.FileUtils.isFileExists(GiftFileUtils.getGiftDir() + fileName)) {
                    cachedIconCount++;
                }
            }
            // Only when at least five icons are cached are the URLs and names copied, by index,
            // over the five default slots. Otherwise the bundled assets and empty default names
            // stay.
            if (cachedIconCount >= 5) {
                for (int j = 0; j < data.size(); j++) {
                    tabSvgaFiles[j] = data.get(j).getIconUrl();
                    tabNames[j] = data.get(j).getName();
                }
            }
        }

        int childCount = bottomIndicator.getChildCount();
        // Every child must be a RelativeLayout with an SVGAImageView at index 0 and a TextView at
        // index 1; only visible, clickable ones become tabs. Names and files are looked up by the
        // child index i, not by the tab's list position, so a hidden child before a tab shifts the
        // two apart.
        for (int i = 0; i < childCount; i++) {
            RelativeLayout tabLayout = ((RelativeLayout) bottomIndicator.getChildAt(i));
            if (tabLayout.getVisibility() == VISIBLE && tabLayout.isClickable()) {
                tabLayouts.add(tabLayout);
                SVGAImageView icon = ((SVGAImageView) tabLayout.getChildAt(0));
                TextView tabText = (TextView) tabLayout.getChildAt(1);
                tabTexts.add(tabText);
                tabIcons.add(icon);
                tabText.setText(tabNames[i]);

                // The cached case loads the remote URL; otherwise the bundled asset of the same
                // slot is played.
                if (cachedIconCount >= 5) {
                    svgaParser.loadUrlOnce(tabSvgaFiles[i], icon);
                } else {
                    svgaParser.playAsset(tabSvgaFiles[i], icon);
                }
            }
        }

        // The tag is the tab's list index, which onClick reads back as an Integer.
        for (int i = 0; i < tabLayouts.size(); i++) {
            tabLayouts.get(i).setTag(i);
            tabLayouts.get(i).setOnClickListener(this);
        }

    }


    /**
     * 设置切换时回调监听事件
     *
     * @param tabChangeListener
     */
    public void setOnTabChangeListener(OnTabChangeListener tabChangeListener) {
        this.tabChangeListener = tabChangeListener;
    }


    /**
     * 首页消息提示消息数量
     *
     * @param tipCount
     */
    public void setMessageTipCount(int tipCount) {
        showMessageTip(tipCount);
    }

    /**
     * The unread badge: hidden at 0 or less, the count up to 99, then "99+".
     */
    private void showMessageTip(int tipCount) {
        if (messageTip == null) {
            return;
        }
        if (tipCount <= 0) {
            messageTip.setVisibility(View.GONE);
            return;
        }
        messageTip.setVisibility(View.VISIBLE);
        messageTip.setText(tipCount > 99 ? "99+" : String.valueOf(tipCount));
    }

    /**
     * 显示position对应TAB的Fragment
     *
     * @param position
     */
    private void showTabFragment(int position) {
        // An out-of-range position throws only once tabs were added. With no tabs the call does
        // nothing, not even the listener callbacks.
        if (position < 0 || position >= tabs.size()) {
            if (this.tabs.size() != 0) {
                throw new IllegalArgumentException("position out of bounds");
            }
        } else {
            if (position != currentTab) {
                final FragmentTransaction trx = fragmentManager.beginTransaction();
                //处理旧TAB的fragment
                TabInfo oldInfo = (currentTab == -1) ? null : tabs.get(currentTab);
                Fragment oldFragment = (currentTab == -1)
                        ? null
                        : fragmentManager.findFragmentByTag(oldInfo.fragmentTag);
                // Detached, not removed, so the fragment stays in the FragmentManager under its
                // tag for a later attach.
                if (oldInfo != null && oldFragment != null) {
                    oldFragment.setMenuVisibility(false);
                    oldFragment.setUserVisibleHint(false);
                    trx.detach(oldFragment);
                }
                //处理新TAB的fragment
                TabInfo newInfo = this.tabs.get(position);
                Fragment newFragment = fragmentManager.findFragmentByTag(newInfo.fragmentTag);
                if (newInfo != null) {
                    if (newFragment == null) {
                        // On the first visit the fragment is built from the class given to addTab
                        // and added under the tab's tag; later visits find it and only attach it.
                        newFragment = Fragment
                                .instantiate(getContext(), newInfo.fragmentClass.getName());
                        trx.add(fragmentContainer.getId(), newFragment, newInfo.fragmentTag);
                    } else {
                        newFragment.setMenuVisibility(true);
                        newFragment.setUserVisibleHint(true);
                        trx.attach(newFragment);
                    }
                }

                //提交事务
                currentTab = position;
                trx.commitAllowingStateLoss();
                // Runs the transaction now, so the lookup by tag below already finds the new
                // fragment.
                fragmentManager.executePendingTransactions();
            }

            // The listener and onTabShown run for every valid position, including one that is
            // already current.
            if (tabChangeListener != null) {
                tabChangeListener.onTabSelected(position);
            }

            Fragment fragment = fragmentManager.findFragmentByTag(tagAt(position));
            if (fragment != null && fragment instanceof TabFragmentCallback) {
                ((TabFragmentCallback) fragment).onTabShown(position);
            }
        }
    }


    /**
     * 添加TAB
     *
     * @param fragmentClass TAB对应Fragment
     */
    public void addTab(Class<?> fragmentClass) {
        TabInfo tab = new TabInfo(fragmentClass);
        // Tag is container id, tab index and class hash: id 100, first tab, hash 42 gives
        // "100:0:42". Adding the same classes in the same order gives the same tags. Needs
        // fragmentManager, so setUp must run first.
        tab.fragmentTag = fragmentContainer.getId() + ":" + tabs.size() + ":" + fragmentClass.hashCode();
        //如果已经存在，先清理
        Fragment fragment = fragmentManager.findFragmentByTag(tab.fragmentTag);
        // A fragment already registered under this tag and still attached is detached, leaving
        // showTabFragment's attach path to decide when it shows.
        if (fragment != null && !fragment.isDetached()) {
            fragmentManager.beginTransaction().detach(fragment).commit();
        }
        tabs.add(tab);
    }


    /**
     * Throws on an out-of-range position; a null entry yields a null tag.
     */
    private String tagAt(int position) {
        TabInfo tab = tabs.get(position);
        return (tab != null) ? tab.fragmentTag : null;
    }

    /**
     * 获取指定位置的TAB Fragment
     *
     * @param position
     */
    public Fragment getTabFragment(int position) {
        TabInfo tab = tabs.get(position);
        return fragmentManager.findFragmentByTag(tab.fragmentTag);
    }

    /**
     * 获取社区红点可见性
     */
    public int getCommunityRedViewVisibility() {
        return communityRedView.getVisibility();
    }

    /**
     * 设置社区红点可见性
     */
    public void setCommunityRedViewVisibility(int visibility) {
        communityRedView.setVisibility(visibility);
    }

    public ConstraintLayout getBottomIndicator() {
        return bottomIndicator;
    }

    /**
     * 获取当前选择的TAB索引
     *
     * @return
     */
    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * 获取所有TAB
     */
    public List<TabInfo> getTabs() {
        return tabs;
    }

    /**
     * 设置刷新状态
     *
     * @param state
     */
    public void setTabRefreshState(boolean state) {
        tabRefreshState = state;
        // Uses the third tab's label, so setUp must have found at least three tabs.
        TextView textView = tabTexts.get(2);
        if (tabRefreshState) {
            textView.setText("");
        } else {
            textView.setText("");
        }
    }


    /**
     * 设置mine红点可见性
     *
     * @param red
     */
    public void setMineRedViewVisibility(int red) {
        mineRedView.setVisibility(red);
    }

    @Override
    public void onClick(View view) {
        int position = (Integer) view.getTag();
        // 未设置监听或监听拦截时不处理点击
        if (tabChangeListener == null || tabChangeListener.shouldInterceptTab(position)) {
            return;
        }
        // A tap on the current tab tells its fragment it was reselected. When
        // DensityUtils.isDoubleClick(position) returns true, the fragment is also asked to
        // refresh. Fragments not implementing TabFragmentCallback get neither call.
        if (currentTab == position) {
            Fragment fragment = fragmentManager.findFragmentByTag(tagAt(position));
            if (fragment != null && fragment instanceof TabFragmentCallback) {
                TabFragmentCallback callback = (TabFragmentCallback) fragment;
                callback.onTabReselected(position);
                if (DensityUtils.isDoubleClick(position)) {
                    callback.onTabRefreshRequested(position);
                }
            }
        } else {
            switchTab(position, false);
        }
    }


    /**
     * 设置当前选择TAB索引
     *
     * @param position
     */
    public void setCurrentTab(int position) {
        switchTab(position, false);
    }

    /**
     * 设置当前选择TAB索引
     *
     * @param position
     */
    public void setCurrentTabFirst(int position) {
        // First selection: the new icon is not animated now but moved to its last frame 500 ms
        // later by TabIndicatorRunnable.
        switchTab(position, true);
    }

    private void switchTab(int i, boolean isFirst) {
        // Clamps to the tab views: with five tabs, 7 becomes 4 and -3 becomes 0. An unchanged
        // index does nothing, so no callbacks fire.
        int temp = Math.max(0, Math.min(i, tabLayouts.size() - 1));
        if (currentTab != temp) {
            // These lookups and updateTabViews must run before currentTab changes, because they
            // read it as the tab being left.
            SVGAImageView newIcon = tabIcons.get(temp);
            SVGAImageView oldIcon = currentTab == -1 ? null : tabIcons.get(currentTab);
            TextView newTextView = tabTexts.get(temp);
            TextView oldTextView = currentTab == -1 ? null : tabTexts.get(currentTab);
            // 处理Icon，UI变更
            updateTabViews(newIcon, oldIcon, newTextView, oldTextView, isFirst, temp);
            // 处理Fragment
            showTabFragment(temp);
            currentTab = temp;
        }
    }

    /**
     * 更新Tab UI操作
     * 切换图标动画、选中状态和设置Text
     */
    private void updateTabViews(final SVGAImageView newIcon, SVGAImageView oldIcon, TextView newText, TextView oldText, boolean isFirst, int position) {
        try {
            if (oldIcon != null) {
                // currentTab still holds the old index here, so this tests whether the tab being
                // left is the third one.
                if (currentTab == 2) {
                    oldText.setText("");
                }
                // Resets the old icon to its first frame and unselects its label.
                oldIcon.stepToPercentage(0.0, false);
                oldText.setSelected(false);
            }
            newText.setSelected(true);
            if (isFirst) {
                // The Handler uses the calling thread's looper; the icon step runs after 500 ms.
                new Handler().postDelayed(new TabIndicatorRunnable(this, newIcon), 500L);
            } else {
                if (position == 2) {
                    if (tabRefreshState) {
                        newText.setText("");
                    } else {
                        newText.setText("");
                    }
                }
                newIcon.startAnimation();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 传递外部操作控制
     */
    public interface OnTabChangeListener {

        /**
         * Returning true swallows the click before any tab change or reselect handling.
         */
        boolean shouldInterceptTab(int tabIndex);

        /**
         * Called from showTabFragment after the fragment transaction has run.
         */
        void onTabSelected(int tabIndex);


    }

    /**
     * Per-tab record; addTab fills in fragmentTag right after construction.
     */
    private static final class TabInfo {
        public TabInfo(Class<?> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        final Class<?> fragmentClass;
        String fragmentTag;
    }
}

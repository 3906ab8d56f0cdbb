/*
 * Shows the user's coupons as three tabs, each a CouponListFragment filtered by a status string,
 * paged by a ViewPager linked to a SlidingTabLayout. initListeners builds the tabs. initViews2
 * registers with EventBus so that udpdateCouponCount can append a highlighted count to a tab
 * title, and onDestroy unregisters again. onResume and onPause send matching page-start and
 * page-end tracking events.
 */
package com.cybetra.yami.ui.user.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.common.widget.tab.TabItem;
import com.cybetra.yami.common.widget.titlebar.TitleBar;
import com.cybetra.yami.ui.payorder.adapter.TabPagerAdapter;
import com.cybetra.yami.ui.payorder.fragment.CouponListFragment;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CouponListActivity extends BaseActivity {
    TabPagerAdapter pagerAdapter;
    @BindView(R.id.sliding_tab_ly)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * tabItems and titles stay parallel: entry i of each describes tab i, and titles.get(position)
     * is read again whenever a count message arrives.
     */
    private List<TabItem> tabItems = new ArrayList();
    List<String> titles = new ArrayList();

    @Override
    public void countTime(long j) {
        super.countTime(j);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({2131297672})
    public void onClick(View view) {
        // Only the left title-bar image finishes the activity; clicks on any other id are ignored.
        if (view.getId() == R.id.iv_left_action_img) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TrackingHelper.trackPageEnd("coupons_personal_view_page", "浏览我的优惠券页面", "personal_page", "coupons_personal_page");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackingHelper.trackPageStart("coupons_personal_view_page", "浏览我的优惠券页面", "coupons_personal_page");
    }

    @Override
    public void initViews2() {
        EventBus.getDefault().register(this);
        ((TitleBar) findViewById(com.huancai.shuangyu.R.id.title_bar)).getRightImageView().setOnClickListener(new HelpCenterClickListener(this));
    }

    // Message format: "<tab index>&<count>"
    @Subscriber(tag = "update_coupon_count")
    public void udpdateCouponCount(String str) {
        // The message must contain an '&' and a valid tab index before it. For "1&5", position is
        // 1 and tab 1's title becomes its stored title followed by "(5)", with the 5 in red.
        int position = NumberFormatUtils.parseIntSafe(str.split("&")[0]);
        // The count is wrapped in a font tag so that Html.fromHtml renders it red inside otherwise
        // plain title text.
        String countText = "<font color=\"#FF2F31\">" + str.split("&")[1] + "</font>";
        // A count of exactly "0" leaves the title untouched, so a tab never shows "(0)", but an
        // earlier nonzero count stays visible until another nonzero count replaces it.
        if (!TextUtils.equals("0", str.split("&")[1])) {
            this.mTabLayout.getTitleView(position).setText(Html.fromHtml(this.titles.get(position) + "(" + countText + ")"));
        }
    }

    @Override
    public void initListeners() {
        // The three titles fix the tab count. The loop below runs once per title and indexes
        // statuses with the same i, so each added title needs a matching status.
        this.titles.add("");
        this.titles.add("");
        this.titles.add("");
        String[] statuses = {"0", "1", "2"};
        for (int i = 0; i < this.titles.size(); i++) {
            CouponListFragment couponListFragment = new CouponListFragment();
            couponListFragment.setStatus(statuses[i]);
            this.tabItems.add(new TabItem(couponListFragment));
        }
        // The pager gets its adapter before setViewPager is called, so the tab layout is linked to
        // a pager that already has its pages.
        this.pagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager(), this.tabItems, this.titles);
        this.mViewPager.setAdapter(this.pagerAdapter);
        this.mTabLayout.setViewPager(this.mViewPager);
        this.mTabLayout.setOnTabSelectListener(new CouponTabListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }
}

/*
 * Shows voice-actor listings as a swipeable set of category tabs, one VoicerListFragment per
 * category, with a gender filter popup. Categories come from LiveCache when it holds any;
 * otherwise they come from the presenter, which calls back into showBannerCategories. That method
 * builds titles and fragments, wires the pager, page-change listener and tab indicator, and jumps
 * once to the category named in the launch extras. The package-private gender field is read by
 * applyGenderFilter, which pushes it to every fragment, and by createLoadingPage. The filter icon
 * opens the popup through showFilterPopup.
 */
package com.cybetra.yami.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quatatec.plus.statistic.contract4.HomeBannerContract;
import com.quatatec.plus.statistic.data.LiveCache;
import com.quatatec.plus.statistic.presenter.CategoryPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.base.FragmentListPagerAdapter;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.bean.BannerBean;
import com.cybetra.yami.ui.home.bean.CategoryBean;
import com.cybetra.yami.ui.home.bean.DavListInfoBean;
import com.cybetra.yami.ui.home.bean.OnlineStatusBean;
import com.cybetra.yami.ui.user.fragment.VoicerListFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.simple.eventbus.EventBus;

public class VoicerCategoryActivity extends BaseActivity<CategoryPresenter> implements HomeBannerContract.HomeBannerView{
    @BindView(R.id.follows_and_fans_stl)
    MagicIndicator magicIndicator;
    @BindView(R.id.follows_and_fans_vp)
    ViewPager mViewPager;

    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_CATEGORY_ID = "category_id";
    /**
     * Tab titles, rebuilt in category order on every showBannerCategories call.
     */
    String[] titles;

    private String extraType;
    private String categoryId;
    @BindView(R.id.base_toolbar_back)
    ImageView mBack;
    /**
     * 筛选性别的view
     */
    @BindView(R.id.ivFilterView)
    ImageView ivFilterView;

    List<String> filterItems;
    PopupWindow filterPopup;

    private ArrayList<Fragment> fragments;
    /**
     * -1 means no launch category has matched yet, and 0 or more is the matched tab index. -2
     * means the jump has already been made, so later category updates never move the pager again.
     */
    private int selectedIndex = -1;

    /**
     * Starts this screen with only the type extra. The category id extra stays unset, so tab
     * selection then relies on extraType alone.
     */
    public static void launch(Context context, String extraType){
        Intent intent = new Intent(context, VoicerCategoryActivity.class);
        intent.putExtra(EXTRA_TYPE, extraType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_voice;
    }

    @Override
    public void onDestroy() {
        // Paired with the register call in initViews2, so the EventBus stops holding this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page-view timing begun in onResume and reports the page this screen was opened
        // from.
        TrackingHelper.onPageEnd("voice_actor_view_page","浏览声优页面", sourcePage,"voice_actor_page");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackingHelper.onPageStart("voice_actor_view_page","浏览声优页面","voice_actor_page");
    }

    @Override
    public void initViews2() {
        EventBus.getDefault().register(this);
        // extraType is read straight from the intent, and categoryId from its extras bundle.
        // Either stays null when its extra is absent.
        if (getIntent() != null){
            extraType = getIntent().getStringExtra(EXTRA_TYPE);
            if (getIntent().getExtras() != null){
                categoryId = getIntent().getExtras().getString(EXTRA_CATEGORY_ID);
            }
        }

        presenter.attachView(this);
        // Cached categories are reused when any exist. An empty cache triggers a presenter
        // request, which delivers its result through showBannerCategories.
        if ( LiveCache.categories.size() == 0) {
            presenter.selectBannerCategory(AuthSession.getCustomerId());
        } else {
            showBannerCategories(LiveCache.categories);
        }
        mBack.setOnClickListener(new VoicerCategoryBackListener(this));
        ivFilterView.setOnClickListener(new VoicerCategoryFilterListener(this));
    }

    @Override
    public void initListeners() {
        nextSourcePage = "voice_actor_page";
    }

    @Override
    public void showBannerCategories(List<CategoryBean> banners) {
        // A null list leaves any tabs built earlier untouched.
        if (banners == null) {
            return;
        }
        titles = new String[banners.size()];
        fragments = new ArrayList<>();
        for (int i = 0; i < banners.size(); i++) {
            CategoryBean categoryBean = banners.get(i);
            titles[i] = categoryBean.skillItemName;
            fragments.add(VoicerListFragment.newInstance(categoryBean.skillItemId, titles[i], sourcePage));
            // A non-empty extraType takes priority over categoryId for choosing the first tab, and
            // only the first match is kept. Example: ids a, b, c with extraType b give
            // selectedIndex 1.
            if (!TextUtils.isEmpty(extraType)){
                if (TextUtils.equals(extraType, categoryBean.skillItemId) && selectedIndex == -1){
                    selectedIndex = i;
                }
            }else{
                if (TextUtils.equals(categoryId, categoryBean.skillItemId) && selectedIndex == -1){
                    selectedIndex = i;
                }
            }
        }

        // The page-change listener gets the same list the tabs are built from, so its positions
        // line up with the pages.
        mViewPager.setOnPageChangeListener(new CategoryPageChangeListener(this, banners));
        FragmentListPagerAdapter mAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapter);
        initMagicIndicator();
        // After the jump, the value -2 fails both the match checks above and this branch on any
        // later call.
        if (selectedIndex >= 0){
            mViewPager.setCurrentItem(selectedIndex);
            selectedIndex = -2;
        }
    }

    @Override
    public void showBanners(String customerId, List<BannerBean> banners) {

    }

    @Override
    public void showBannerDavList(List<DavListInfoBean> davListInfoBeans) {

    }

    @Override
    public void showBannerOnlineStatus(OnlineStatusBean onlineStatus) {

    }

    @Override
    public void countTime(long time) {

    }

    /**
     * Builds the tab strip from VoicerCategoryTabAdapter and binds it to the pager, so selecting a
     * tab and swiping a page stay in step.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new VoicerCategoryTabAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }
    /**
     * Gender filter value, where -1 means no filter has been chosen.
     */
    int gender = -1;
    /**
     * Pushes the current gender to every category fragment. Before categories have loaded,
     * fragments is null and nothing happens. The cast holds because every fragment is created as a
     * VoicerListFragment.
     */
    final void applyGenderFilter() {
        if (fragments != null){
            for (Fragment f: fragments){
                ((VoicerListFragment) f).applyFilter(gender);
            }
        }
    }

    /**
     * The three filter labels (all, boys only, girls only) and the popup are built once and then
     * reused. Each showing installs a fresh layout manager and adapter over the same labels, then
     * drops the popup below the filter icon.
     */
    final void showFilterPopup() {
        if (filterItems == null) {
            filterItems = new ArrayList<>();
            filterItems.add("查看全部");
            filterItems.add("只看男生");
            filterItems.add("只看女生");
        }
        if (filterPopup == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.popup_filter_view, null, false);
            // The final true makes the popup focusable. Together with the transparent background
            // and outside-touchable flag, this lets a tap outside dismiss it.
            filterPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            filterPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            filterPopup.setOutsideTouchable(true);
            filterPopup.setTouchable(true);
        }

        RecyclerView tags = filterPopup.getContentView().findViewById(R.id.tags);
        tags.setLayoutManager(new LinearLayoutManager(context));
        VoicerCategoryAdapter adapter = new VoicerCategoryAdapter(this, R.layout.popup_filter_text, filterItems);
        tags.setAdapter(adapter);

        filterPopup.showAsDropDown(ivFilterView);
    }

    /**
     * Maps the unset filter -1 to 0 and returns any other gender value unchanged.
     */
    public int createLoadingPage() {
        return gender == -1 ? 0 : gender;
    }

}

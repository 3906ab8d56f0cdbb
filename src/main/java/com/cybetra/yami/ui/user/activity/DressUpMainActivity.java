/*
 * Shows the personal dress-up screen: five tabbed pages built from the same fragment type, the
 * user's avatar with its frame, and a balance label. On setup it builds the pages, then asks the
 * presenter for the balance, a dress query and the product list, and the answers come back through
 * the DressView callbacks. Event bus messages refresh data after an exchange, open a prompt
 * leading to the task center, or toggle a head-frame preview. The task status stored by
 * showDressCount is carried into every task-center launch.
 */
package com.cybetra.yami.ui.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.contract3.DressContract;
import com.quatatec.plus.statistic.presenter4.UserCommonPresenter;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.utils.UserCache;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.ui.user.bean.CatBalanceBean;
import com.cybetra.yami.ui.user.bean.MyDressListBean;
import com.cybetra.yami.ui.user.bean.ProductListBean;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.fragment.DressUpMainFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import pl.droidsonroids.gif.GifImageView;

/**
 * 个性装扮
 */
public class DressUpMainActivity extends BaseActivity<UserCommonPresenter> implements DressContract.DressView {

    @BindView(R.id.dress_up_main_stl)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.vp_dress_up_main)
    ViewPager mViewPager;
    @BindView(com.huancai.shuangyu.R.id.iv_avatar)
    DynamicImageView mIvAvatar;
    @BindView(R.id.tv_cat_value)
    TextView mTvCatValue;
    @BindView(R.id.img_avatar_pendant)
    GifImageView mImgMyPendant;
    /**
     * Holds the five pages in tab order; showProductList indexes into it, so initPager must fill
     * it before product results arrive.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Last value from showDressCount; it stays 0 until that callback runs and is sent as the
     * task_status extra.
     */
    private int taskStatus;
    /**
     * URL currently previewed in the pendant view, or empty when none; it lets a repeated preview
     * event switch the preview off.
     */
    private String previewHeadFrame = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_dress_up_main_layout;
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
    }

    /**
     * Starts three presenter requests whose results arrive asynchronously through the DressView
     * callbacks below.
     */
    @Override
    public void initListeners() {
        // 查询猫爪
        presenter.requestDressBalance();
        // 查询私聊气泡
        presenter.saveDress(AuthSession.getCustomerId(), 3);
        // 查询商品列表
        presenter.requestDressList();
    }

    @Override
    public void initViews() {
        super.initViews();
        setStatusBarVisibility(View.GONE);
        // 初始化界面
        initPager();
    }

    private void initPager() {
        refreshUserAvatar();
        // The title order fixes each page's index, which the ptype routing in showProductList must
        // match.
        String[] titleList = {"座驾", "头像框", "尾灯", "特殊礼物" , "聊天气泡"};
        fragments = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            fragments.add(new DressUpMainFragment());
        }
        // With five pages, a limit of 4 keeps every other page retained once created, so switching
        // tabs does not drop pages that already hold product data.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setCurrentItem(0);
        mSlidingTabLayout.setViewPager(mViewPager, titleList, this, fragments);
        mSlidingTabLayout.setOnTabSelectListener(new DressUpNavigationListener(this, titleList));
    }

    @Override public void showCatBalance(CatBalanceBean catBalanceBean) {
        // 获取猫爪数目
        mTvCatValue.setText(catBalanceBean.getBalance() + "");
    }

    @Override
    public void showProductList(List<ProductListBean> ptypeList) {
        // Null or empty results leave all pages untouched. Each group goes to the page whose title
        // matches its ptype: 1 to index 3, 2 to 0, 3 to 1, 5 to 2, 6 to 4. For example, a group
        // with ptype 5 is set on fragments.get(2). Any other ptype is skipped.
        if (ptypeList != null && ptypeList.size() > 0) {
            // 获取商品列表
            for (int i = 0; i < ptypeList.size(); i++) {
                switch (ptypeList.get(i).getPtype()) {
                    case 1: // 特殊礼物
                        ((DressUpMainFragment) fragments.get(3)).setProductList(ptypeList.get(i));
                        break;
                    case 2: // 座驾
                        ((DressUpMainFragment) fragments.get(0)).setProductList(ptypeList.get(i));
                        break;
                    case 3: // 头像框
                        ((DressUpMainFragment) fragments.get(1)).setProductList(ptypeList.get(i));
                        break;
                    case 5: // 尾灯
                        ((DressUpMainFragment) fragments.get(2)).setProductList(ptypeList.get(i));
                        break;
                    case 6: // 聊天气泡
                        ((DressUpMainFragment) fragments.get(4)).setProductList(ptypeList.get(i));
                        break;
                }
            }
        }
    }

    @Override
    public void showBubbleList(List<MyDressListBean.MyBubbleBean> bubbleList) {
        // 缓存私聊气泡列表
        if (isFinishing()) {
            return;
        }
        if (bubbleList != null && !bubbleList.isEmpty()) {
            UserCache.getInstance().cacheBubbleList(this, bubbleList);
        }
    }

    @Override
    public void showDressCount(int myTaskStatus) {
        taskStatus = myTaskStatus;
    }

    @Subscriber(tag = "SP_EXCHANGE_PRODUCT_SUCCESS")
    public void exchangeProductSuccess(String eventTag){
        // 兑换商品成功，更新猫爪余额和商品列表
        presenter.requestDressBalance();
        presenter.requestDressList();
    }

    @Subscriber(tag = "SP_DRESS_UP_JUMP_TASK_CENTER")
    public void jumpToTaskCenter(String message){
        // The page-view tracking started here is ended by whichever dialog button is pressed.
        TrackingHelper.onPageStart("cat_claw_not_enough_pop_page_view_page", "猫爪不足弹窗页面浏览", "cat_claw_not_enough_pop_page");
        // 跳转任务中心
        PromptDialog.builder(this)
                .setTitle(message, R.color.color_262626, R.dimen.dimen_15sp)
                .setPadding(R.dimen.dimen_20dp, R.dimen.dimen_8dp, R.dimen.dimen_20dp, R.dimen.dimen_20dp)
                .setGravity(Gravity.CENTER)
                .setContentStyle(R.dimen.dimen_16sp, R.color.color_FF78FD, R.color.white)
                .setPositiveButton("去获取", (dialog, which) -> {
                    TrackingHelper.trackClickEvent("to_get_button_click", "去获取按钮点击", "cat_claw_not_enough_pop_page", "cat_claw_not_enough_pop_page");
                    // Passes the stored task status so the task center opens with it, the same way
                    // the balance-area click does.
                    Intent intent = new Intent(DressUpMainActivity.this, UserTaskCenterActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("task_status", taskStatus);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    dialog.dismiss();
                    TrackingHelper.onPageEnd("cat_claw_not_enough_pop_page_view_page", "猫爪不足弹窗页面浏览", "cat_claw_not_enough_pop_page", "cat_claw_not_enough_pop_page");
                })
                .setPositiveButtonStyle(R.dimen.dimen_16sp, R.color.color_262626, R.color.color_FFFFFF)
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                    TrackingHelper.onPageEnd("cat_claw_not_enough_pop_page_view_page", "猫爪不足弹窗页面浏览", "cat_claw_not_enough_pop_page", "cat_claw_not_enough_pop_page");
                })
                .create()
                .showDialog();
    }

    @OnClick( {com.huancai.shuangyu.R.id.iv_back, R.id.iv_my_dress_up, R.id.cl_remain_value} )
    public void onClick(View view) {
        // Drops taps that CommonUtils reports as too quick, on top of the debouncing done by the
        // generated binding.
        if (CommonUtils.isQuickTap()) {
            return;
        }
        switch (view.getId()) {
            case com.huancai.shuangyu.R.id.iv_back:
                finish();
                break;
            case R.id.iv_my_dress_up:
                openActivity(MyDressUpActivity.class);
                TrackingHelper.trackClickEvent("my_dress_up_button_click", "我的装扮按钮点击", "personalized_dress_up_page", "personalized_dress_up_page");
                break;
            case R.id.cl_remain_value:
                Intent intent = new Intent(DressUpMainActivity.this, UserTaskCenterActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("task_status", taskStatus);
                intent.putExtras(bundle);
                startActivity(intent);
                TrackingHelper.trackClickEvent("cat_claw_button_click", "获取猫爪按钮点击", "personalized_dress_up_page", "personalized_dress_up_page");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPageEnd call in onPause, so each visible period of the screen is
        // tracked once.
        TrackingHelper.onPageStart("personalized_dress_up_page_view_page", "个性装扮页面浏览", "personalized_dress_up_page");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TrackingHelper.onPageEnd("personalized_dress_up_page_view_page", "个性装扮页面浏览", "personalized_dress_up_page", "personalized_dress_up_page");
    }

    @Subscriber(tag = "SP_PREVIEW_DRESS_UP_HEAD_FRAME")
    public void previewDressUpHeadFrame(String headFrameUrl) {
        // Acts as a toggle. An empty URL, or the URL already being previewed, clears the preview.
        // For example, receiving u and then u again shows u and then clears it, while u followed
        // by v switches to v. The pendant view's visibility is not changed here.
        if (TextUtils.isEmpty(headFrameUrl) || headFrameUrl.equals(previewHeadFrame)) {
            ImageLoader2.loadImage(mImgMyPendant, "");
            previewHeadFrame = "";
        } else {
            ImageLoader2.loadImage(mImgMyPendant, headFrameUrl);
            previewHeadFrame = headFrameUrl;
        }
    }

    private void refreshUserAvatar() {
        User user = AuthSession.getCurrentUser();
        if (user != null) {
            // Sex 1 picks the male placeholder; any other value picks the female one.
            int defaultAvatarResource = user.sex == 1 ? R.mipmap.icon_man : R.mipmap.icon_woman;
            mIvAvatar.loadImage(user.headPortraitUrl, defaultAvatarResource);
            // The pendant view is made visible only when the user has a frame; otherwise its
            // visibility stays as the layout sets it.
            if (!TextUtils.isEmpty(user.headFrameUrl)) {
                mImgMyPendant.setVisibility(View.VISIBLE);
                ImageLoader2.loadImage(mImgMyPendant, user.headFrameUrl);
            }
        }
    }
}

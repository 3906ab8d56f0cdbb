/*
 * Drives a dressing-up shop screen that shows the user's avatar and frame, the fish-tail,
 * gold-fish and fish balances, and one tab page per TabBean the presenter returns. initData starts
 * the loads, and the presenter answers through the show* callbacks. showExchangeInfo chains into
 * loadExchangeGiftList, so showGiftList runs after balances arrive and can hand fresh amounts to
 * the exchange dialog. EventBus subscribers react to exchange results, shortage errors and frame
 * previews posted elsewhere. The exchangeDialog field is shared by manual opening, automatic
 * opening in showGiftList, and the dismiss listener that clears it and reloads balances.
 */
package com.cybetra.yami.ui.user.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.UserCache;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.module.user.contract.DressUpMainContract;
import com.cybetra.yami.module.user.presenter.DressUpMainPresenter;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.home.bean.ExchangeFailBean;
import com.cybetra.yami.ui.home.bean.HomeListBean;
import com.cybetra.yami.ui.live.model.ProductBean;
import com.cybetra.yami.ui.live.model.TabBean;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.user.activity.RechargeCashActivity;
import com.cybetra.yami.ui.user.bean.CatBalanceBean;
import com.cybetra.yami.ui.user.bean.ExchangeFishGiftListBean;
import com.cybetra.yami.ui.user.bean.ExchangeFishNum;
import com.cybetra.yami.ui.user.bean.MyDressListBean;
import com.cybetra.yami.ui.user.bean.ProductListBean;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.fragment.dialog.ExchangeFishTailDialog;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import pl.droidsonroids.gif.GifImageView;

/**
 * 装扮商城主页
 */
public class DressUpMainSecondFragment extends BaseFragment<DressUpMainPresenter> implements DressUpMainContract.IView {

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
    @BindView(com.huancai.shuangyu.R.id.svga)
    SVGAImageView mSvga;
    @BindView(R.id.svgaMav)
    SVGAImageView mSvgaMav;
    @BindView(R.id.tv_gold_fish)
    TextView mGoldFish;
    @BindView(R.id.tv_fish)
    TextView mFish;

    @BindView(R.id.lay_empty)
    LinearLayout lay_empty;

    /**
     * Rebuilt on every setupTabs call. Holds one DressUpMainFragment per tab, in the same order as
     * the labels given to the tab layout.
     */
    private ArrayList<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dress_up_main_layout;
    }

    /**
     * Read from the arguments in onInitilizeView. While it is non-null, the next showGiftList
     * opens the exchange dialog with it and then resets it to null, so the automatic opening
     * happens once.
     */
    private String exchangeSelectType = null;

    /**
     * Amounts cached by showExchangeInfo and passed to each ExchangeFishTailDialog. They stay 0
     * until the first balance response.
     */
    private double redAmount = 0;
    private double rechargeAmount = 0;
    private int selectedIndex;
    private ExchangeFishTailDialog exchangeDialog;
    private ExchangeFishGiftListBean giftListBean;

    /**
     * Creates a new dialog each time, using the latest cached amounts and gift list; giftListBean
     * is still null if the gift list has not loaded yet. On dismiss the balance is reloaded, which
     * through showExchangeInfo also reloads the gift list. The field is cleared so showGiftList
     * does not reuse a dismissed dialog.
     */
    private void showExchangeFishTailDialog(){
        exchangeDialog = new ExchangeFishTailDialog();
        exchangeDialog.setData(redAmount,rechargeAmount,giftListBean,exchangeSelectType);
        exchangeDialog.setOnDismissListener( () ->{
            presenter.loadExchangeFishNum();
            exchangeDialog = null;
        });
        exchangeDialog.show(getChildFragmentManager(), "ExchangeFishTailDialog");
    }

    private void refreshUserInfo() {
        User user = UserUtils.getUser();
        if (user != null) {
            // A sex value of 1 picks the man placeholder; any other value picks the woman
            // placeholder.
            int defaultAvatar = user.sex == 1 ? R.mipmap.icon_man_nopadding : R.mipmap.icon_woman_nopadding;
            mIvAvatar.loadImage(user.headPortraitUrl, defaultAvatar);

            HeadFrameLoader.load(getContext(), user.headFrameUrl, user.headFrameNewUrl, mImgMyPendant, mSvga);
        }
    }

    /**
     * Each page receives its TabBean under the key "tabBean", and tab i's label is
     * tabs.get(i).tabName.
     */
    private void setupTabs(List<TabBean> tabs) {
        fragments = new ArrayList<>();
        String[] tabLabels = new String[tabs.size()];

        for (int i = 0; i < tabs.size(); i++) {
            DressUpMainFragment dressUpMainFragment = new DressUpMainFragment();
            Bundle args = new Bundle();
            args.putSerializable("tabBean", tabs.get(i));
            dressUpMainFragment.setArguments(args);
            fragments.add(dressUpMainFragment);
            tabLabels[i] = tabs.get(i).tabName;
        }

        // With the limit equal to the tab count (for example 4 for four tabs), the pager keeps
        // every page alive instead of recreating pages the user swiped away from.
        mViewPager.setOffscreenPageLimit(tabLabels.length);
        mViewPager.setCurrentItem(0);
        mSlidingTabLayout.setViewPager(mViewPager, tabLabels, getActivity(), fragments);
        mSlidingTabLayout.setOnTabSelectListener(new DressUpTabSelectListener(this, tabLabels));
    }

    @Override
    public void initViews() {
        // The presenter needs this view attached before it can deliver the show* callbacks.
        presenter.attachView(this);
    }

    @Subscriber(tag = "SP_EXCHANGE_CONVERT_SUCCESS" )
    public void exchangeConverSuccess(HomeListBean homeListBean){
        if (homeListBean != null ){
            if (homeListBean.chatList != null && homeListBean.chatList.size()>0){
                ChatRoomCheckActivity.start(getContext(),homeListBean.chatList.get(0).roomId,"");
                getActivity().finish();
            }else if (homeListBean.liveList != null && homeListBean.liveList.size()>0){
                AudienceActivity.start(getContext(),null,homeListBean.liveList.get(0).roomId,"");
                getActivity().finish();
            }
        }
    }

    @Subscriber(tag = "SP_EXCHANGE_PRODUCT_SUCCESS" )
    public void exchangeProductSuccess(String data){
        presenter.loadCatBalance();
        presenter.loadExchangeFishNum();
        presenter.loadProductList();
    }

    @Override
    public void setSelectedIndex(int position) {
        selectedIndex = position;
    }

    @Override
    public void initData() {
        // These loads are issued independently. The fish count load also triggers the gift list
        // load through showExchangeInfo.
        presenter.loadTabs();
        presenter.loadCatBalance();
        presenter.loadExchangeFishNum();
        presenter.loadMyDressList(UserUtils.getUserId(),3);
    }

    @Subscriber(tag = "SP_DRESS_UP_JUMP_TASK_CENTER")
    public void jumpToTaskCenter(ExchangeFailBean exchangeFailBean) {
        if (exchangeFailBean!=null){
            String str = exchangeFailBean.message;
            int code = exchangeFailBean.code;
            String buttonStr = "";
            if (code == 400004){
                buttonStr = "充值";
            }else if (code == 400005){
                buttonStr = "去获取";
            }

            if (TextUtils.isEmpty(str) || TextUtils.isEmpty(buttonStr)){
                return;
            }
            EventTracker.trackPageStart("cat_claw_not_enough_pop_page_view_page", "鱼尾不足弹窗页面浏览","cat_claw_not_enough_pop_page");
            PromptDialog.newBuilder(getContext()).setCancelable(true)
                    .setContent(str, R.color.color_262626, R.dimen.dimen_15sp)
                    .setContentMargins(R.dimen.dimen_4dp, R.dimen.dimen_30dp, R.dimen.dimen_4dp, R.dimen.dimen_24dp)
                    .setContentGravity(Gravity.CENTER)
                    .setPositiveButtonStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white)
                    .setPositiveButton(buttonStr, (dialog,which) ->{
                        EventTracker.trackClick("to_get_button_click","去获取按钮点击","cat_claw_not_enough_pop_page","cat_claw_not_enough_pop_page");
                        // Code 400004 goes to the recharge screen and 400005 opens the exchange
                        // dialog. Either way the prompt is closed.
                        int code1 = exchangeFailBean.code;
                        if (code1 == 400004){
                            navigateTo(RechargeCashActivity.class);
                        }else if (code1 == 400005){
                            showExchangeFishTailDialog();
                        }
                        dialog.dismiss();
                        // Posted by both buttons, so this tag fires whether the user proceeds or
                        // cancels.
                        EventBusHelper.post( "SP_CLOSE_EXCHANGE_GIFT_DIALOG", "");
                        EventTracker.trackPageEnd("cat_claw_not_enough_pop_page_view_page", "鱼尾不足弹窗页面浏览","cat_claw_not_enough_pop_page","cat_claw_not_enough_pop_page");
                    } )
                    .setNegativeButtonStyle(R.dimen.dimen_16sp,R.color.color_727375,R.color.color_FFFFFF)
                    .setNegativeButton("取消", (dialog,which) ->{
                        dialog.dismiss();
                        EventBusHelper.post( "SP_CLOSE_EXCHANGE_GIFT_DIALOG", "");
                        EventTracker.trackPageEnd("cat_claw_not_enough_pop_page_view_page", "鱼尾不足弹窗页面浏览","cat_claw_not_enough_pop_page","cat_claw_not_enough_pop_page");
                    } )
                    .build().showDialog();
        }
    }

    @OnClick({R.id.cl_remain_value, R.id.cl_fish_value})
    public void onClick(View view) {
        // Both areas are guarded by ClickUtils.isFastClick, so a rapid double tap does not open
        // two dialogs or two recharge screens. The remain-value area opens the exchange dialog;
        // the fish-value area opens recharge.
        switch (view.getId()) {
            case R.id.cl_remain_value:
                if (ClickUtils.isFastClick()) {
                    return;
                }
                showExchangeFishTailDialog();
                break;
            case R.id.cl_fish_value:
                if (ClickUtils.isFastClick()) {
                    return;
                }
                navigateTo(RechargeCashActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void showTabs(List<TabBean> list) {
        // A null or empty tab list shows the empty layout and leaves any existing pages untouched.
        // A non-empty list hides the empty layout and rebuilds all pages.
        if (list != null && list.size() > 0 ){
            lay_empty.setVisibility(View.GONE);
            setupTabs(list);
        }else {
            lay_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with trackPageStart in onResume, so each visible stretch of this screen is
        // reported as one page view.
        EventTracker.trackPageEnd("personalized_dress_up_page_view_page", "个性装扮页面浏览","personalized_dress_up_page","personalized_dress_up_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        EventTracker.trackPageStart("personalized_dress_up_page_view_page", "个性装扮页面浏览","personalized_dress_up_page");
    }

    /**
     * Compared with each previewed URL. A new non-empty URL is stored, while an empty URL or the
     * same URL again resets the field to "". For example, previewing frame A twice leaves "".
     */
    private String  staticFrameUrl = "";
    private String  dynamicFrameUrl = "";
    @Subscriber(tag = "SP_PREVIEW_PRODUCT_HEAD_FRAME" )
    public void previewDressUpHeadFrame(ProductBean category27DressUpBean){
        if (!TextUtils.isEmpty(category27DressUpBean.itemStaticImageUrl) && !category27DressUpBean.itemStaticImageUrl.equals(staticFrameUrl)){
            staticFrameUrl = category27DressUpBean.itemStaticImageUrl;
        }else {
            staticFrameUrl = "";
        }

        if (!TextUtils.isEmpty(category27DressUpBean.itemDynamicImageUrl) && !category27DressUpBean.itemDynamicImageUrl.equals(dynamicFrameUrl)){
            dynamicFrameUrl = category27DressUpBean.itemDynamicImageUrl;
        }else {
            dynamicFrameUrl = "";
        }

        // The null check must come before the Integer is unboxed. Category 15 is loaded into
        // mSvgaMav with no GIF view. Every other category, including a null category, is loaded
        // into mImgMyPendant and mSvga, replacing the worn frame shown by refreshUserInfo.
        if (category27DressUpBean.itemCategoryNo != null && category27DressUpBean.itemCategoryNo == 15){
            HeadFrameLoader.load(getContext(), category27DressUpBean.itemStaticImageUrl, category27DressUpBean.itemDynamicImageUrl,null,mSvgaMav);
        }else {
            HeadFrameLoader.load(getContext(), category27DressUpBean.itemStaticImageUrl, category27DressUpBean.itemDynamicImageUrl,mImgMyPendant,mSvga);
        }
    }

    @Override
    public void onInitilizeView() {
        super.onInitilizeView();
        // The avatar and frame come from the cached user rather than from the presenter.
        refreshUserInfo();

        Bundle bundle = getArguments();
        if (bundle != null){
            // Stored for showGiftList, which opens the exchange dialog automatically once the gift
            // list arrives.
            exchangeSelectType = bundle.getString("EXCHANGER_SELECT_TYPE");
        }
    }

    @Override
    public void showProductList(List<ProductListBean> list) {

    }

    @Override
    public void showExchangeInfo(ExchangeFishNum exchangeFishNum) {
        // The amounts are cached for later dialogs before the text is set. Each amount is
        // concatenated into a string and passed to NumberFormatUtils.format.
        rechargeAmount = exchangeFishNum.getRechargeAmounts();
        redAmount = exchangeFishNum.getRedAmounts();
        mTvCatValue.setText("" + NumberFormatUtils.format(""+exchangeFishNum.getFishTailAmount()));
        mGoldFish.setText("" +NumberFormatUtils.format(""+exchangeFishNum.getRechargeAmounts()));
        mFish.setText("" +NumberFormatUtils.format(""+exchangeFishNum.getRedAmounts()));
        // Loading the gift list here means showGiftList sees the amounts just stored. This also
        // runs after each dialog dismissal; by then exchangeSelectType is already null, so the
        // dialog is not reopened.
        presenter.loadExchangeGiftList();
    }

    @Override
    public void showCatBalance(CatBalanceBean catBalanceBean) {
    }

    @Override
    public void showGiftList(ExchangeFishGiftListBean exchangeFishGiftListBean) {
        // Kept for showExchangeFishTailDialog even when no automatic opening is pending.
        giftListBean = exchangeFishGiftListBean;
        // 带有兑换类型参数进入时，礼物列表返回后自动弹出兑换弹窗
        if (exchangeSelectType!=null){
            // A dialog opened by the user may still be showing. It is reused with fresh data, and
            // the isAdded check keeps the same fragment from being shown twice.
            if (exchangeDialog == null ){
                exchangeDialog = new ExchangeFishTailDialog();
            }
            exchangeDialog.setData(redAmount,rechargeAmount,exchangeFishGiftListBean,exchangeSelectType);
            exchangeDialog.setOnDismissListener( () ->{
                presenter.loadExchangeFishNum();
                exchangeDialog = null;
            });
            if (!exchangeDialog.isAdded()) {
                exchangeDialog.show(getChildFragmentManager(), "ExchangeFishTailDialog");
            }
            exchangeSelectType = null;
        }
    }

    @Override
    public void showBubbleList(List<MyDressListBean.MyBubbleBean> data) {
        // The presenter's response can arrive after the fragment has left its activity. Returning
        // here avoids caching with a missing context.
        if (isDetached()) {
            return;
        }
        // A null or empty list leaves the UserCache bubble list unchanged.
        if (data != null && !data.isEmpty()) {
            UserCache.getInstance().cacheBubbleImages(getContext(), data);
        }
    }
}

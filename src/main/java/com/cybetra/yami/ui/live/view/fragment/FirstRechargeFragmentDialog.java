/*
 * Shows a non-cancelable dialog that offers five first-recharge levels, each with a gift list, a
 * done mark and a pay button. Bonus data comes in through the arguments that newInstance builds.
 * refreshTabState fills the tab labels and done marks, then picks a level. Each selectTab method
 * sets currentTabIndex, swaps the tab backgrounds, loads that level's gifts into the horizontal
 * list, and sets the pay button's image and Boolean tag from the level's finish status.
 * currentTabIndex then drives both the banner text and the amount paid. Tapping pay either opens a
 * play dialog or posts an event with the amount, and a pay-success event triggers a reload of the
 * bonus data.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.user.activity.DialogPlayActivity;
import com.cybetra.yami.ui.user.bean.FirstChargeBonus;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.simple.eventbus.Subscriber;

/**
 * 首充豪礼
 */
public class FirstRechargeFragmentDialog extends BaseDialogFragment {
    /**
     * Values for the KEY_DIALOG_TYPE argument. On a pay tap, 0 opens the play dialog and 1 posts a
     * pay event carrying the level amount.
     */
    public static final int DIALOG_TYPE_PLAY = 0;
    public static final int DIALOG_TYPE_RECHARGE = 1;
    @BindView(R.id.cl_tab)
    ConstraintLayout clTab;
    /**
     * Argument keys that newInstance writes and initData reads back.
     */
    public static final String KEY_TAB_INDEX = "TAB_INDEX";
    public static final String KEY_DIALOG_TYPE = "DIALOG_TYPE";
    public static final String KEY_FIRST_CHARGE_BONUS = "FIRST_CHARGE_BONUS";
    @BindView(R.id.iv_tab_index_1)
    ImageView ivTabIndex1;
    @BindView(R.id.iv_tab_index_2)
    ImageView ivTabIndex2;
    @BindView(R.id.iv_tab_index_3)
    ImageView ivTabIndex3;
    @BindView(R.id.iv_tab_index_4)
    ImageView ivTabIndex4;
    @BindView(R.id.iv_tab_index_5)
    ImageView ivTabIndex5;
    /**
     * Done marks. refreshTabState shows one in place of the matching ivTabIndex icon when that
     * level's finish status is 1.
     */
    @BindView(R.id.iv_recharge_yes1)
    ImageView mIvRechargeYes1;
    @BindView(R.id.iv_recharge_yes2)
    ImageView mIvRechargeYes2;
    @BindView(R.id.iv_recharge_yes3)
    ImageView mIvRechargeYes3;
    @BindView(R.id.iv_recharge_yes4)
    ImageView mIvRechargeYes4;
    @BindView(R.id.iv_recharge_yes5)
    ImageView mIvRechargeYes5;
    @BindView(R.id.tv_djs_day)
    TextView mTvDjsDay;
    @BindView(R.id.tv_djs_hour1)
    TextView mTvDjsHour1;
    @BindView(R.id.tv_djs_hour2)
    TextView mTvDjsHour2;
    @BindView(R.id.tv_djs_minute1)
    TextView mTvDjsMinute1;
    @BindView(R.id.tv_djs_minute2)
    TextView mTvDjsMinute2;
    /**
     * Tab labels. refreshTabState sets each one to its level's amount string from the bonus data.
     */
    @BindView(R.id.tv_tab_index_1)
    TextView mTvTabName1;
    @BindView(R.id.tv_tab_index_2)
    TextView mTvTabName2;
    @BindView(R.id.tv_tab_index_3)
    TextView mTvTabName3;
    @BindView(R.id.tv_tab_index_4)
    TextView mTvTabName4;
    @BindView(R.id.tv_tab_index_5)
    TextView mTvTabName5;
    /**
     * Selected level, 0 to 4, used as an index into getBonuz(). updateBannerText and the pay click
     * both read it, so each selectTab method sets it first.
     */
    private int currentTabIndex;
    private LifecycleSubscriber httpRequester;
    /**
     * Seeded from the bonus data in initData. It stays 0 when the arguments carry no bonus.
     */
    int remainTime;
    /**
     * Read once from the arguments and compared against the DIALOG_TYPE constants on a pay tap.
     */
    private int dialogType;
    @BindView(R.id.rb_tab_index_1)
    RelativeLayout rbTabIndex1;
    @BindView(R.id.rb_tab_index_2)
    RelativeLayout rbTabIndex2;
    @BindView(R.id.rb_tab_index_3)
    RelativeLayout rbTabIndex3;
    @BindView(R.id.rb_tab_index_4)
    RelativeLayout rbTabIndex4;
    @BindView(R.id.rb_tab_index_5)
    RelativeLayout rbTabIndex5;
    @BindView(R.id.rvGiftList)
    RecyclerView rvGiftList;
    @BindView(R.id.tab_bg)
    ImageView tabBg;
    @BindView(R.id.tvRecharge)
    ImageView tvRecharge;
    @BindView(R.id.tvRechargeBanner)
    TextView tvRechargeBanner;
    BaseQuickAdapter giftAdapter;
    FirstChargeBonus firstChargeBonus;
    /**
     * Bound to the main looper. initData posts message 1 here, and onDestroyView removes any
     * pending message 1 so it is not delivered after the view is gone.
     */
    Handler mHandler = new CountdownHandler(this, Looper.getMainLooper());

    /**
     * 是否可以充值
     */
    private void updateRechargeButton(int status) {
        /**
         * 1为完成，0为未完成
         */
        if (status == 1) {
            // A finished level (status 1) gets the disabled image and a false tag, and the pay
            // click reads that tag to refuse payment.
            tvRecharge.setBackgroundResource(R.drawable.ic_first_recharge_unable);
            tvRecharge.setTag(false);
        } else {
            // Any status other than 1, not only 0, counts as payable and sets the tag to true.
            tvRecharge.setBackgroundResource(R.drawable.ic_first_recharge_pay_now);
            tvRecharge.setTag(true);
        }
    }

    /**
     * 获取首充礼包数据
     */
    private void loadFirstChargeBonus() {
        // With no customer id, no request is sent and the dialog keeps its current data.
        String customerId = AuthSession.getCustomerId();
        if (TextUtils.isEmpty(customerId)) return;

        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", customerId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        // The request is tied to httpRequester's lifecycle, and its result goes to a
        // FirstChargeBonusCallback that holds this dialog.
        httpRequester.bindLifecycle(HttpClientManager.getApiB().getFirstChargeBonus(body), new FirstChargeBonusCallback(this));
    }

    /**
     * 选择首充档位  1元档
     */
    private void selectTab1() {
        // Index 0 is the first entry of getBonuz().
        currentTabIndex = 0;
        tabBg.setBackgroundResource(R.mipmap.img_first_recharge_tab01_bg);
        // Order matters here. tabBg is raised above the tabs first, then the chosen tab is raised
        // above tabBg, so the chosen tab sits on top of the highlight and the others stay beneath
        // it.
        tabBg.bringToFront();
        rbTabIndex1.bringToFront();
        // The chosen tab clears its own background so the tabBg image shows through, and the other
        // four get the unselected background.
        rbTabIndex1.setBackground(null);
        rbTabIndex2.setBackgroundResource(R.mipmap.img_first_recharge_tab_un_select_bg);
        rbTabIndex3.setBackgroundResource(R.mipmap.img_first_recharge_tab_un_select_bg);
        rbTabIndex4.setBackgroundResource(R.mipmap.img_first_recharge_tab_un_select_bg);
        rbTabIndex5.setBackgroundResource(R.mipmap.img_first_recharge_tab_un_select_bg);
        // Without bonus data only the tab visuals change, and the gift list, pay button and banner
        // keep their previous state.
        if (firstChargeBonus != null) {
            giftAdapter.setNewData(firstChargeBonus.getBonuz().get(0).getLevelBonus());
            updateRechargeButton(firstChargeBonus.getBonuz().get(0).getFinishStatus());
            updateBannerText();
        }
    }

    /**
     * 选择首充档位  30元档
     */
    private void selectTab2() {
        // Same steps as selectTab1, for the entry at index 1.
        currentTabIndex = 1;
        tabBg.setBackgroundResource(R.mipmap.img_first_recharge_tab02_bg);
        tabBg.bringToFront();
        rbTabIndex2.bringToFront();
        rbTabIndex2.setBackground(null);
        rbTabIndex1.setBackgroundResource(R.mipmap.img_first_recharge_tab_un_select_bg);
        rbTabIndex3.setBackgroundResource(R.mipmap.img_first_recharge_tab_un_select_bg);
        rbTabIndex4.setBackgroundResource(R.mipmap.img_first_recharge_tab_un_select_bg);
        rbTabIndex5.setBackgroundResource(R.mipmap.img_first_recharge_tab_un_select_bg);
        if (firstChargeBonus != null) {
            giftAdapter.setNewData(firstChargeBonus.getBonuz().get(1).getLevelBonus());
            updateRechargeButton(firstChargeBonus.getBonuz().get(1).getFinishStatus());
            updateBannerText();
        }
    }

    /**
     * 选择首充档位   98元档
     */
    private void selectTab3() {
        // Same steps as selectTab1, for the entry at index 2.
        currentTabIndex = 2;
        tabBg.setBackgroundResource(R.mipmap.img_first_recharge_tab03_bg);
        tabBg.bringToFront();
        rbTabIndex3.bringToFront();
        rbTabIndex3.setBackground(null);
        rbTabIndex1.setBackgroundResource(R.mipmap.img_first_recharge_tab_un_select_bg);
        rbTabIndex2.setBackgroundResource(R.mipmap.img_first_recharge_tab_un_select_bg);
        rbTabIndex4.setBackgroundResource(R.mipmap.img_first_recharge_tab_un_select_bg);
        rbTabIndex5.setBackgroundResource(R.mipmap.img_first_recharge_tab_un_select_bg);
        if (firstChargeBonus != null) {
            giftAdapter.setNewData(firstChargeBonus.getBonuz().get(2).getLevelBonus());
            updateRechargeButton(firstChargeBonus.getBonuz().get(2).getFinishStatus());
            updateBannerText();
        }
    }

    /**
     * 选择首充档位   298元档
     */
    private void selectTab4() {
        // Same steps as selectTab1, for the entry at index 3.
        currentTabIndex = 3;
        tabBg.setBackgroundResource(R.mipmap.img_first_recharge_tab04_bg);
        tabBg.bringToFront();
        rbTabIndex4.bringToFront();
        rbTabIndex4.setBackground(null);
        rbTabIndex1.setBackgroundResource(R.mipmap.img_first_recharge_tab_un_select_bg);
        rbTabIndex2.setBackgroundResource(R.mipmap.img_first_recharge_tab_un_select_bg);
        rbTabIndex3.setBackgroundResource(R.mipmap.img_first_recharge_tab_un_select_bg);
        rbTabIndex5.setBackgroundResource(R.mipmap.img_first_recharge_tab_un_select_bg);
        if (firstChargeBonus != null) {
            giftAdapter.setNewData(firstChargeBonus.getBonuz().get(3).getLevelBonus());
            updateRechargeButton(firstChargeBonus.getBonuz().get(3).getFinishStatus());
            updateBannerText();
        }
    }

    /**
     * 选择首充档位  998元档
     */
    private void selectTab5() {
        // Same steps as selectTab1, for the entry at index 4.
        currentTabIndex = 4;
        tabBg.setBackgroundResource(R.mipmap.img_first_recharge_tab05_bg);
        tabBg.bringToFront();
        rbTabIndex5.bringToFront();
        rbTabIndex5.setBackground(null);
        rbTabIndex1.setBackgroundResource(R.mipmap.img_first_recharge_tab_un_select_bg);
        rbTabIndex2.setBackgroundResource(R.mipmap.img_first_recharge_tab_un_select_bg);
        rbTabIndex3.setBackgroundResource(R.mipmap.img_first_recharge_tab_un_select_bg);
        rbTabIndex4.setBackgroundResource(R.mipmap.img_first_recharge_tab_un_select_bg);
        if (firstChargeBonus != null) {
            giftAdapter.setNewData(firstChargeBonus.getBonuz().get(4).getLevelBonus());
            updateRechargeButton(firstChargeBonus.getBonuz().get(4).getFinishStatus());
            updateBannerText();
        }
    }

    /**
     * 改变需要单笔xx元不能领取的提示
     */
    private void updateBannerText() {
        // Builds three spans: white text, then orange text at 12 sp, then white text. Both amounts
        // come from the entry at currentTabIndex, so the banner reads 需单笔充值满98元，累计充值满98元无法领取 for a
        // level amount of "98". It needs non-null bonus data, and the select methods only call it
        // inside their null check.
        SpannableStringBuilder cs = new SpanUtils()
                .append("需").setForegroundColor(Color.parseColor("#FFFFFF"))
                .append("单笔").setForegroundColor(Color.parseColor("#FF5D00")).setFontSize(12, true)
                .append("充值满" + firstChargeBonus.getBonuz().get(currentTabIndex).getLevelAmount() + "元，累计充值满" + (firstChargeBonus.getBonuz().get(currentTabIndex).getLevelAmount()) + "元无法领取").setForegroundColor(Color.parseColor("#FFFFFF"))
                .create();
        tvRechargeBanner.setText(cs);
    }

    /*
     * 相应单笔充值是否完成
     */
    final void refreshTabState() {
        // With data present, getBonuz() must hold at least five entries, because indexes 0 to 4
        // are read without a size check.
        if (firstChargeBonus != null) {
            if (firstChargeBonus.getBonuz().get(0).getFinishStatus() == 1) {
                mIvRechargeYes1.setVisibility(View.VISIBLE);
                ivTabIndex1.setVisibility(View.GONE);
            } else {
                mIvRechargeYes1.setVisibility(View.GONE);
                ivTabIndex1.setVisibility(View.VISIBLE);
            }

            // Each level's done mark and tab icon are mutually exclusive: exactly one of the two
            // is visible, chosen by finish status 1.
            if (firstChargeBonus.getBonuz().get(1).getFinishStatus() == 1) {
                mIvRechargeYes2.setVisibility(View.VISIBLE);
                ivTabIndex2.setVisibility(View.GONE);
            } else {
                mIvRechargeYes2.setVisibility(View.GONE);
                ivTabIndex2.setVisibility(View.VISIBLE);
            }

            if (firstChargeBonus.getBonuz().get(2).getFinishStatus() == 1) {
                mIvRechargeYes3.setVisibility(View.VISIBLE);
                ivTabIndex3.setVisibility(View.GONE);
            } else {
                mIvRechargeYes3.setVisibility(View.GONE);
                ivTabIndex3.setVisibility(View.VISIBLE);
            }

            if (firstChargeBonus.getBonuz().get(3).getFinishStatus() == 1) {
                mIvRechargeYes4.setVisibility(View.VISIBLE);
                ivTabIndex4.setVisibility(View.GONE);
            } else {
                mIvRechargeYes4.setVisibility(View.GONE);
                ivTabIndex4.setVisibility(View.VISIBLE);
            }

            if (firstChargeBonus.getBonuz().get(4).getFinishStatus() == 1) {
                mIvRechargeYes5.setVisibility(View.VISIBLE);
                ivTabIndex5.setVisibility(View.GONE);
            } else {
                mIvRechargeYes5.setVisibility(View.GONE);
                ivTabIndex5.setVisibility(View.VISIBLE);
            }

            // The labels show the server's amount strings, while the click tracking below uses
            // fixed amounts.
            mTvTabName1.setText(firstChargeBonus.getBonuz().get(0).getLevelAmount());
            mTvTabName2.setText(firstChargeBonus.getBonuz().get(1).getLevelAmount());
            mTvTabName3.setText(firstChargeBonus.getBonuz().get(2).getLevelAmount());
            mTvTabName4.setText(firstChargeBonus.getBonuz().get(3).getLevelAmount());
            mTvTabName5.setText(firstChargeBonus.getBonuz().get(4).getLevelAmount());

            // With data, the choice made from finish statuses replaces the tab index passed in the
            // arguments.
            currentTabIndex = findFirstUnfinishedTab();
        }
        // Without data, the argument index is kept. Any value outside 1 to 4, including 0 or a
        // negative number, falls to the first level.
        switch (currentTabIndex) {
            case 1:
                selectTab2();
                break;
            case 2:
                selectTab3();
                break;
            case 3:
                selectTab4();
                break;
            case 4:
                selectTab5();
                break;
            default:
                selectTab1();
        }
    }

    // 优先选中未充值的98元档位，其次依次为1元、30元、298元、998元中未充值的档位；都已充值则保持当前档位
    private int findFirstUnfinishedTab() {
        // Only a status of exactly 0 counts here. For example, statuses [1,0,0,1,0] give 2,
        // [0,1,1,0,1] give 0, and [1,1,1,1,1] return currentTabIndex unchanged.
        if (firstChargeBonus.getBonuz().get(2).getFinishStatus() == 0) {
            return 2;
        } else if (firstChargeBonus.getBonuz().get(0).getFinishStatus() == 0) {
            return 0;
        } else if (firstChargeBonus.getBonuz().get(1).getFinishStatus() == 0) {
            return 1;
        } else if (firstChargeBonus.getBonuz().get(3).getFinishStatus() == 0) {
            return 3;
        } else if (firstChargeBonus.getBonuz().get(4).getFinishStatus() == 0) {
            return 4;
        }

        return currentTabIndex;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_first_recharge;
    }

    @Override
    protected void initData() {
        // Created here because loadFirstChargeBonus binds its requests through it.
        httpRequester = new LifecycleSubscriber();
        // The arguments must be set, as newInstance does. A missing int reads as 0, which means
        // play type and the first level.
        dialogType = getArguments().getInt(KEY_DIALOG_TYPE);
        currentTabIndex = getArguments().getInt(KEY_TAB_INDEX);
        // Bonus data is optional. Without it the tabs still show, but there are no gifts, labels
        // or pay amount.
        if (null != getArguments().getSerializable(KEY_FIRST_CHARGE_BONUS)) {
            this.firstChargeBonus = (FirstChargeBonus) getArguments().getSerializable(KEY_FIRST_CHARGE_BONUS);
            remainTime = firstChargeBonus.getRemainTime();
        }
        // Posts message 1 to the main-looper handler, and onDestroyView removes it again.
        mHandler.sendEmptyMessage(1);
        // Paired with the onPageEnd call in onDestroyView, using the same page names.
        TrackingHelper.onPageStart("first_recharge_campain_view_page", "弹出首充大礼包页面", "first_recharge_campain_page");
    }

    @Override
    protected void initView(View v) {

    }

    @Override
    protected void initListeners() {
        // The gift list scrolls horizontally.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGiftList.setLayoutManager(layoutManager);
        // The adapter is assigned before refreshTabState runs, because every select method calls
        // giftAdapter.setNewData when data is present.
        rvGiftList.setAdapter(giftAdapter = new FirstChargeBonusAdapter(this, R.layout.item_first_recharge_gift));
        refreshTabState();
    }

    @Override
    public void onDestroyView() {
        // Drops any pending message 1 so the handler does no work for a destroyed view.
        if (mHandler.hasMessages(1)) {
            mHandler.removeMessages(1);
        }
        TrackingHelper.onPageEnd("first_recharge_campain_view_page", "弹出首充大礼包页面", sourcePage, "first_recharge_campain_page");
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 对话框宽度：屏幕宽度减去两侧边距
        getDialog().getWindow().setLayout(DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 26), WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setWindowAnimations(R.style.dialog_anim_show_center);
        // Back key and outside taps do not dismiss the dialog. It closes through iv_close, and key
        // events go to FirstRechargeKeyListener.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new FirstRechargeKeyListener(this));
    }

    /**
     * The bonus is stored as a Serializable and may be null, in which case initData skips it and
     * remainTime stays 0.
     */
    public static FirstRechargeFragmentDialog newInstance(int tabIndex, int dialogType, FirstChargeBonus firstChargeBonus) {
        Bundle args = new Bundle();
        args.putInt(KEY_TAB_INDEX, tabIndex);
        args.putInt(KEY_DIALOG_TYPE, dialogType);
        args.putSerializable(KEY_FIRST_CHARGE_BONUS, firstChargeBonus);
        FirstRechargeFragmentDialog fragment = new FirstRechargeFragmentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.rb_tab_index_1, R.id.rb_tab_index_2, R.id.rb_tab_index_3, R.id.rb_tab_index_4, R.id.rb_tab_index_5, R.id.tvRecharge, R.id.iv_close})
    public void onViewClicked(View view) {
        // A tap within 300 ms of the previous one is ignored, so a double tap cannot select twice
        // or pay twice.
        if (CommonUtils.isRepeatedWithin(300L)) {
            return;
        }
        switch (view.getId()) {
            case R.id.rb_tab_index_1:
                selectTab1();
                // The tracked amount is a fixed label per tab, not the level amount from the
                // server.
                TrackingHelper.trackClickEventWithMap("recharge_button_selecte_click", "充值档位选中点击", sourcePage, "first_recharge_campain_page", NSMap.create().put("content_amount", "1" + "元").get());
                break;
            case R.id.rb_tab_index_2:
                selectTab2();
                TrackingHelper.trackClickEventWithMap("recharge_button_selecte_click", "充值档位选中点击", sourcePage, "first_recharge_campain_page", NSMap.create().put("content_amount", "30" + "元").get());
                break;
            case R.id.rb_tab_index_3:
                selectTab3();
                TrackingHelper.trackClickEventWithMap("recharge_button_selecte_click", "充值档位选中点击", sourcePage, "first_recharge_campain_page", NSMap.create().put("content_amount", "98" + "元").get());
                break;
            case R.id.rb_tab_index_4:
                selectTab4();
                TrackingHelper.trackClickEventWithMap("recharge_button_selecte_click", "充值档位选中点击", sourcePage, "first_recharge_campain_page", NSMap.create().put("content_amount", "298" + "元").get());
                break;
            case R.id.rb_tab_index_5:
                selectTab5();
                TrackingHelper.trackClickEventWithMap("recharge_button_selecte_click", "充值档位选中点击", sourcePage, "first_recharge_campain_page", NSMap.create().put("content_amount", "998" + "元").get());
                break;
            case R.id.tvRecharge:
                // Phone binding is checked before anything else, so an unbound user only sees the
                // bind-phone dialog.
                if (!AuthSession.isPhoneBound()) {
                    DialogUtils.showBindPhoneDialog(context);
                    return;
                }
                // Without bonus data there is no level amount to pay, so nothing happens.
                if (firstChargeBonus == null) {
                    return;
                }
                // A null tag does not block the payment by itself; it is null only until
                // updateRechargeButton has run once. Only an explicit false, set for a finished
                // level, blocks it.
                if (tvRecharge.getTag() != null && !((Boolean) tvRecharge.getTag())) {
                    return;
                }
                // Defaults to index 0, so a currentTabIndex outside 0 to 4 pays the first level's
                // amount.
                String rechargeAmount = firstChargeBonus.getBonuz().get(0).getLevelAmount();
                // The DIALOG_TYPE constants are compared here only for their values 0 and 1. For
                // example, currentTabIndex 3 pays getBonuz().get(3)'s amount.
                if (currentTabIndex == DIALOG_TYPE_PLAY) {
                    rechargeAmount = firstChargeBonus.getBonuz().get(0).getLevelAmount();
                } else if (currentTabIndex == DIALOG_TYPE_RECHARGE) {
                    rechargeAmount = firstChargeBonus.getBonuz().get(1).getLevelAmount();
                } else if (currentTabIndex == 2) {
                    rechargeAmount = firstChargeBonus.getBonuz().get(2).getLevelAmount();
                } else if (currentTabIndex == 3) {
                    rechargeAmount = firstChargeBonus.getBonuz().get(3).getLevelAmount();
                } else if (currentTabIndex == 4) {
                    rechargeAmount = firstChargeBonus.getBonuz().get(4).getLevelAmount();
                }

                // A dialogType other than 0 or 1 makes the pay tap do nothing after these checks.
                if (dialogType == DIALOG_TYPE_PLAY) {
                    DialogPlayActivity.newInstance(rechargeAmount).show(getActivity().getSupportFragmentManager(), "dialog_play");
                } else if (dialogType == DIALOG_TYPE_RECHARGE) {
                    EventBusUtils.post("EVENT_FIRST_RECHARGE_DIALOG_CALL_RECHARGE_TO_PAY", rechargeAmount);
                }
                break;
            case com.huancai.shuangyu.R.id.iv_close:
                // dismissAllowingStateLoss closes the dialog even after the host's state has been
                // saved, where a plain dismiss would throw.
                dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * 订阅充值成功通知，刷新UI
     */
    @Subscriber(tag = "EVENT_PAY_SUCCESS_REFRESH_FIRST_RECHARGE")
    public void refreshFirstRechargeState(Object o) {
        // The event payload is ignored, and the handler simply re-requests the bonus data for the
        // current customer.
        loadFirstChargeBonus();
    }
}

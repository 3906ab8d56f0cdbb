/*
 * Shows a full-width, centered result dialog for one treasure expedition, restyling one layout for
 * four outcomes held in expeditionType: 1 success, 2 failure, 3 expired, 4 no chances left.
 * showResult packs the type, send number and ReceiveTreasureBean into arguments, and initArguments
 * reads them back by the same keys. initView then picks the background, title, visibility and
 * margins by type, and fills amounts from the bean's string fields. When the view is torn down,
 * the dialog posts "update_treasure_list" on EventBus and sends page-end and close tracking
 * events. The details button dismisses the dialog and opens WealthExpeditionDetailFragment on the
 * parent fragment with the send number.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.bean.ReceiveTreasureBean;

import org.json.JSONObject;

public class WealthExpeditionOperateFragment extends BaseDialogFragment {

    private static final String EXTRA_TYPE = "extra_type";
    private static final String EXTRA_SEND_NO = "extra_send_no";
    private static final String EXTRA_TREASURE = "extra_treasure";

    @BindView(R.id.container_layout)
    ConstraintLayout mContainerLayout;

    @BindView(R.id.operate_title_bg_iv)
    ImageView mOperateTitleBgIv;

    @BindView(R.id.lucky_obtain_number_tv)
    TextView mLuckyObtainNumberTv;

    @BindView(R.id.operate_end_number_tv)
    TextView mOperateEndNumberTv;

    @BindView(R.id.operate_title_tv)
    TextView mOperateTitleTv;

    @BindView(R.id.failed_give_number_tv)
    TextView mFailedGiveNumberTv;

    @BindView(R.id.failed_give_tv)
    TextView mFailedGiveTv;

    @BindView(R.id.operate_obtain_number_tv)
    TextView mOperateObtainNumberTv;

    @BindView(R.id.look_detail_rtv)
    RadiusTextView mLookDetailRTv;

    @BindView(R.id.center_layout)
    ConstraintLayout mCenterLayout;

    @BindView(R.id.expedition_failed_desc_tv)
    TextView mFailedDescTv;

    private int expeditionType; // 探险结果, 1-成功, 2-失败, 3-已失效, 4-无探险机会
    private ReceiveTreasureBean treasure;
    private String sendNo;

    /**
     * The dialog is shown on the caller's child fragment manager, which makes the caller its
     * parent fragment for the details button.
     */
    public static void showResult(Fragment fragment, int expeditionType, ReceiveTreasureBean recode, String sendNo) {
        Bundle result = new Bundle();
        result.putInt(EXTRA_TYPE, expeditionType);
        result.putString(EXTRA_SEND_NO, sendNo);
        result.putSerializable(EXTRA_TREASURE, recode);
        WealthExpeditionOperateFragment operateFragment = new WealthExpeditionOperateFragment();
        operateFragment.setArguments(result);
        operateFragment.show(fragment.getChildFragmentManager(), "");
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        super.initArguments(savedInstanceState);
        if (savedInstanceState != null) {
            expeditionType = savedInstanceState.getInt(EXTRA_TYPE);
            treasure = (ReceiveTreasureBean) savedInstanceState.getSerializable(EXTRA_TREASURE);
            // Passing sendNo as the default keeps the current value when the key is absent.
            sendNo = savedInstanceState.getString(EXTRA_SEND_NO, sendNo);
        }
    }

    @Override
    protected void initView(View view) {
        TrackingHelper.onPageStart(/*埋点事件名*/"results_treasure_adventure_view_page",
                /*埋点名称*/"进入探险结果页",
                "results_treasure_adventure_page");
        // Types 1 and 2 read fields of treasure, so a bean must be present for them.
        if (expeditionType == 1) {// 宝箱成功
            // 背景图
            mContainerLayout.setBackgroundResource(R.drawable.expedition_operate_success);
            // 横幅图
            mOperateTitleBgIv.setImageResource(R.drawable.expedition_operate_success_title_bg);
            // 标题
            mOperateTitleTv.setText("探险成功");
            // 赠送的数量和描述
            mFailedGiveNumberTv.setVisibility(View.GONE);
            mFailedGiveTv.setVisibility(View.GONE);
            mFailedDescTv.setVisibility(View.GONE);
            // 居中布局缩距
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mCenterLayout.getLayoutParams();
            // The success layout hides the failure texts, so the center block's bottom margin is
            // set to 28dp to close the gap.
            params.bottomMargin = DensityUtils.dp2px(28);
            mCenterLayout.setLayoutParams(params);

            // devilSign holds tail numbers separated by commas, shown with 、; for example "3,7"
            // becomes "探险尾号:3、7", and a single "5" is shown as it is.
            if (treasure.devilSign.contains(",")) {
                mOperateEndNumberTv.setText("探险尾号:" + treasure.devilSign.replace(",", "、"));
            } else {
                mOperateEndNumberTv.setText("探险尾号:" + treasure.devilSign);
            }

            // A value that does not parse leaves the text as the layout set it; "20" shows "+20",
            // "0" shows "+0", and "-5" shows "-5".
            try {
                int receiveAmount = Integer.parseInt(treasure.receiveAmount);
                mOperateObtainNumberTv.setText(receiveAmount >= 0 ? ("+" + receiveAmount) : String.valueOf(receiveAmount));
            } catch (Exception ignored) {
            }

            try {
                int luckyAmounts = Integer.parseInt(treasure.luckyAmounts);
                mLuckyObtainNumberTv.setText(luckyAmounts >= 0 ? ("+" + luckyAmounts) : String.valueOf(luckyAmounts));
            } catch (Exception ignored) {
            }

        } else if (expeditionType == 2) {// 宝箱失败
            // 背景图
            mContainerLayout.setBackgroundResource(R.drawable.expedition_operate_failed);
            // 横幅图
            mOperateTitleBgIv.setImageResource(R.drawable.expedition_operate_failed_title_bg);
            // 标题
            mOperateTitleTv.setText("探险失败");
            mOperateTitleTv.setTextColor(Color.parseColor("#CF8609"));
            // 赠送的数量和描述
            mFailedGiveNumberTv.setVisibility(View.VISIBLE);
            mFailedGiveTv.setVisibility(View.VISIBLE);
            mFailedDescTv.setVisibility(View.VISIBLE);
            // 标题距离边框缩距
            ConstraintLayout.LayoutParams params0 = (ConstraintLayout.LayoutParams) mOperateTitleTv.getLayoutParams();
            params0.topMargin = DensityUtils.dp2px(38);
            mOperateTitleTv.setLayoutParams(params0);

            // The replace leaves a value without commas as it is, so no contains check is needed.
            mOperateEndNumberTv.setText("探险尾号:" + treasure.devilSign.replace(",", "、"));

            try {
                int receiveAmount = Integer.parseInt(treasure.receiveAmount);
                mOperateObtainNumberTv.setText(receiveAmount >= 0 ? ("+" + receiveAmount) : String.valueOf(receiveAmount));
            } catch (Exception ignored) {
            }

            try {
                int luckyAmounts = Integer.parseInt(treasure.luckyAmounts);
                mLuckyObtainNumberTv.setText(luckyAmounts >= 0 ? ("+" + luckyAmounts) : String.valueOf(luckyAmounts));
            } catch (Exception ignored) {
            }

            // The lost amount is prefixed with a minus sign; "15" shows "-15".
            try {
                int treasureAmounts = Integer.parseInt(treasure.treasureAmounts);
                mFailedGiveNumberTv.setText("-" + treasureAmounts);
            } catch (Exception ignored) {
            }
        } else if (expeditionType == 3) {// 宝藏已失效
            // 背景图
            mContainerLayout.setBackgroundResource(R.drawable.expedition_operate_success);
            // 横幅图
            mOperateTitleBgIv.setVisibility(View.GONE);
            // 标题
            mOperateTitleTv.setText("宝藏探险");

            mOperateEndNumberTv.setText("手慢了，此宝藏已失效\n换一个试试吧");

            // Types 3 and 4 hide the amounts block and do not read treasure, so the bean may be
            // null for them.
            mCenterLayout.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams failedDesc = (ConstraintLayout.LayoutParams) mOperateEndNumberTv.getLayoutParams();
            // 26dp above and below the message stands in for the space of the hidden center block.
            failedDesc.topMargin = DensityUtils.dp2px(24 + 2);
            failedDesc.bottomMargin = DensityUtils.dp2px(24 + 2);
            mOperateEndNumberTv.setLayoutParams(failedDesc);

            ConstraintLayout.LayoutParams detailParams = (ConstraintLayout.LayoutParams) mLookDetailRTv.getLayoutParams();
            // Lifts the details button 50dp from the bottom to fit the shorter layout.
            detailParams.bottomMargin = DensityUtils.dp2px(46 + 4);
            mLookDetailRTv.setLayoutParams(detailParams);
        } else if (expeditionType == 4) {// 宝藏无探险机会
            // 背景图
            mContainerLayout.setBackgroundResource(R.drawable.expedition_operate_success);
            // 横幅图
            mOperateTitleBgIv.setVisibility(View.GONE);
            // 标题
            mOperateTitleTv.setText("宝藏探险");

            // Same layout as type 3; only the message differs.
            mOperateEndNumberTv.setText("手慢了，此宝藏已无探险\n机会，换一个试试吧");

            mCenterLayout.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams failedDesc = (ConstraintLayout.LayoutParams) mOperateEndNumberTv.getLayoutParams();
            failedDesc.topMargin = DensityUtils.dp2px(24 + 2);
            failedDesc.bottomMargin = DensityUtils.dp2px(24 + 2);
            mOperateEndNumberTv.setLayoutParams(failedDesc);

            ConstraintLayout.LayoutParams detailParams = (ConstraintLayout.LayoutParams) mLookDetailRTv.getLayoutParams();
            detailParams.bottomMargin = DensityUtils.dp2px(46 + 4);
            mLookDetailRTv.setLayoutParams(detailParams);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // Unlike the notice dialog, this window spans the full screen width.
        getDialog().getWindow().setLayout((DensityUtils.getScreenWidth(context)), ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setWindowAnimations(R.style.picker_view_scale_anim);
    }

    @Override
    public void onDestroyView() {
        // Posted before super so the treasure list refreshes on every close path, whether by
        // close, details or the host going away.
        EventBusUtils.post("update_treasure_list");
        try {
            JSONObject elementProperties = new JSONObject();
            // Stays empty for any type outside 1 to 4, and is sent that way.
            String resultType = "";
            if (expeditionType == 1) {
                resultType = "成功";
            } else if (expeditionType == 2) {
                resultType = "失败";
            } else if (expeditionType == 3) {
                resultType = "已失效";
            } else if (expeditionType == 4) {
                resultType = "无探险";
            }
            elementProperties.put("content_title", resultType);
            /*扩展事件属性json*/
            TrackingHelper.onPageEndWithExtra(/*埋点事件名*/"results_treasure_adventure_view_page",
                    /*埋点名称*/"进入探险结果页",
                    /*上级页面名*/"treasure_adventure_entrance_page",
                    /*当前页面名*/"results_treasure_adventure_page",/*页面扩展内容*/elementProperties);
        } catch (Exception ignored) {
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Sent on every destruction, including after the details button, not only on the close
        // icon.
        TrackingHelper.trackClickEvent(/*元素事件名称*/"close_results_treasure_adventure_click",
        /*元素事件位置名*/"关闭探险结果页",
                /*上级页面名*/"treasure_adventure_entrance_page",
                /*当前页面名*/"results_treasure_adventure_page");

        super.onDestroy();
    }

    @OnClick({com.huancai.shuangyu.R.id.ivClose, R.id.look_detail_rtv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.huancai.shuangyu.R.id.ivClose:
                // The close icon id comes from a different R class and must match the one in this
                // layout.
                dismiss();
                break;
            case R.id.look_detail_rtv:
                // Dismisses first, then opens details on the parent fragment, since this dialog
                // sits in that parent's child fragment manager.
                dismiss();
                WealthExpeditionDetailFragment.openWithSendNo(getParentFragment(), sendNo);
                /*元素被点击*/
                TrackingHelper.trackClickEvent(/*元素事件名称*/"detail_results_treasure_adventure_click",
                        /*元素事件位置名*/"点击探险结果页查看详情",
                        /*上级页面名*/"treasure_adventure_entrance_page",
                        /*当前页面名*/"results_treasure_adventure_page");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_weath_expedition_operate;
    }

    @Override
    protected void initListeners() {
    }
}

/*
 * Shows a centred dialog with the result of one treasure expedition, and an integer result type
 * decides its layout. Types 1 and 2 show the box tail numbers, the amounts and a random result,
 * while types 3 and 4 shrink to a single message. The static show method packs the type, the
 * treasure and the send number into arguments, handleArguments copies them into fields, and
 * initView reads those fields to set up the bound views. Closing the dialog records tracking
 * events and posts an "update_treasure_list" bus event. The detail button dismisses the dialog and
 * then opens the detail screen on the host fragment.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.libalum.shortvideo.util.DpUtils;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.ui.home.bean.ReceiveTreasureBean;

import org.json.JSONObject;

public class WealthExpeditionOperateOldFragment extends BaseDialogFragment {
    private static final String EXTRA_TYPE = "extra_type";
    private static final String EXTRA_SEND_NO = "extra_send_no";
    private static final String EXTRA_TREASURE = "extra_treasure";

    /**
     * Result code from 1 to 4, chosen by the caller. Any other value leaves the layout as inflated
     * and sends an empty content_title when the view is destroyed.
     */
    private int resultType;
    private String sendNo;
    private ReceiveTreasureBean treasure;

    @BindView(R.id.operate_title_bg_iv)
    ImageView mOperateTitleBgIv;
    @BindView(R.id.operate_random_number_tv)
    TextView mTvRandomNumber;
    @BindView(R.id.operate_end_number_tv)
    TextView mOperateEndNumberTv;
    @BindView(R.id.center_layout)
    ConstraintLayout mCenterLayout;
    @BindView(R.id.operate_obtain_number_tv)
    TextView mOperateObtainNumberTv;
    @BindView(R.id.lucky_obtain_number_tv)
    TextView mLuckyObtainNumberTv;
    @BindView(R.id.failed_give_number_tv)
    TextView mFailedGiveNumberTv;
    @BindView(R.id.failed_give_tv)
    TextView mFailedGiveTv;
    @BindView(R.id.expedition_failed_desc_tv)
    TextView mFailedDescTv;

    @BindView(R.id.look_detail_rtv)
    TextView mLookDetailRTv;
    @BindView(R.id.ll_random)
    LinearLayout mLlRandom;

    /**
     * Uses the host's child fragment manager, so the host becomes this dialog's parent fragment,
     * and that is where onViewClicked later opens the detail screen.
     */
    public static void show(Fragment fragment, int type, ReceiveTreasureBean treasure, String sendNo) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        bundle.putString(EXTRA_SEND_NO, sendNo);

        bundle.putSerializable(EXTRA_TREASURE, treasure);

        WealthExpeditionOperateOldFragment dialog = new WealthExpeditionOperateOldFragment();
        dialog.setArguments(bundle);

        dialog.show(fragment.getChildFragmentManager(), "");
    }

    @Override
    public void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);

        if (arguments != null) {
            resultType = arguments.getInt(EXTRA_TYPE);
            treasure = (ReceiveTreasureBean) arguments.getSerializable(EXTRA_TREASURE);
            // Falls back to the current sendNo, which is null on a new instance, when the argument
            // is missing.
            sendNo = arguments.getString(EXTRA_SEND_NO, sendNo);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_weath_expedition_operate_old;
    }

    @Override
    protected void initListener2() {

    }

    @Override
    public void onDestroy() {
        // Records the close event once, when the fragment itself is destroyed, rather than each
        // time its view is torn down.
        EventTracker.trackClick("close_results_treasure_adventure_click", "关闭探险结果页", "treasure_adventure_entrance_page", "results_treasure_adventure_page");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Posted each time the view is destroyed, so subscribers to this event can reload their
        // treasure list.
        EventBusHelper.post("update_treasure_list");
        try {
            JSONObject jsonObject = new JSONObject();
            // Types outside 1 to 4 keep the empty content. Any exception while building or sending
            // the event is swallowed, so super.onDestroyView still runs.
            String content = "";
            if (resultType == 1) {
                content = "成功";
            } else if (resultType == 2) {
                content = "失败";
            } else if (resultType == 3) {
                content = "已失效";
            } else if (resultType == 4) {
                content = "无探险";
            }
            jsonObject.put("content_title", content);
            EventTracker.trackPageView("results_treasure_adventure_view_page", "进入探险结果页", "treasure_adventure_entrance_page", "results_treasure_adventure_page", jsonObject);
        } catch (Exception e) {
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied on each start: the window takes the full screen width from DpUtils, wraps its
        // height to the content, sits centred and uses the scale animation style.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setLayout(DpUtils.getScreenWidth(this.context), ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setWindowAnimations(R.style.picker_view_scale_anim);
    }

    @Override
    protected void initView(View view) {
        EventTracker.trackPageView("results_treasure_adventure_view_page", "进入探险结果页", "results_treasure_adventure_page");
        // The random result is the only treasure value checked for null. An empty string keeps the
        // text from the layout.
        if (treasure != null && !TextUtils.isEmpty(treasure.randomResult)) {
            mTvRandomNumber.setText(treasure.randomResult);
        }
        // Types 1 and 2 read treasure and treasure.devilSign directly, so they need a non-null
        // treasure with a non-null devilSign.
        if (resultType == 1) {
            mOperateTitleBgIv.setImageResource(R.drawable.expedition_operate_success_title_bg);
            mFailedGiveNumberTv.setVisibility(View.GONE);
            mFailedGiveTv.setVisibility(View.GONE);
            mFailedDescTv.setVisibility(View.GONE);
            mTvRandomNumber.setTextColor(Color.WHITE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mCenterLayout.getLayoutParams();
            // With the three failure views gone, the centre block's bottom margin is set to 28dp,
            // converted to pixels.
            layoutParams.bottomMargin = DensityUtils.dp2px(28);
            mCenterLayout.setLayoutParams(layoutParams);
            // Comma-separated tail numbers are joined with "、" instead, so "3,8" becomes "3、8". A
            // value with no comma is shown as it is.
            if (treasure.devilSign.contains(",")) {
                mOperateEndNumberTv.setText("箱子尾号:" + treasure.devilSign.replace(",", "、"));
            } else {
                mOperateEndNumberTv.setText("箱子尾号:" + treasure.devilSign);
            }
            try {
                // The amount arrives as a string, is parsed as an int and is shown with an
                // explicit sign: "-15" gives "-15" and "0" gives "+0". Text that fails to parse
                // leaves the view unchanged.
                int i = Integer.parseInt(treasure.receiveAmount);
                mOperateObtainNumberTv.setText((i >= 0 ? "+" : "-") + Math.abs(i));
            } catch (Exception e) {
            }
            try {
                int i = Integer.parseInt(treasure.luckyAmounts);
                mLuckyObtainNumberTv.setText((i >= 0 ? "+" : "-") + Math.abs(i));
                // Only a positive lucky amount is coloured 0xffff5d00; zero or a negative amount
                // stays white. For example, 5 shows "+5" in that colour.
                mLuckyObtainNumberTv.setTextColor(i > 0 ? 0xffff5d00 : 0xffffffff);
            } catch (Exception e) {
            }
        } else if (resultType == 2) {
            // The failure type shows the three failure views and tints the random number with
            // 0xffffd514. Otherwise it fills the same fields as type 1.
            mOperateTitleBgIv.setImageResource(R.drawable.expedition_operate_failed_title_bg);
            mFailedGiveNumberTv.setVisibility(View.VISIBLE);
            mFailedGiveTv.setVisibility(View.VISIBLE);
            mFailedDescTv.setVisibility(View.VISIBLE);
            mTvRandomNumber.setTextColor(0xffffd514);
            mOperateEndNumberTv.setText("箱子尾号:" + treasure.devilSign.replace(",", "、"));
            try {
                int i = Integer.parseInt(treasure.receiveAmount);
                mOperateObtainNumberTv.setText((i >= 0 ? "+" : "-") + Math.abs(i));
            } catch (Exception e) {
            }
            try {
                int i = Integer.parseInt(treasure.luckyAmounts);
                mLuckyObtainNumberTv.setText((i >= 0 ? "+" : "-") + Math.abs(i));
                mLuckyObtainNumberTv.setTextColor(i > 0 ? 0xffff5d00 : 0xffffffff);
            } catch (Exception e) {
            }
            try {
                // The forfeited treasure amount always gets a minus sign in front, so "20" shows
                // "-20". A value that fails to parse keeps the layout's text.
                int i = Integer.parseInt(treasure.treasureAmounts);
                mFailedGiveNumberTv.setText("-" + i);
            } catch (Exception e) {
            }
        } else if (resultType == 3) {
            // Types 3 and 4 hide the title image, the random row, the detail button and the centre
            // block. That leaves mOperateEndNumberTv as the only message, so it gets 26dp top and
            // bottom margins. With the detail button hidden, only close can end these dialogs.
            mOperateTitleBgIv.setVisibility(View.GONE);
            mLlRandom.setVisibility(View.GONE);
            mLookDetailRTv.setVisibility(View.GONE);
            mOperateEndNumberTv.setText("手慢了，此宝藏已失效\n换一个试试吧");
            mCenterLayout.setVisibility(View.GONE);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mOperateEndNumberTv.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dp2px(26);
            layoutParams.bottomMargin = DensityUtils.dp2px(26);
            mOperateEndNumberTv.setLayoutParams(layoutParams);
        } else if (resultType == 4) {
            mOperateTitleBgIv.setVisibility(View.GONE);
            mLlRandom.setVisibility(View.GONE);
            mLookDetailRTv.setVisibility(View.GONE);
            mOperateEndNumberTv.setText("手慢了，此宝藏已无探险\n机会，换一个试试吧");
            mCenterLayout.setVisibility(View.GONE);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mOperateEndNumberTv.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dp2px(26);
            layoutParams.bottomMargin = DensityUtils.dp2px(26);
            mOperateEndNumberTv.setLayoutParams(layoutParams);
        }
    }

    @OnClick({R.id.look_detail_rtv, com.huancai.shuangyu.R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.look_detail_rtv:
                // Dismisses first, then opens the detail screen on the parent fragment (the host
                // passed to show) with the stored send number.
                dismiss();
                WealthExpeditionDetailFragment.openWithSendNo(getParentFragment(), sendNo);
                EventTracker.trackClick("detail_results_treasure_adventure_click", "点击探险结果页查看详情", "treasure_adventure_entrance_page", "results_treasure_adventure_page");
                break;
            case com.huancai.shuangyu.R.id.tv_close:
                dismiss();
                break;
        }
    }
}

/*
 * Shows the daily sign-in result dialog: a static factory packs the sign-in schedule and the
 * reward just earned into serializable arguments, initArguments reads them back and fills the
 * bound views, and the close icon gets its own click listener. The schedule fills seven daily
 * cells, where days already counted are dimmed and the following day gets a highlight background,
 * driven by the series-day count. Tracking brackets the visible period: onStart reports page start
 * and onDismiss page end, while onDismiss also notifies an optional listener unless
 * notifyOnDismiss is false.
 */
package com.cybetra.yami.ui.home.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.bean.SignInEntity;
import com.cybetra.yami.ui.home.bean.SignInSuccessEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到信息弹框
 */
public class SignInDialogFragment extends BaseDialogFragment {

    /**
     * Bundle key for the SignInEntity schedule; newInstance writes it and initArguments reads it,
     * so both sides must use this constant.
     */
    public static final String SIGN_IN_DATA_KEY = "sign_in_data";
    /**
     * Bundle key for the SignInSuccessEntity earned in this sign-in; it may be stored as null,
     * which initArguments tolerates by skipping the earned-reward section.
     */
    public static final String SIGN_IN_REWARD_KEY = "SIGN_IN_REWARD_DATA_BEAN";
    List<SignInEntity.DataBean> baseRewards = new ArrayList<>();
    @BindView(R.id.iv_award_day1)
    ImageView mIvAwardDay1;
    @BindView(R.id.iv_award_day3)
    ImageView mIvAwardDay3;
    @BindView(R.id.iv_award_day4)
    ImageView mIvAwardDay4;
    @BindView(R.id.iv_award_day6)
    ImageView mIvAwardDay6;
    @BindView(R.id.tv_gift_day1_num)
    TextView mTvGiftDay1Num;
    @BindView(R.id.tv_gift_day3_num)
    TextView mTvGiftDay3Num;
    @BindView(R.id.tv_gift_day4_num)
    TextView mTvGiftDay4Num;
    @BindView(R.id.tv_gift_day6_num)
    TextView mTvGiftDay6Num;
    @BindView(R.id.tv_exp_day1)
    TextView mTvExpDay1;
    @BindView(R.id.tv_exp_day2)
    TextView mTvExpDay2;
    @BindView(R.id.tv_exp_day3)
    TextView mTvExpDay3;
    @BindView(R.id.tv_exp_day4)
    TextView mTvExpDay4;
    @BindView(R.id.tv_exp_day5)
    TextView mTvExpDay5;
    @BindView(R.id.tv_exp_day6)
    TextView mTvExpDay6;
    @BindView(R.id.tv_exp_day7)
    TextView mTvExpDay7;
    @BindView(R.id.tv_lianxu_days)
    TextView mTvLianxuDays;
    @BindView(R.id.iv_award_1)
    ImageView mIvAward1;
    @BindView(R.id.iv_award_3)
    ImageView mIvAward3;
    @BindView(R.id.tv_get_exp)
    TextView mTvGetExp;
    @BindView(R.id.tv_get_award1_num)
    TextView mTvGetAward1Num;
    @BindView(R.id.tv_get_award2_num)
    TextView mTvGetAward2Num;
    @BindView(R.id.tv_days)
    TextView mTvDays;
    @BindView(R.id.tv_days1)
    TextView mTvDays1;
    @BindView(R.id.rl_extra)
    RelativeLayout mRlExtra;
    @BindView(com.huancai.shuangyu.R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.rl_content1)
    RelativeLayout mRlContent1;
    @BindView(R.id.rl_content2)
    RelativeLayout mRlContent2;
    @BindView(R.id.rl_content3)
    RelativeLayout mRlContent3;
    @BindView(R.id.rl_content4)
    RelativeLayout mRlContent4;
    @BindView(R.id.rl_content5)
    RelativeLayout mRlContent5;
    @BindView(R.id.rl_content6)
    RelativeLayout mRlContent6;
    @BindView(R.id.rl_content7)
    RelativeLayout mRlContent7;
    /**
     * Sign-in schedule read from the arguments; a null value stops initArguments before any view
     * is filled.
     */
    SignInEntity signInData;
    /**
     * Optional callback run from onDismiss; it stays null until setDismissListener is called.
     */
    private SignInDismissListener dismissListener;
    private SignInSuccessEntity rewardData;
    /**
     * Gates the listener callback in onDismiss; true by default, so a registered listener hears
     * every dismissal.
     */
    private boolean notifyOnDismiss = true;

    /**
     * @param signInSuccessEntity 签到成功后的奖励数据
     * @param signInEntity        签到信息数据（包含每日奖励）
     */
    public static SignInDialogFragment newInstance(SignInSuccessEntity signInSuccessEntity, SignInEntity signInEntity) {
        // Both entities travel as Serializable fragment arguments, so a fragment rebuilt by the
        // framework gets the same data back.
        final Bundle args = new Bundle();
        final SignInDialogFragment fragment = new SignInDialogFragment();
        args.putSerializable(SIGN_IN_DATA_KEY, signInEntity);
        args.putSerializable(SIGN_IN_REWARD_KEY, signInSuccessEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // Caches the host context in the base-class field; getContext returns null while the
        // fragment is not attached.
        context = getContext();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The superclass dismissal handling runs first, then the listener and the page-end event.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            // Both a listener and the flag are needed; if either is missing the callback is
            // skipped, but the page-end event below is still sent.
            if (notifyOnDismiss) {
                dismissListener.onSignInDismissed();
            }
        }

        // Pairs with the onPageStart call in onStart using the same page identifiers, closing the
        // tracked viewing span.
        TrackingHelper.onPageEnd("daily_sign_view_page", "浏览每日签到弹框", "", "daily_sign_page");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fixes the width at 360 dp converted to pixels and lets the height follow the content;
        // this happens in onStart because the dialog window exists by then.
        getDialog().getWindow().setLayout(DensityUtils.dp2px(360), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Tapping outside the window dismisses the dialog, which still ends in onDismiss with its
        // callback and tracking.
        getDialog().setCanceledOnTouchOutside(true);
        TrackingHelper.onPageStart("daily_sign_view_page", "浏览每日签到弹框", "daily_sign_page");
    }

    public void setDismissListener(SignInDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void initArguments(Bundle bundle) {
        // A null bundle leaves every view at its layout default.
        if (bundle != null) {
            signInData = (SignInEntity) bundle.getSerializable(SIGN_IN_DATA_KEY);
            rewardData = (SignInSuccessEntity) bundle.getSerializable(SIGN_IN_REWARD_KEY);

            // Without a schedule nothing is shown, not even the earned reward, because this
            // returns before rewardData is displayed.
            if (signInData == null) {
                return;
            }
            List<SignInEntity.DataBean> baseReward = signInData.getBaseReward();
            // The shown count is seriesDay plus one: a seriesDay of 2 shows 已连续签到3天, which matches
            // the switch below, where 2 dims the first three cells.
            mTvLianxuDays.setText("已连续签到" + (signInData.getSeriesDay() + 1) + "天");

            if (rewardData != null) {
                // The earned-reward section is filled only when a reward came with the arguments;
                // otherwise its views keep their layout content.
                mTvGetExp.setText("+" + rewardData.getExperience());

                // The first award always fills the main slot; a null or empty award list leaves
                // both award slots untouched.
                if (rewardData.getAwardList() != null && rewardData.getAwardList().size() > 0) {

                    ImageLoader.load(mIvAward1, rewardData.getAwardList().get(0).getAwardImageUrl());
                    // Award type 3 shows a count of +1 plus a duration label: num 0 reads 永久, any
                    // other num such as 7 reads 7天. Other types hide the duration label and show
                    // num as the count, for example +50.
                    if (rewardData.getAwardList().get(0).getAwardType() == 3) {
                        mTvGetAward1Num.setText("+1");
                        if (rewardData.getAwardList().get(0).getNum() == 0) {
                            mTvDays1.setText("永久");
                        } else {
                            mTvDays1.setText(rewardData.getAwardList().get(0).getNum() + "天");
                        }

                        mTvDays1.setVisibility(View.VISIBLE);
                    } else {
                        mTvDays1.setVisibility(View.GONE);
                        mTvGetAward1Num.setText("+" + rewardData.getAwardList().get(0).getNum());
                    }

                    // A second award reveals the extra block and is filled the same way as the
                    // first; with only one award the block is hidden. Awards after the second are
                    // not shown.
                    if (rewardData.getAwardList().size() > 1) {
                        mRlExtra.setVisibility(View.VISIBLE);
                        ImageLoader.load(mIvAward3, rewardData.getAwardList().get(1).getAwardImageUrl());
                        if (rewardData.getAwardList().get(1).getAwardType() == 3) {
                            mTvGetAward2Num.setText("+1");
                            if (rewardData.getAwardList().get(1).getNum() == 0) {
                                mTvDays.setText("永久");
                            } else {
                                mTvDays.setText(rewardData.getAwardList().get(1).getNum() + "天");
                            }

                            mTvDays.setVisibility(View.VISIBLE);
                        } else {
                            mTvDays.setVisibility(View.GONE);

                            mTvGetAward2Num.setText("+" + rewardData.getAwardList().get(1).getNum());
                        }
                    } else {
                        mRlExtra.setVisibility(View.GONE);
                    }
                }
            }

            // The schedule must hold at least seven entries, indexed 0 to 6 for days one to seven;
            // a shorter list leaves every daily cell as laid out. Only days 1, 3, 4 and 6 have
            // image and gift-count views, while all seven days get an experience label.
            if (baseReward.size() > 6) {
                ImageLoader.load(mIvAwardDay1, baseReward.get(0).getAwardImageUrl());
                ImageLoader.load(mIvAwardDay3, baseReward.get(2).getAwardImageUrl());
                ImageLoader.load(mIvAwardDay4, baseReward.get(3).getAwardImageUrl());
                ImageLoader.load(mIvAwardDay6, baseReward.get(5).getAwardImageUrl());

                mTvGiftDay1Num.setText(" ×" + baseReward.get(0).getAwardNum());
                mTvGiftDay3Num.setText(" ×" + baseReward.get(2).getAwardNum());
                mTvGiftDay4Num.setText(" ×" + baseReward.get(3).getAwardNum());
                mTvGiftDay6Num.setText(" ×" + baseReward.get(5).getAwardNum());

                mTvExpDay1.setText("经验 ×" + baseReward.get(0).getExperience());
                mTvExpDay2.setText("经验 ×" + baseReward.get(1).getExperience());
                mTvExpDay3.setText("经验 ×" + baseReward.get(2).getExperience());
                mTvExpDay4.setText("经验 ×" + baseReward.get(3).getExperience());
                mTvExpDay5.setText("经验 ×" + baseReward.get(4).getExperience());
                mTvExpDay6.setText("经验 ×" + baseReward.get(5).getExperience());
                mTvExpDay7.setText("经验 ×" + baseReward.get(6).getExperience());

                // A seriesDay of n dims cells 1 to n+1 to half opacity and gives cell n+2 a
                // next-day background; for example 3 dims cells 1 to 4 and marks cell 5. At 6 all
                // seven cells are dimmed with no highlight, and values outside 0 to 6 change
                // nothing.
                switch (signInData.getSeriesDay()) {
                    case 0:
                        mRlContent1.setAlpha(0.5f);
                        mRlContent2.setBackgroundResource(R.drawable.ic_sign_next2);
                        break;
                    case 1:
                        mRlContent1.setAlpha(0.5f);
                        mRlContent2.setAlpha(0.5f);
                        mRlContent3.setBackgroundResource(R.drawable.ic_sign_next1);
                        break;
                    case 2:
                        mRlContent1.setAlpha(0.5f);
                        mRlContent2.setAlpha(0.5f);
                        mRlContent3.setAlpha(0.5f);
                        mRlContent4.setBackgroundResource(R.drawable.ic_sign_next1);
                        break;
                    case 3:
                        mRlContent1.setAlpha(0.5f);
                        mRlContent2.setAlpha(0.5f);
                        mRlContent3.setAlpha(0.5f);
                        mRlContent4.setAlpha(0.5f);
                        mRlContent5.setBackgroundResource(R.drawable.ic_sign_next2);
                        break;
                    case 4:
                        mRlContent1.setAlpha(0.5f);
                        mRlContent2.setAlpha(0.5f);
                        mRlContent3.setAlpha(0.5f);
                        mRlContent4.setAlpha(0.5f);
                        mRlContent5.setAlpha(0.5f);
                        mRlContent6.setBackgroundResource(R.drawable.ic_sign_next1);
                        break;
                    case 5:
                        mRlContent1.setAlpha(0.5f);
                        mRlContent2.setAlpha(0.5f);
                        mRlContent3.setAlpha(0.5f);
                        mRlContent4.setAlpha(0.5f);
                        mRlContent5.setAlpha(0.5f);
                        mRlContent6.setAlpha(0.5f);
                        mRlContent7.setBackgroundResource(R.drawable.ic_sign_next3);
                        break;
                    case 6:
                        mRlContent1.setAlpha(0.5f);
                        mRlContent2.setAlpha(0.5f);
                        mRlContent3.setAlpha(0.5f);
                        mRlContent4.setAlpha(0.5f);
                        mRlContent5.setAlpha(0.5f);
                        mRlContent6.setAlpha(0.5f);
                        mRlContent7.setAlpha(0.5f);
                        break;
                }
            }
        }
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initView(View view) {
        // The close icon gets its own listener class, built with this fragment as its target.
        mIvClose.setOnClickListener(new SignInDialogDismissListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sign_in;
    }


    /**
     * Callback for hosts that need to act once the sign-in dialog closes; register it with
     * setDismissListener before the dialog is dismissed.
     */
    public interface SignInDismissListener {
        /**
         * Called when this dialog is dismissed.
         */
        void onSignInDismissed();
    }

}

/*
 * Shows the signed-in customer's level card: name, avatar, current and next level badges, an
 * experience bar with a marker dot and a floating experience label, and a description banner.
 * initPresenter attaches this view, asks the presenter for the current customer's level data and
 * sets the starting layout of the label and banner. showLevelUpdate, this view's contract
 * callback, fills the views from a CustomerLevelBean and slides the marker and label to the bar's
 * fill point. Both methods use mContext, which initPresenter captures, so initPresenter must run
 * before showLevelUpdate.
 */
package com.cybetra.yami.ui.user.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sxu.shadowdrawable.ShadowDrawable;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.contract3.CustomerLevelUpdateContract;
import com.quatatec.plus.statistic.presenter4.LevelPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.common.widget.circleimageview.CircleImageView;
import com.cybetra.yami.common.widget.others.CanListenerScrollView;
import com.cybetra.yami.ui.user.bean.CustomerLevelBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

public class UserLevelFragment extends BaseFragment<LevelPresenter> implements CustomerLevelUpdateContract.CustomerLevelUpdateView {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_exp)
    TextView tvExp;
    @BindView(R.id.progress_exp)
    ProgressBar progressExp;
    @BindView(R.id.tv_level_1)
    TextView tvLevel1;
    @BindView(R.id.tv_level_2)
    TextView tvLevel2;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;
    @BindView(R.id.user_icon_iv)
    DynamicImageView userIconIv;
    @BindView(R.id.ll_privilege)
    LinearLayout llPrivilege;
    @BindView(R.id.tv_exp_2)
    TextView tvExp2;
    @BindView(R.id.rel_exp_2)
    RelativeLayout relExp2;
    @BindView(R.id.tv_exp_3)
    TextView tvExp3;
    @BindView(R.id.img_progress_point)
    ImageView imgProgressPoint;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;
    @BindView(R.id.big_v_status_iv)
    CircleImageView bigVStatusIv;
    @BindView(R.id.scrollView)
    CanListenerScrollView scrollView;
    @BindView(R.id.iv_leveldes)
    ImageView ivLeveldes;
    /**
     * Captured in initPresenter and used for every dp-to-px and screen-width lookup, including
     * those in showLevelUpdate.
     */
    private Context mContext;

    public static UserLevelFragment newInstance() {
        return new UserLevelFragment();
    }

    /**
     * Supplies the layout resource id for this screen.
     */
    @Override
    public int isUserVisible() {
        return R.layout.activity_user_level;
    }

    @Override
    public void initListeners() {
        // do nothing
    }


    /**
     * Besides wiring the presenter, this sets the no-data layout: the experience label sits over
     * the bar's start and the banner spans the screen width.
     */
    @Override
    public void initPresenter() {
        mContext = getContext();
        presenter.attachView(this);
        presenter.requestLevelUpdate(AuthSession.getCustomerId());
        ShadowDrawable.setShadowDrawable(llLevel, Color.parseColor("#ffffff"), DensityUtils.dpToPx(mContext, 2), Color.parseColor("#2078013D"), DensityUtils.dpToPx(mContext, 8), 0, 5);
        // An UNSPECIFIED spec lets relExp2 report its natural width even before it has been laid
        // out, so that width can be used for centering.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        relExp2.measure(w, h);
        int width = relExp2.getMeasuredWidth();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) relExp2.getLayoutParams();
        // Centers the label on a point 42dp from the left edge. For example, at density 3 that
        // point is 126px, and a 60px-wide label gets a 96px margin.
        lp.leftMargin = DensityUtils.dpToPx(mContext, 42) - width / 2;
        relExp2.setLayoutParams(lp);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivLeveldes.getLayoutParams();
        layoutParams.width = DensityUtils.getScreenWidth(mContext);
        // Scales the height to keep a fixed 357:1125 ratio to the width. For example, a 1080px
        // screen gives 1080*357/1125, which is 342 after integer division.
        layoutParams.height = layoutParams.width * 357 / 1125;
        ivLeveldes.setLayoutParams(layoutParams);
    }

    @Override
    public void countTime(long minute) {

    }


    /**
     * Redraws the whole card from the bean, so calling it again with fresh data overwrites the
     * previous state.
     */
    @Override
    public void showLevelUpdate(CustomerLevelBean bean) {
        tvName.setText(bean.nickName);
        TextViewUtils.applyNumberStyle(tvLevel1);
        TextViewUtils.applyNumberStyle(tvLevel2);
        // Level 150 is treated as the cap, because the message says the cap is reached. The badges
        // then show 149 and 150, both with the level-150 background, instead of this level and the
        // next.
        if (bean.customerLevel == 150) {
            tvLevel1.setText("" + (bean.customerLevel - 1));
            tvLevel2.setText("" + bean.customerLevel);
            tvLevel1.setBackground(UserViewUtils.getCustomerLevelBackground(bean.customerLevel));
            tvLevel2.setBackground(UserViewUtils.getCustomerLevelBackground(bean.customerLevel));
            tvExp.setText(Html.fromHtml("你已达到等级上限," + "经验可继续累积哦~"));
        } else {
            tvLevel1.setText("" + bean.customerLevel);
            tvLevel2.setText("" + (bean.customerLevel + 1));
            tvLevel1.setBackground(UserViewUtils.getCustomerLevelBackground(bean.customerLevel));
            tvLevel2.setBackground(UserViewUtils.getCustomerLevelBackground(bean.customerLevel + 1));
            // The missing experience is formatted and colored inline with font tags, which
            // Html.fromHtml turns into styled text.
            tvExp.setText(Html.fromHtml("还需要<font color=\"#FF834B\">" + NumberFormatUtils.formatNumber(bean.needExperienceNum) + "</font><font color=\"#262626\">经验值可以升级哦~</font>"));
        }
        userIconIv.loadImage(bean.headPortraitUrl, R.mipmap.icon_man);
        // The float cast keeps the division from truncating to 0, and a zero next-level target
        // gives 0 instead of a division by zero. For example, 250 of 1000 gives 0.25.
        float progress = bean.nextLevelExperience == 0 ? 0f : ((float) bean.customerExperience) / bean.nextLevelExperience;
        // Progress is scaled to 0..10000 so that fractions keep two decimal places of a percent.
        // For example, 0.25 becomes 2500.
        progressExp.setMax(10000);
        progressExp.setProgress((int) (progress * 10000));
        tvExp3.setText(bean.nextLevelExperience == 0 ? "" : String.valueOf(bean.nextLevelExperience));
        tvExp2.setText("" + bean.customerExperience);
        // When the current and next level thresholds are equal, the next level badge and target
        // are hidden but keep their space.
        if (bean.currentLevelExperience == bean.nextLevelExperience) {
            tvLevel2.setVisibility(View.INVISIBLE);
            tvExp3.setVisibility(View.INVISIBLE);
        } else {
            tvLevel2.setVisibility(View.VISIBLE);
            tvExp3.setVisibility(View.VISIBLE);
        }
        // This is the marker offset in pixels, which is the bar container's width times the
        // fraction. Before the first layout pass getWidth() is 0, so the marker and label stay at
        // the start.
        int rlSeekEXP = (int) Math.abs((rlProgress.getWidth() * progress));
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imgProgressPoint.getLayoutParams();
        lp.setMarginStart(rlSeekEXP);
        imgProgressPoint.setLayoutParams(lp);


        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        relExp2.measure(w, h);
        int width = relExp2.getMeasuredWidth();
        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) relExp2.getLayoutParams();
        // Same centering as in initPresenter, shifted by the marker offset so that the label
        // follows the fill point.
        lp1.leftMargin = DensityUtils.dpToPx(mContext, 42) - width / 2 + rlSeekEXP;
        relExp2.setLayoutParams(lp1);
        TextViewUtils.applyNumberStyle(tvExp2);
        // The badge is only ever made visible here; no code in this class hides it again.
        if (bean.vStatus == 2) {
            bigVStatusIv.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }




}

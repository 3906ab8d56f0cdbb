/*
 * Shows the current user's level page: a pair of level badges, an experience bar with a moving
 * marker and label, and a prompt with the experience still needed. initPresenter attaches the
 * presenter, asks for the level of the signed-in customer id, and does one-off layout of the
 * shadowed level box, the experience label and the description image. The presenter answers
 * through showCustomerLevel, which fills the views from the bean and positions the marker. It
 * reads context11, so it depends on initPresenter having run first.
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
import com.quatatec.plus.statistic.contract3.CustomerLevelContract;
import com.quatatec.plus.statistic.presenter4.ApplyPresenter;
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

public class UserInfoLevelAnchorFragment extends BaseFragment<ApplyPresenter> implements CustomerLevelContract.CustomerLevelView {

    @BindView(R.id.user_icon_iv)
    DynamicImageView userIconIv;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_level_1)
    TextView tvLevel1;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;
    @BindView(R.id.tv_level_2)
    TextView tvLevel2;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;
    @BindView(R.id.progress_exp)
    ProgressBar progressExp;

    @BindView(R.id.img_progress_point)
    ImageView imgProgressPoint;
    @BindView(R.id.tv_exp)
    TextView tvExp;

    @BindView(R.id.ll_privilege)
    LinearLayout llPrivilege;

    @BindView(R.id.tv_exp_2)
    TextView tvExp2;
    @BindView(R.id.rel_exp_2)
    RelativeLayout relExp2;
    @BindView(R.id.tv_exp_3)
    TextView tvExp3;

    @BindView(R.id.big_v_status_iv)
    CircleImageView bigVStatusIv;
    /**
     * Captured in initPresenter and read by showCustomerLevel; it stays null until initPresenter
     * runs.
     */
    private Context context11;
    @BindView(R.id.scrollView)
    CanListenerScrollView scrollView;
    @BindView(R.id.iv_leveldes)
    ImageView ivLeveldes;


    public static UserInfoLevelAnchorFragment newInstance() {
        return new UserInfoLevelAnchorFragment();
    }

    @Override
    public void initPresenter() {
        context11 = getContext();
        // The view is attached before the request goes out, so the level response has a view to
        // reach.
        presenter.attachView(this);
        presenter.requestCustomerLevel(AuthSession.getCustomerId());
        // Gives llLevel a white fill with a 2dp corner radius and a tinted 8dp shadow offset 0
        // horizontally and 5 vertically.
        ShadowDrawable.setShadowDrawable(llLevel, Color.parseColor("#ffffff"), DensityUtils.dip2px(context11, 2.0F), Color.parseColor("#2078013D"), DensityUtils.dip2px(context11, 8.0F), 0, 5);

        // Measuring with UNSPECIFIED gives relExp2 its natural width before layout. The label is
        // then centred on a point 42dp from the left: a 60px label with 42dp = 126px gets a 96px
        // margin. showCustomerLevel repeats this with the progress offset added.
        int mw = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int mh = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        relExp2.measure(mw, mh);
        int measuredWidth = relExp2.getMeasuredWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relExp2.getLayoutParams();
        layoutParams.leftMargin = DensityUtils.dip2px(context11, 42.0F) - measuredWidth / 2;
        relExp2.setLayoutParams(layoutParams);
        // The description image spans the screen width and keeps a 1125:357 ratio. At 1080px wide
        // the height is 1080*357/1125 = 342 after integer division.
        LinearLayout.LayoutParams iv_leveldes = (LinearLayout.LayoutParams) ivLeveldes.getLayoutParams();
        iv_leveldes.width = DensityUtils.getScreenWidth(context11);
        iv_leveldes.height = iv_leveldes.width * 357 / 1125;
        ivLeveldes.setLayoutParams(iv_leveldes);

    }

    @Override
    public void initListeners() {

    }


    /**
     * Returns a layout resource id for this page.
     */
    @Override
    public int isUserVisible() {
        return R.layout.activity_user_info_level_anchor;
    }



    @Override
    public void countTime(long millisUntilFinished) {

    }

    /**
     * Called with the presenter's level data. It fills text and badges, then sets the bar and
     * moves the marker and the experience label to the same fraction of the track.
     */
    @Override
    public void showCustomerLevel(CustomerLevelBean bean) {
        tvName.setText(bean.nickName);
        TextViewUtils.setNumberFont(tvLevel1);
        TextViewUtils.setNumberFont(tvLevel2);
        tvLevel1.setText("" + bean.customerLevel);
        tvLevel2.setText("" + (bean.customerLevel + 1));
        // Each badge gets the background chosen for its own level number; the right badge uses
        // customerLevel + 1.
        tvLevel1.setBackground(context11.getResources().getDrawable(UserViewUtils.getLevelBackgroundRes(bean.customerLevel)));
        tvLevel2.setBackground(context11.getResources().getDrawable(UserViewUtils.getLevelBackgroundRes(bean.customerLevel + 1)));


        // needExperienceNum is formatted and shown in red between two fixed text parts through
        // Html.fromHtml.
        tvExp.setText(Html.fromHtml("还需要" + "<font color=\"#FF2F31\">" + NumberFormatUtils.formatNumber(bean.needExperienceNum) + "</font>" + "<font color=\"#262626\">经验值可以升级哦~</font>"));

        userIconIv.loadImage(bean.headPortraitUrl, R.mipmap.icon_man);

        // The fill ratio is customerExperience / nextLevelExperience, forced to 0 when the next
        // threshold is 0 so float division never yields Infinity or NaN. For 300 of 1200 the ratio
        // is 0.25.
        float needPro = bean.nextLevelExperience == 0 ? 0f : (float) (bean.customerExperience) / (bean.nextLevelExperience);
        // The bar runs from 0 to 10000 for steps finer than percent; the 0.25 example sets
        // progress 2500.
        progressExp.setMax(10000);//最大
        progressExp.setProgress((int) Math.abs(needPro * 10000));

        tvExp3.setText("" + bean.nextLevelExperience);
        tvExp2.setText(bean.customerExperience + "");

        // Equal current and next thresholds mark the top level. The next-level badge and its
        // threshold are then hidden, and INVISIBLE keeps their space in the layout.
        if (bean.currentLevelExperience == bean.nextLevelExperience) {//等级最大
            tvLevel2.setVisibility(View.INVISIBLE);
            tvExp3.setVisibility(View.INVISIBLE);
        } else {
            tvLevel2.setVisibility(View.VISIBLE);
            tvExp3.setVisibility(View.VISIBLE);
        }


        // The marker's start margin is the same fraction of rlProgress's width. getWidth returns 0
        // until rlProgress is laid out, and then the marker stays at the start. With a 600px track
        // and 0.25 the marker moves 150px.
        int progressWidth = (int) Math.abs(rlProgress.getWidth() * needPro);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgProgressPoint.getLayoutParams();

        layoutParams.setMarginStart(progressWidth);
        imgProgressPoint.setLayoutParams(layoutParams);


        int mw = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int mh = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        relExp2.measure(mw, mh);
        int measuredWidth = relExp2.getMeasuredWidth();
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) relExp2.getLayoutParams();
        // The experience label is centred 42dp in and then shifted along with the marker: a 60px
        // label, 126px for 42dp and a 150px offset give 126 - 30 + 150 = 246.
        layoutParams1.leftMargin = DensityUtils.dip2px(context11, 42.0F) - measuredWidth / 2 + progressWidth;
        relExp2.setLayoutParams(layoutParams1);
        TextViewUtils.setNumberFont(tvExp2);

        // Only vStatus 2 shows the badge; any other value leaves its visibility as it was.
        if (bean.vStatus == 2) {
            bigVStatusIv.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}

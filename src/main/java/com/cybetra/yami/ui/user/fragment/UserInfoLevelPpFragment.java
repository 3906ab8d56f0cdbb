/*
 * Shows a level card for the user id from UserUtils.getUserId: name, avatar, current and next
 * level badges, and an experience progress bar with a moving point and a number label. initViews
 * attaches the presenter and asks it for the level data, and the presenter answers through
 * showLevel. showLevel fills the views and places the point and its label from the same progress
 * ratio. The context field is set in initViews and read in showLevel, so the views must be set up
 * before a result arrives. When built with a pager, the fragment hands its root view to that pager
 * at position 2 once the view exists.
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

import com.huancai.shuangyu.R;
import com.sxu.shadowdrawable.ShadowDrawable;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.mvp.user.contract.LevelContract;
import com.cybetra.yami.mvp.user.presenter.LevelPresenter;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.utils.ViewUtils;
import com.cybetra.yami.common.widget.others.CanListenerScrollView;
import com.cybetra.yami.ui.chatroom.widget.CustomHeightViewPager;
import com.cybetra.yami.ui.user.bean.CustomerLevelBean;
import com.cybetra.yami.ui.user.utils.NobleColorUtils;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

/**
 * The annotated view fields are assigned by UserInfoLevelPpFragment_ViewBinding and set back to
 * null by its unbind, so they can only be used while the fragment is bound.
 */
public class UserInfoLevelPpFragment extends BaseFragment<LevelPresenter> implements LevelContract.LevelView2 {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_exp)
    TextView tvExp;
    @BindView(R.id.progress_exp)
    ProgressBar progressExp;
    @BindView(com.cybetra.yami.R.id.tv_level_1)
    TextView tvLevel1;
    @BindView(com.cybetra.yami.R.id.tv_level_2)
    TextView tvLevel2;
    @BindView(com.cybetra.yami.R.id.ll_level)
    LinearLayout llLevel;
    @BindView(R.id.user_icon_iv)
    DynamicImageView userIconIv;
    @BindView(com.cybetra.yami.R.id.ll_privilege)
    LinearLayout llPrivilege;
    @BindView(com.cybetra.yami.R.id.tv_exp_2)
    TextView tvExp2;
    @BindView(com.cybetra.yami.R.id.rel_exp_2)
    RelativeLayout relExp2;
    @BindView(com.cybetra.yami.R.id.tv_exp_3)
    TextView tvExp3;
    @BindView(com.cybetra.yami.R.id.img_progress_point)
    ImageView imgProgressPoint;
    @BindView(com.cybetra.yami.R.id.rl_progress)
    RelativeLayout rlProgress;
    @BindView(R.id.big_v_status_iv)
    CircleImageView bigVStatusIv;
    @BindView(com.cybetra.yami.R.id.scrollView)
    CanListenerScrollView scrollView;
    @BindView(com.cybetra.yami.R.id.iv_leveldes)
    ImageView ivLeveldes;



    /**
     * This is null when the fragment is created through the no-argument constructor.
     */
    private final CustomHeightViewPager pager;
    private Context context;

    public UserInfoLevelPpFragment(CustomHeightViewPager pager) {
        this.pager = pager;
    }

    /**
     * Passes a null pager, so onInitilizeView registers nothing for a fragment built this way.
     */
    public UserInfoLevelPpFragment() {
        this(null);
    }


    public static UserInfoLevelPpFragment newInstance(CustomHeightViewPager pager) {
        return new UserInfoLevelPpFragment(pager);
    }

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_user_info_level_pp;
    }

    @Override
    public void initViews() {
        context = getContext();
        // attachView comes before the request so that a result has a view to reach through
        // showLevel.
        presenter.attachView(this);
        presenter.requestCustomerLevel(UserUtils.getUserId(), 2);
        ShadowDrawable.setShadowDrawable(llLevel, Color.parseColor("#ffffff"), DensityUtils.dp2px(context,2),Color.parseColor("#2078013D"),DensityUtils.dp2px(context,8),0,5);
        // UNSPECIFIED specs let relExp2 report its natural content width before layout, and that
        // width is needed to centre it.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        relExp2.measure(width, height);
        int nicknameW = relExp2.getMeasuredWidth();
        // center the experience label on the start of the progress bar
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) relExp2.getLayoutParams();
        // Example: at 3x density, 42dp is 126px, and a measured width of 80px gives a margin of
        // 126 - 40 = 86px.
        layoutParams.leftMargin=DensityUtils.dp2px(context,42)-nicknameW/2;
        relExp2.setLayoutParams(layoutParams);

        // full screen width, keeping the image's 1125x357 aspect ratio
        LinearLayout.LayoutParams layoutParams1= (LinearLayout.LayoutParams) ivLeveldes.getLayoutParams();
        layoutParams1.width= DensityUtils.getScreenWidth(context);
        // Integer arithmetic: on a 1080px wide screen the height is 1080*357/1125 = 342px, and the
        // fraction is dropped.
        layoutParams1.height=layoutParams1.width*357/1125;
        ivLeveldes.setLayoutParams(layoutParams1);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onInitilizeView() {
        super.onInitilizeView();
        // The pager is absent when the fragment was built without one, and the root view is then
        // not registered.
        if (pager != null) {
            pager.setObjectForPosition(mView,2);
        }
    }

    @Override
    public void showLevel(CustomerLevelBean levelBean) {
        tvName.setText(levelBean.nickName);
        ViewUtils.applyNumberFont(tvLevel1);
        ViewUtils.applyNumberFont(tvLevel2);
        tvLevel1.setText("" + levelBean.customerLevel);
        tvLevel2.setText("" + (levelBean.customerLevel + 1));
        tvLevel1.setBackground(context.getResources().getDrawable(NobleColorUtils.getLevelBackgroundRes(levelBean.customerLevel)));
        tvLevel2.setBackground(context.getResources().getDrawable(NobleColorUtils.getLevelBackgroundRes(levelBean.customerLevel + 1)));
        // Zero or negative remaining experience counts as the top level, and the reach_limit text
        // replaces the red count.
        if (levelBean.needExperienceNum>0) {
            tvExp.setText(Html.fromHtml("还需要<font color=\"#FF2F31\">" + NumberFormatUtils.format(levelBean.needExperienceNum) + "</font>"
                    + "<font color=\"#262626\">经验值可以升级哦~</font>"));
        }else{
            tvExp.setText(com.cybetra.yami.R.string.reach_limit);
        }
        userIconIv.loadImage(levelBean.headPortraitUrl, com.cybetra.yami.R.drawable.iv_default_user);

        // The float cast avoids integer division. A zero nextLevelExperience gives 0.
        float progress = levelBean.nextLevelExperience == 0 ? 0f : (float) levelBean.customerExperience/levelBean.nextLevelExperience;

        // A max of 10000 keeps two decimal places of the ratio: 300 of 1200 experience gives 0.25,
        // so the progress is 2500. Math.abs turns a negative ratio positive.
        progressExp.setMax(10000);
        progressExp.setProgress((int) Math.abs(progress * 10000));
        tvExp3.setText(String.valueOf(levelBean.nextLevelExperience));
        tvExp2.setText(String.valueOf(levelBean.customerExperience));
        // Equal current and next thresholds hide the next-level badge and its experience figure.
        // Both branches set visibility, so a later call can undo an earlier hide.
        if (levelBean.currentLevelExperience==levelBean.nextLevelExperience){
            tvLevel2.setVisibility(View.INVISIBLE);
            tvExp3.setVisibility(View.INVISIBLE);
        }else {
            tvLevel2.setVisibility(View.VISIBLE);
            tvExp3.setVisibility(View.VISIBLE);
        }
        // This is the pixel offset of the point along rlProgress: a 600px wide bar at 0.25 gives
        // 150px. getWidth returns 0 until rlProgress has been laid out, which leaves the point at
        // the start.
        int progressV=(int) Math.abs(rlProgress.getWidth() * progress) ;
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) imgProgressPoint.getLayoutParams();
        layoutParams.setMarginStart(progressV);
        imgProgressPoint.setLayoutParams(layoutParams);
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        relExp2.measure(width, height);
        int nicknameW = relExp2.getMeasuredWidth();
        // keep the experience label centered above the progress point
        RelativeLayout.LayoutParams layoutParams2= (RelativeLayout.LayoutParams) relExp2.getLayoutParams();
        // Uses the same centring as initViews, shifted right by progressV so the label stays over
        // the point.
        layoutParams2.leftMargin=DensityUtils.dp2px(context,42)-nicknameW/2+progressV;
        relExp2.setLayoutParams(layoutParams2);
        ViewUtils.applyNumberFont(tvExp2);
        // Only the value 2 makes the badge visible, and no branch here hides it again.
        if (levelBean.vStatus==2) {
            bigVStatusIv.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Required by LevelContract.LevelView2, and the time is not used here.
     */
    @Override
    public void countTime(long time) {

    }
}

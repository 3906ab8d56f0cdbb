/*
 * Shows the current user's level progress. initViews2 attaches the presenter, then requests level
 * data for the stored user id, parks the experience bubble at the start of the track and sizes the
 * banner image. The presenter later calls showLevelUpdate with a CustomerLevelBean. That method
 * fills the name, badges, hint text and avatar, sets the progress bar, and slides the progress
 * point and bubble to match. Both methods place the bubble the same way: its left margin is 42dp
 * minus half its measured width, plus the progress offset, which is zero before data arrives.
 */
package com.cybetra.yami.ui.user.activity;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sxu.shadowdrawable.ShadowDrawable;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.contract3.CustomerLevelUpdateContract;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.quatatec.plus.statistic.presenter4.LevelPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.ScreenUtils;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.common.utils.UserInfoUtils;
import com.cybetra.yami.common.widget.circleimageview.CircleImageView;
import com.cybetra.yami.common.widget.others.CanListenerScrollView;
import com.cybetra.yami.ui.user.bean.CustomerLevelBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

/**
 * @PageName: 用户等级成长
 */
public class UserLevelActivity extends BaseActivity<LevelPresenter> implements CustomerLevelUpdateContract.CustomerLevelUpdateView{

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
    @BindView(R.id.ll_privilege)
    LinearLayout llPrivilege;
    @BindView(R.id.user_icon_iv)
    DynamicImageView userIconIv;
    @BindView(R.id.tv_exp_2)
    TextView tvExp2;
    /**
     * Bubble holding tvExp2; its left margin is recomputed so its centre sits over
     * imgProgressPoint.
     */
    @BindView(R.id.rel_exp_2)
    RelativeLayout relExp2;
    @BindView(R.id.tv_exp_3)
    TextView tvExp3;
    /**
     * Marker moved along rlProgress by a start margin equal to the progress fraction times the
     * track width.
     */
    @BindView(R.id.img_progress_point)
    ImageView imgProgressPoint;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;
    @BindView(R.id.big_v_status_iv)
    CircleImageView bigVStatusIv;
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.scrollView)
    CanListenerScrollView scrollView;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.iv_leveldes)
    ImageView ivLeveldes;


    @Override
    public int getLayoutId() {
        return R.layout.activity_user_level;
    }


    @Override
    public void initListeners() {

    }

    @Override
    public void countTime(long remainTime) {

    }

    @Override
    public void showLevelUpdate(CustomerLevelBean info) {
        tvName.setText(info.nickName);
        TextViewUtils.applyNumberStyle(tvLevel1);
        TextViewUtils.applyNumberStyle(tvLevel2);
        // The right badge always shows one level above the left one, and each badge takes its
        // background from its own level number.
        tvLevel1.setText(""+info.customerLevel);
        tvLevel2.setText((info.customerLevel+1)+"");

        tvLevel1.setBackground(UserViewUtils.getLevelBackground(info.customerLevel));
        tvLevel2.setBackground(UserViewUtils.getLevelBackground(info.customerLevel+1));

        // Html.fromHtml lets the needed amount be coloured apart from the rest of the sentence;
        // NumberFormatUtils formats the amount before it is inserted.
        tvExp.setText(Html.fromHtml("还需要<font color=\"#FF834B\">"+ NumberFormatUtils.formatLongWanPlain(info.needExperienceNum)+"</font>" +
                "<font color=\"#262626\">经验值可以升级哦~</font>"));

        userIconIv.loadImage(info.headPortraitUrl, R.mipmap.icon_man);
        // 进度条
        float p = info.nextLevelExperience == info.currentLevelExperience ? 1f
                : (float)(info.customerExperience - info.currentLevelExperience)/(float)(info.nextLevelExperience - info.currentLevelExperience);


        // p is the share of the current level's range already earned. For example, with current
        // 100, next 300 and experience 250, p = 150 / 200 = 0.75. A max of 10000 keeps four
        // decimal places of that fraction, so the progress becomes 7500. Equal thresholds fix p at
        // 1, which avoids dividing by zero and fills the bar.
        progressExp.setMax(10000);
        progressExp.setProgress((int) (p *10000));

        tvExp3.setText(info.nextLevelExperience+"");
        tvExp2.setText(info.customerExperience+"");

        // Equal thresholds leave no next level to reach, so the right badge and the target figure
        // are hidden; the else branch shows them again.
        if(info.currentLevelExperience==info.nextLevelExperience){
            tvLevel2.setVisibility(View.INVISIBLE);
            tvExp3.setVisibility(View.INVISIBLE);
        }else {
            tvLevel2.setVisibility(View.VISIBLE);
            tvExp3.setVisibility(View.VISIBLE);
        }


        // Pixel offset of the marker: p = 0.75 on an 800px track gives 600. getWidth() is 0 until
        // rlProgress has been laid out, which would leave both markers at the start.
        int offset = (int) (rlProgress.getWidth()*p);
        RelativeLayout.LayoutParams mlp = (RelativeLayout.LayoutParams)imgProgressPoint.getLayoutParams();
        mlp.setMarginStart(offset);
        imgProgressPoint.setLayoutParams(mlp);
        // Measuring with UNSPECIFIED specs gives the bubble's natural width after its text
        // changed, which is needed to centre it. At density 3, 42dp is 126px, so a 90px bubble
        // with offset 600 gets a margin of 126 - 45 + 600 = 681.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        relExp2.measure(w, h);
        int width = relExp2.getMeasuredWidth();
        RelativeLayout.LayoutParams mlp1 = (RelativeLayout.LayoutParams) relExp2.getLayoutParams();
        mlp1.leftMargin = (ScreenUtils.dp2px(this,42)- width/2+offset);
        relExp2.setLayoutParams(mlp1);
        TextViewUtils.applyNumberStyle(tvExp2);
        // Only vStatus 2 makes the icon visible; this method never hides it.
        if(info.vStatus==2){
            bigVStatusIv.setVisibility(View.VISIBLE);

        }



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.title_back_iv,R.id.ll_privilege})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back icon closes the page.
            case R.id.title_back_iv:
                finish();
                break;

            case R.id.ll_privilege:
                break;
        }
    }

    @Override
    public void initViews2() {
        setStatusBarVisibility(View.GONE);
        // Attaching must come before the request so the response has a view to deliver
        // showLevelUpdate to.
        presenter.attachView(this);

        presenter.requestLevelUpdate(UserInfoUtils.getUserId());

        ShadowDrawable.setShadowDrawable(llLevel, Color.parseColor("#ffffff"), ScreenUtils.dp2px(this,2), Color.parseColor("#2078013D"), ScreenUtils.dp2px(this,8), 0, 5);

        // Same centring as in showLevelUpdate but with no offset, so before data arrives the
        // bubble sits over the start of the track.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        relExp2.measure(w, h);
        int width = relExp2.getMeasuredWidth();

        RelativeLayout.LayoutParams mlp = (RelativeLayout.LayoutParams) relExp2.getLayoutParams();
        mlp.leftMargin = (ScreenUtils.dp2px(this,42)- width/2);
        relExp2.setLayoutParams(mlp);

        // The banner spans the screen width with a height of 357/1125 of it. Multiplying first
        // keeps integer precision: a 1080px width gives 385560 / 1125 = 342px.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivLeveldes.getLayoutParams();
        lp.width = ScreenUtils.getScreenWidth(this);
        lp.height = lp.width*357/1125;
        ivLeveldes.setLayoutParams(lp);
    }

}

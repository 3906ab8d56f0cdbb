/*
 * Shows profile details for one user: a skill list, a voice card image, a number, a star sign,
 * interest tags and a special-number badge. newInstance stores the user id, and initListeners
 * reads it and asks the presenter for the home data. showCustomerHome fills the views from the
 * returned bean and keeps it in homeBean. The skill click handler uses that stored bean to open an
 * order dialog, and only when isSelf, set in initViews, is false.
 */
package com.cybetra.yami.ui.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.plus.statistic.contract4.CustomerHomeContract;
import com.quatatec.plus.statistic.presenter.HomeSearchPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.adapter.ExpertSkillAdapter;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;
import com.cybetra.yami.ui.payorder.widget.DragFlowLayout;
import com.cybetra.yami.ui.payorder.widget.VoiceOrderDialog;

import java.util.List;

public class PersonalHomePageInfoFragment extends BaseFragment<HomeSearchPresenter> implements CustomerHomeContract.CustomerHomeView {
    @BindView(R.id.expert_skill_rv)
    RecyclerView mExpertSkillRv;
    @BindView(R.id.sound_identification)
    LinearLayout mSoundIdentifcationLy;
    @BindView(R.id.sound_identification_iv)
    RadiusImageView mSoundIdentificationIv;
    @BindView(R.id.voice_number_tv)
    TextView mVoiceNumberTv;
    @BindView(R.id.star_sign_tv)
    TextView mStarSignTv;
    @BindView(R.id.ll_user_interest)
    DragFlowLayout mLLInterest;
    @BindView(R.id.expert_skill_ly)
    LinearLayout mExpertSkillLy;
    @BindView(R.id.view_expert_skill_base)
    View mViewExpertSkillBase;
    @BindView(R.id.view_sound_identification_base)
    View mViewSoundIdentificationBase;
    @BindView(R.id.img_special_number)
    ImageView mImgSpecialNumber;
    private CustomerHomeBean homeBean;
    private ExpertSkillAdapter skillAdapter;
    private String userId;
    private Context fragmentContext;
    private boolean isSelf;

    /**
     * Builds one interest tag: an 11sp centred label on the tag background, with 6dp right and
     * bottom margins converted to pixels and no left or top margin. The TextView is created from
     * fragmentContext, so initViews must have run first.
     */
    private TextView createInterestTag(String title) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        int rightMargin = DensityUtils.dip2px(getContext(), 6.0F);
        layoutParams.rightMargin = rightMargin;
        layoutParams.leftMargin = 0;
        layoutParams.topMargin = 0;
        layoutParams.bottomMargin = rightMargin;
        TextView titleText = new TextView(fragmentContext);
        titleText.setText(title);
        titleText.setTextSize((float) 11);
        titleText.setGravity(Gravity.CENTER);
        titleText.setTextColor(getResources().getColor(R.color.color_FF2F31));
        titleText.setBackgroundResource(R.drawable.bg_interest_lab);
        titleText.setLayoutParams(layoutParams);
        return titleText;
    }

    /**
     * Null or empty input returns before removeAllViews, so tags from an earlier call stay on
     * screen. Otherwise the old tags are replaced with one tag per string, in list order.
     */
    private void showInterests(List<String> interests) {
        if (interests == null || interests.size() == 0) {
            return;
        }
        mLLInterest.removeAllViews();
        for (int i = 0; i < interests.size(); ++i) {
            mLLInterest.addView(this.createInterestTag(interests.get(i)));
        }
    }

    /**
     * The "extra_user_id" key written here is the one initListeners reads.
     */
    public static PersonalHomePageInfoFragment newInstance(String userId) {
        PersonalHomePageInfoFragment personalHomePageListFragment = new PersonalHomePageInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_user_id", userId);
        personalHomePageListFragment.setArguments(bundle);
        return personalHomePageListFragment;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViews() {
        super.initViews();
        fragmentContext = getContext();
        // isSelf is taken from userId as it stands when this runs; userId itself is assigned in
        // initListeners.
        isSelf = HomeSearchPresenter.isCurrentUser(userId);
        LinearLayoutManager l = new LinearLayoutManager(getContext());
        mExpertSkillRv.setLayoutManager(l);
        mExpertSkillRv.setHasFixedSize(true);
        // With nested scrolling off, the list dispatches no nested scroll events to a scrolling
        // parent.
        mExpertSkillRv.setNestedScrollingEnabled(false);
        skillAdapter = new ExpertSkillAdapter(getContext());
        skillAdapter.setOnSkillClickListener(expertSkillBean -> {
            // On one's own profile a skill click does nothing. For anyone else it needs homeBean,
            // set by showCustomerHome, to build the dialog with the user's nickname, avatar and
            // the clicked skill. It then asks for the order status and records a click event.
            if (!isSelf) {
                VoiceOrderDialog dialog = new VoiceOrderDialog(activity, "1",
                        userId, homeBean.nickName, homeBean.headPortraitUrl, expertSkillBean.customerSkillId);
                dialog.requestOrderStatus();
                TrackingHelper.trackClickEvent("skill_voice_actor_details_click", "技能",
                        "voice_actor_details_page", "voice_actor_details_page");
            }
        });
        skillAdapter.setHideDealOrder(isSelf);
        mExpertSkillRv.setAdapter(skillAdapter);
    }

    @Override
    public void initPresenter() {
        this.presenter.attachView(this);
    }

    @Override
    public void initListeners() {
        // Without arguments, userId is not set and no request is sent. Otherwise the reply arrives
        // in showCustomerHome.
        if (getArguments() != null) {
            userId = getArguments().getString("extra_user_id");
            this.presenter.requestCustomerHome(userId);
        }
    }

    @Override
    public int isUserVisible() {
        return R.layout.activity_personal_home_page_info;
    }

    @Override
    public void showCustomerHome(CustomerHomeBean customerHomeBean) {
        if (customerHomeBean == null) {
            return;
        }
        homeBean = customerHomeBean;
        // The skill section and its base view are shown or hidden together, and the adapter gets
        // data only when the list has entries.
        if (customerHomeBean.skillList != null && customerHomeBean.skillList.size() > 0) {
            mExpertSkillLy.setVisibility(View.VISIBLE);
            mViewExpertSkillBase.setVisibility(View.VISIBLE);
            skillAdapter.setData(customerHomeBean.skillList);
        } else {
            mViewExpertSkillBase.setVisibility(View.GONE);
            mExpertSkillLy.setVisibility(View.GONE);
        }
        // An empty soundGuideCard hides the voice card. Otherwise the image loads through Glide,
        // and a tap goes to the preview listener with this bean.
        if (!TextUtils.isEmpty(customerHomeBean.soundGuideCard)) {
            mSoundIdentifcationLy.setVisibility(View.VISIBLE);
            GlideArms.with(this).load(customerHomeBean.soundGuideCard).
                    listener(new PersonalHomePageInfoImageListener(this)).into(mSoundIdentificationIv);
            mSoundIdentificationIv.setOnClickListener(new PersonalHomePageInfoPreviewClickListener(this, customerHomeBean));
        } else {
            mSoundIdentifcationLy.setVisibility(View.GONE);
        }
        // The base view follows the card visibility set just above, so this check must stay after
        // that branch.
        if (mSoundIdentifcationLy.getVisibility() == View.VISIBLE) {
            mViewSoundIdentificationBase.setVisibility(View.VISIBLE);
        } else {
            mViewSoundIdentificationBase.setVisibility(View.GONE);
        }
        mVoiceNumberTv.setText(customerHomeBean.customerAppId + "");
        // An empty star sign leaves whatever text the view already had.
        if (!TextUtils.isEmpty(customerHomeBean.starSign)) {
            mStarSignTv.setText(customerHomeBean.starSign);
        }
        showInterests(customerHomeBean.interestList);
        // The badge shows when viewUid and customerAppId differ as strings, for example "888"
        // against "100234". Equal values, or both null, hide it.
        if (!TextUtils.equals(customerHomeBean.viewUid, customerHomeBean.customerAppId)) {
            mImgSpecialNumber.setVisibility(View.VISIBLE);
        } else {
            mImgSpecialNumber.setVisibility(View.GONE);
        }
    }
}

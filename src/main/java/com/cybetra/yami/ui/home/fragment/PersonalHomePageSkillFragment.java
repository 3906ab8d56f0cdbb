/*
 * Shows the skill list and voice card for one user, using the customer-service request instead of
 * the full home data. newInstance stores the user id under "extra_user_id". initListeners reads it
 * and calls requestCustomerService, and showCustomerService fills both sections and keeps the bean
 * in homeBean. A skill click on someone else's profile opens an order dialog built from that bean,
 * passing both the customer skill id and the skill id.
 */
package com.cybetra.yami.ui.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.plus.statistic.contract4.CustomerServiceContract;
import com.quatatec.plus.statistic.presenter.CustomerInfoPresenter;
import com.quatatec.plus.statistic.presenter.HomeSearchPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.adapter.ExpertSkillAdapter;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;
import com.cybetra.yami.ui.payorder.widget.VoiceOrderDialog;

public class PersonalHomePageSkillFragment extends BaseFragment<CustomerInfoPresenter> implements CustomerServiceContract.CustomerServiceView {
    @BindView(R.id.expert_skill_rv)
    RecyclerView mExpertSkillRv;
    @BindView(R.id.sound_identification)
    LinearLayout mSoundIdentifcationLy;
    @BindView(R.id.sound_identification_iv)
    RadiusImageView mSoundIdentificationIv;
    @BindView(R.id.expert_skill_ly)
    LinearLayout mExpertSkillLy;
    @BindView(R.id.view_expert_skill_base)
    View mViewExpertSkillBase;
    @BindView(R.id.view_sound_identification_base)
    View mViewSoundIdentificationBase;

    private CustomerHomeBean homeBean;
    private ExpertSkillAdapter skillAdapter;
    private String userId;
    private Context fragmentContext;
    private boolean isSelf;

    public static PersonalHomePageSkillFragment newInstance(String userId) {
        PersonalHomePageSkillFragment personalHomePageListFragment = new PersonalHomePageSkillFragment();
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
        // isSelf comes from userId at the time this runs; initListeners is where userId is read
        // from the arguments.
        isSelf = HomeSearchPresenter.isCurrentUser(userId);
        LinearLayoutManager l = new LinearLayoutManager(getContext());
        mExpertSkillRv.setLayoutManager(l);
        // With change animations off, rows do not cross-fade when the adapter updates one in
        // place.
        if (mExpertSkillRv.getItemAnimator() != null) {
            ((SimpleItemAnimator) mExpertSkillRv.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        mExpertSkillRv.setHasFixedSize(true);
        mExpertSkillRv.setNestedScrollingEnabled(false);
        skillAdapter = new ExpertSkillAdapter(getContext());
        skillAdapter.setOnSkillClickListener(expertSkillBean -> {
            // Clicks on one's own profile are ignored. Otherwise homeBean from showCustomerService
            // supplies the nickname and avatar for the dialog, which requests the order status
            // before the click is tracked.
            if (!isSelf) {
                VoiceOrderDialog dialog = new VoiceOrderDialog(activity, "1",
                        userId, homeBean.nickName, homeBean.headPortraitUrl, expertSkillBean.customerSkillId, expertSkillBean.skillId);
                dialog.requestOrderStatus();
                TrackingHelper.trackClickEvent("skill_voice_actor_details_click", "技能",
                        "voice_actor_details_page", "voice_actor_details_page");
            }
        });
        // isSelf is passed once here at setup and is not updated afterwards.
        skillAdapter.setHideDealOrder(isSelf);
        mExpertSkillRv.setAdapter(skillAdapter);
    }

    @Override
    public void initPresenter() {
        this.presenter.attachView(this);
    }

    @Override
    public void initListeners() {
        // Without arguments, no request is sent and userId stays unset.
        if (getArguments() != null) {
            userId = getArguments().getString("extra_user_id");
            this.presenter.requestCustomerService(userId);
        }
    }

    @Override
    public int isUserVisible() {
        return R.layout.activity_personal_home_page_skill;
    }

    @Override
    public void showCustomerService(CustomerHomeBean customerHomeBean) {
        if (customerHomeBean == null) {
            return;
        }
        homeBean = customerHomeBean;
        // Skills and their base view show together only when the list has entries; an empty or
        // null list hides both.
        if (customerHomeBean.skillList != null && customerHomeBean.skillList.size() > 0) {
            mExpertSkillLy.setVisibility(View.VISIBLE);
            mViewExpertSkillBase.setVisibility(View.VISIBLE);
            skillAdapter.setData(customerHomeBean.skillList);
        } else {
            mViewExpertSkillBase.setVisibility(View.GONE);
            mExpertSkillLy.setVisibility(View.GONE);
        }
        // A non-empty soundGuideCard shows the card, loads it with Glide and sets the tap handler
        // with this bean. An empty one hides the card.
        if (!TextUtils.isEmpty(customerHomeBean.soundGuideCard)) {
            mSoundIdentifcationLy.setVisibility(View.VISIBLE);
            GlideArms.with(this).load(customerHomeBean.soundGuideCard).
                    listener(new PersonalHomePageSkillImageListener(this)).into(mSoundIdentificationIv);
            mSoundIdentificationIv.setOnClickListener(new PersonalHomePageSkillPreviewClickListener(this, customerHomeBean));
        } else {
            mSoundIdentifcationLy.setVisibility(View.GONE);
        }

        // The base view mirrors the card's final visibility, so this must run after the branch
        // above.
        if (mSoundIdentifcationLy.getVisibility() == View.VISIBLE) {
            mViewSoundIdentificationBase.setVisibility(View.VISIBLE);
        } else {
            mViewSoundIdentificationBase.setVisibility(View.GONE);
        }
    }
}

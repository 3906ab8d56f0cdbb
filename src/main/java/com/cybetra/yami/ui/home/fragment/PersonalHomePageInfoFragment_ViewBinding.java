/*
 * Binds the info fragment's ten view fields from an inflated layout and clears them on unbind.
 * Each field is looked up by id in the source view. Every lookup is a required one, so the layout
 * must contain all ten ids.
 */
package com.cybetra.yami.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.payorder.widget.DragFlowLayout;

public class PersonalHomePageInfoFragment_ViewBinding implements Unbinder {
    private PersonalHomePageInfoFragment target;

    /**
     * Runs on the UI thread after inflation. The RadiusImageView and DragFlowLayout fields are
     * cast to their own classes, so the layout must declare those view types.
     */
    @UiThread
    public PersonalHomePageInfoFragment_ViewBinding(PersonalHomePageInfoFragment target, View source) {
        this.target = target;

        target.mExpertSkillRv = Utils.findRequiredViewAsType(source, R.id.expert_skill_rv, "field 'mExpertSkillRv'", RecyclerView.class);
        target.mSoundIdentifcationLy = Utils.findRequiredViewAsType(source, R.id.sound_identification, "field 'mSoundIdentifcationLy'", LinearLayout.class);
        target.mSoundIdentificationIv = Utils.findRequiredViewAsType(source, R.id.sound_identification_iv, "field 'mSoundIdentificationIv'", RadiusImageView.class);
        target.mVoiceNumberTv = Utils.findRequiredViewAsType(source, R.id.voice_number_tv, "field 'mVoiceNumberTv'", TextView.class);
        target.mStarSignTv = Utils.findRequiredViewAsType(source, R.id.star_sign_tv, "field 'mStarSignTv'", TextView.class);
        target.mLLInterest = Utils.findRequiredViewAsType(source, R.id.ll_user_interest, "field 'mLLInterest'", DragFlowLayout.class);
        target.mExpertSkillLy = Utils.findRequiredViewAsType(source, R.id.expert_skill_ly, "field 'mExpertSkillLy'", LinearLayout.class);
        // These two fields are plain View, so they are found without a type cast.
        target.mViewExpertSkillBase = Utils.findRequiredView(source, R.id.view_expert_skill_base, "field 'mViewExpertSkillBase'");
        target.mViewSoundIdentificationBase = Utils.findRequiredView(source, R.id.view_sound_identification_base, "field 'mViewSoundIdentificationBase'");
        target.mImgSpecialNumber = Utils.findRequiredViewAsType(source, R.id.img_special_number, "field 'mImgSpecialNumber'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalHomePageInfoFragment target = this.target;
        // Only the first unbind succeeds: target is cleared before the fields, so a repeat call
        // hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field leaves the fragment with no references to the destroyed view
        // tree.
        target.mExpertSkillRv = null;
        target.mSoundIdentifcationLy = null;
        target.mSoundIdentificationIv = null;
        target.mVoiceNumberTv = null;
        target.mStarSignTv = null;
        target.mLLInterest = null;
        target.mExpertSkillLy = null;
        target.mViewExpertSkillBase = null;
        target.mViewSoundIdentificationBase = null;
        target.mImgSpecialNumber = null;
    }
}

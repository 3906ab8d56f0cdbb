/*
 * Binds the skill fragment's six view fields by id from the inflated layout and nulls them on
 * unbind. Four lookups cast to the field's class. The two base views are plain View and need no
 * cast. Every lookup is a required one, so the layout must contain all six ids.
 */
package com.cybetra.yami.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.cybetra.yami.R;

public class PersonalHomePageSkillFragment_ViewBinding implements Unbinder {
    private PersonalHomePageSkillFragment target;

    @UiThread
    public PersonalHomePageSkillFragment_ViewBinding(PersonalHomePageSkillFragment target, View source) {
        // The target is kept so that unbind can clear the same fields later.
        this.target = target;

        target.mExpertSkillRv = Utils.findRequiredViewAsType(source, R.id.expert_skill_rv, "field 'mExpertSkillRv'", RecyclerView.class);
        target.mSoundIdentifcationLy = Utils.findRequiredViewAsType(source, R.id.sound_identification, "field 'mSoundIdentifcationLy'", LinearLayout.class);
        target.mSoundIdentificationIv = Utils.findRequiredViewAsType(source, R.id.sound_identification_iv, "field 'mSoundIdentificationIv'", RadiusImageView.class);
        target.mExpertSkillLy = Utils.findRequiredViewAsType(source, R.id.expert_skill_ly, "field 'mExpertSkillLy'", LinearLayout.class);
        target.mViewExpertSkillBase = Utils.findRequiredView(source, R.id.view_expert_skill_base, "field 'mViewExpertSkillBase'");
        target.mViewSoundIdentificationBase = Utils.findRequiredView(source, R.id.view_sound_identification_base, "field 'mViewSoundIdentificationBase'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalHomePageSkillFragment target = this.target;
        // A second unbind fails here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the fragment's references to the old view tree.
        target.mExpertSkillRv = null;
        target.mSoundIdentifcationLy = null;
        target.mSoundIdentificationIv = null;
        target.mExpertSkillLy = null;
        target.mViewExpertSkillBase = null;
        target.mViewSoundIdentificationBase = null;
    }
}
